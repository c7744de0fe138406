/*
 * Binds the views of the layout_course_player_control_live_land layout, whose root is a
 * RelativeLayout, to typed, non-null fields. inflate builds the layout without attaching it, adds
 * it to the parent if asked, and then calls bind. bind looks up six children by id in order and
 * throws a NullPointerException naming the first missing id. The root is held twice, as the
 * private rootLayout returned by getRoot and as the public rootView, and both refer to the same
 * object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class LayoutCoursePlayerControlLiveLandBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivLiveControlCamera;

  @NonNull
  public final ImageView ivScreenSwitch;

  @NonNull
  public final LinearLayout llLiveControlCamera;

  @NonNull
  public final LinearLayout llLiveControlEye;

  @NonNull
  public final LinearLayout llScreenSwitch;

  /**
   * This is never looked up by id: bind casts the root itself into this field, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentTrack;

  /**
   * Both rootLayout (first argument) and rootView (seventh) receive the same root object from
   * bind; keep that order if parameters change.
   */
  private LayoutCoursePlayerControlLiveLandBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivLiveControlCamera, @NonNull ImageView ivScreenSwitch,
      @NonNull LinearLayout llLiveControlCamera, @NonNull LinearLayout llLiveControlEye,
      @NonNull LinearLayout llScreenSwitch, @NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrentTrack) {
    this.rootLayout = rootLayout;
    this.ivLiveControlCamera = ivLiveControlCamera;
    this.ivScreenSwitch = ivScreenSwitch;
    this.llLiveControlCamera = llLiveControlCamera;
    this.llLiveControlEye = llLiveControlEye;
    this.llScreenSwitch = llScreenSwitch;
    this.rootView = rootView;
    this.tvCurrentTrack = tvCurrentTrack;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return LayoutCoursePlayerControlLiveLandBinding
   */
  @NonNull
  public static LayoutCoursePlayerControlLiveLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return LayoutCoursePlayerControlLiveLandBinding
   */
  @NonNull
  public static LayoutCoursePlayerControlLiveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_course_player_control_live_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return LayoutCoursePlayerControlLiveLandBinding
   */
  @NonNull
  public static LayoutCoursePlayerControlLiveLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both ll_live_control_eye and
    // tv_current_track are missing, only ll_live_control_eye appears in the exception.
    missingId: {
      id = R.id.iv_live_control_camera;
      ImageView ivLiveControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveControlCamera == null) {
        break missingId;
      }

      id = R.id.iv_screen_switch;
      ImageView ivScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenSwitch == null) {
        break missingId;
      }

      id = R.id.ll_live_control_camera;
      LinearLayout llLiveControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (llLiveControlCamera == null) {
        break missingId;
      }

      id = R.id.ll_live_control_eye;
      LinearLayout llLiveControlEye = ViewBindings.findChildViewById(rootView, id);
      if (llLiveControlEye == null) {
        break missingId;
      }

      id = R.id.ll_screen_switch;
      LinearLayout llScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llScreenSwitch == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here before tv_current_track is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_current_track;
      TextView tvCurrentTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTrack == null) {
        break missingId;
      }

      // The cast repeats the one at rootView_, so getRoot and rootView return the same instance.
      return new LayoutCoursePlayerControlLiveLandBinding((RelativeLayout) rootView,
          ivLiveControlCamera, ivScreenSwitch, llLiveControlCamera, llLiveControlEye,
          llScreenSwitch, rootView_, tvCurrentTrack);
    }
    // id holds the last value assigned before the break, which is the first view in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
