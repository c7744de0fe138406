/*
 * Binds the rtc_student_list layout to typed fields. The inflate methods build the view tree from
 * that layout and pass its root to bind, so every path to an instance ends in bind. bind looks up
 * each required child by ID and builds the holder. The holder keeps only final references to the
 * views it found, reached through getRoot or the public fields. If any required ID is absent, bind
 * throws instead of returning a partial holder.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class RtcStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alivcBigInteractiveClassIvStudentMutelocalmic;

  @NonNull
  public final FrameLayout alivcBigInteractiveClassRlStudentPreviewContainer;

  @NonNull
  public final TextView alivcBigInteractiveClassTvStudentName;

  @NonNull
  public final LinearLayout rtcSuperClassCameraClose;

  /**
   * Same object as the root view, because bind assigns it by casting rootView instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout rtcSuperClassItemMain;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RtcStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alivcBigInteractiveClassIvStudentMutelocalmic,
      @NonNull FrameLayout alivcBigInteractiveClassRlStudentPreviewContainer,
      @NonNull TextView alivcBigInteractiveClassTvStudentName,
      @NonNull LinearLayout rtcSuperClassCameraClose,
      @NonNull RelativeLayout rtcSuperClassItemMain) {
    this.rootView = rootView;
    this.alivcBigInteractiveClassIvStudentMutelocalmic = alivcBigInteractiveClassIvStudentMutelocalmic;
    this.alivcBigInteractiveClassRlStudentPreviewContainer = alivcBigInteractiveClassRlStudentPreviewContainer;
    this.alivcBigInteractiveClassTvStudentName = alivcBigInteractiveClassTvStudentName;
    this.rtcSuperClassCameraClose = rtcSuperClassCameraClose;
    this.rtcSuperClassItemMain = rtcSuperClassItemMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent. attachToRoot
    // false makes inflate return the layout's own root rather than parent, which the cast in bind
    // depends on, so attaching is done by hand below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rtc_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcStudentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id naming the view that was not found. Lookups run in field order and stop at the
    // first null.
    missingId: {
      id = R.id.alivc_big_interactive_class_iv_student_mutelocalmic;
      ImageView alivcBigInteractiveClassIvStudentMutelocalmic = ViewBindings.findChildViewById(rootView, id);
      if (alivcBigInteractiveClassIvStudentMutelocalmic == null) {
        break missingId;
      }

      id = R.id.alivc_big_interactive_class_rl_student_preview_container;
      FrameLayout alivcBigInteractiveClassRlStudentPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alivcBigInteractiveClassRlStudentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.alivc_big_interactive_class_tv_student_name;
      TextView alivcBigInteractiveClassTvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (alivcBigInteractiveClassTvStudentName == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_camera_close;
      LinearLayout rtcSuperClassCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassCameraClose == null) {
        break missingId;
      }

      // The root gets no lookup because the search covers only the views below it. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rtcSuperClassItemMain = (RelativeLayout) rootView;

      return new RtcStudentListBinding((RelativeLayout) rootView,
          alivcBigInteractiveClassIvStudentMutelocalmic,
          alivcBigInteractiveClassRlStudentPreviewContainer, alivcBigInteractiveClassTvStudentName,
          rtcSuperClassCameraClose, rtcSuperClassItemMain);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name:
    // if only the camera-close view is absent, the message ends in
    // id/rtc_super_class_camera_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
