/*
 * Binds the file picker layout to typed fields: two buttons, a content FrameLayout, a back
 * container and two text views. inflate loads R.layout.activity_file_picker and passes its root to
 * bind. bind looks up the six ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing one. The root must be a LinearLayout because bind
 * casts it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCommon;

  /**
   * A FrameLayout resolved by id like the other fields; the binding only stores it and does not
   * add any child views.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSize;

  /**
   * Reached only from bind, after all six views have passed their null checks.
   */
  private ActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnCommon, @NonNull FrameLayout flContent, @NonNull LinearLayout llBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCommon = btnCommon;
    this.flContent = flContent;
    this.llBack = llBack;
    this.tvConfirm = tvConfirm;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Because the inflate call does not attach, it returns the inflated root rather than parent,
    // which is the view bind works on.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    // qtypeValue true with a null parent fails at addView.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, leaving id set to that view's id for the error message.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_common;
      Button btnCommon = ViewBindings.findChildViewById(rootView, id);
      if (btnCommon == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFilePickerBinding((LinearLayout) rootView, btnAll, btnCommon, flContent,
          llBack, tvConfirm, tvSize);
    }
    // Example: if btn_all, btn_common and fl_content exist but ll_back does not, id is
    // R.id.ll_back and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
