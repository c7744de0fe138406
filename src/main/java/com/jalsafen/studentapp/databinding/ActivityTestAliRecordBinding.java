/*
 * Binds the activity_test_ali_record layout, exposing its two Buttons and one TextView as final
 * fields. inflate creates the LinearLayout root and passes it to bind, which finds button_cancel,
 * button_start and tv_content in that order and throws a NullPointerException naming the first
 * absent one. Because the private constructor runs only after those checks, every instance holds
 * non-null views.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTestAliRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView tvContent;

  /**
   * Private and reached only from bind once all three views are found.
   */
  private ActivityTestAliRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonStart, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonStart = buttonStart;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAliRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAliRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, since with attachToRoot set
    // LayoutInflater would return the parent instead. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_test_ali_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAliRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out of the block and skips the return; id then still names the view
    // that was not found.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new ActivityTestAliRecordBinding((LinearLayout) rootView, buttonCancel, buttonStart,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
