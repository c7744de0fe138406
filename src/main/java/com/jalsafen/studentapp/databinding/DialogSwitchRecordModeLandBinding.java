/*
 * Binds the dialog_switch_record_mode_land layout's close row and four text views to typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks for the five children in a
 * fixed order and throws, naming the first missing id, before any binding is built, so every field
 * of a returned binding is non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogSwitchRecordModeLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModeRealtime;

  @NonNull
  public final TextView tvModeTalk;

  @NonNull
  public final TextView tvModeTips;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private DialogSwitchRecordModeLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvModeRealtime, @NonNull TextView tvModeTalk, @NonNull TextView tvModeTips) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tvConfirm = tvConfirm;
    this.tvModeRealtime = tvModeRealtime;
    this.tvModeTalk = tvModeTalk;
    this.tvModeTips = tvModeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchRecordModeLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchRecordModeLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_record_mode_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchRecordModeLandBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // For example, a layout that has ll_close and tv_confirm but no tv_mode_realtime breaks out
    // with id set to tv_mode_realtime, and tv_mode_talk and tv_mode_tips are not searched.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mode_realtime;
      TextView tvModeRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeRealtime == null) {
        break missingId;
      }

      id = R.id.tv_mode_talk;
      TextView tvModeTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTalk == null) {
        break missingId;
      }

      id = R.id.tv_mode_tips;
      TextView tvModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTips == null) {
        break missingId;
      }

      return new DialogSwitchRecordModeLandBinding((LinearLayout) rootView, llClose, tvConfirm,
          tvModeRealtime, tvModeTalk, tvModeTips);
    }
    // Only a break reaches this; a complete layout returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
