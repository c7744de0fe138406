/*
 * Binds a live-video landscape player-control layout to typed references to its views. inflate
 * builds the view tree from the layout resource, and bind looks up eleven required children by id,
 * throwing if any is absent. The resulting object holds the root RelativeLayout and fields for its
 * image, linear-layout and text children, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, so the same checks run whether the tree was inflated here or by other
 * code.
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

public final class LayoutPlayerControlLiveLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivLiveControlCamera;

  @NonNull
  public final ImageView ivScreenSwitch;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llControlTopBack;

  @NonNull
  public final LinearLayout llLiveControlCamera;

  @NonNull
  public final LinearLayout llLiveControlEye;

  @NonNull
  public final LinearLayout llOnlineStudentNum;

  @NonNull
  public final LinearLayout llScreenSwitch;

  /**
   * Refers to the same RelativeLayout as rootView_, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentTrack;

  @NonNull
  public final TextView tvOnlineStudentNum;

  @NonNull
  public final TextView tvVideoTitle;

  private LayoutPlayerControlLiveLandBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivLiveControlCamera, @NonNull ImageView ivScreenSwitch,
      @NonNull LinearLayout llControlTop, @NonNull LinearLayout llControlTopBack,
      @NonNull LinearLayout llLiveControlCamera, @NonNull LinearLayout llLiveControlEye,
      @NonNull LinearLayout llOnlineStudentNum, @NonNull LinearLayout llScreenSwitch,
      @NonNull RelativeLayout rootView, @NonNull TextView tvCurrentTrack,
      @NonNull TextView tvOnlineStudentNum, @NonNull TextView tvVideoTitle) {
    this.rootView_ = rootView_;
    this.ivLiveControlCamera = ivLiveControlCamera;
    this.ivScreenSwitch = ivScreenSwitch;
    this.llControlTop = llControlTop;
    this.llControlTopBack = llControlTopBack;
    this.llLiveControlCamera = llLiveControlCamera;
    this.llLiveControlEye = llLiveControlEye;
    this.llOnlineStudentNum = llOnlineStudentNum;
    this.llScreenSwitch = llScreenSwitch;
    this.rootView = rootView;
    this.tvCurrentTrack = tvCurrentTrack;
    this.tvOnlineStudentNum = tvOnlineStudentNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers attach or display this root; the child fields are only meaningful while it stays in
    // use.
    return rootView_;
  }

  @NonNull
  public static LayoutPlayerControlLiveLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlLiveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand below, so inflate returns the
    // layout's own root rather than the parent. If attachToParent is true while parent is null,
    // addView is called on null and throws.
    View root = inflater.inflate(R.layout.layout_player_control_live_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlLiveLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. For example, if ll_control_top is absent, id equals R.id.ll_control_top
    // at the break and the message names that view.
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

      id = R.id.ll_control_top;
      LinearLayout llControlTop = ViewBindings.findChildViewById(rootView, id);
      if (llControlTop == null) {
        break missingId;
      }

      id = R.id.ll_control_top_back;
      LinearLayout llControlTopBack = ViewBindings.findChildViewById(rootView, id);
      if (llControlTopBack == null) {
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

      id = R.id.ll_online_student_num;
      LinearLayout llOnlineStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStudentNum == null) {
        break missingId;
      }

      id = R.id.ll_screen_switch;
      LinearLayout llScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llScreenSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_current_track;
      TextView tvCurrentTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTrack == null) {
        break missingId;
      }

      id = R.id.tv_online_student_num;
      TextView tvOnlineStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast root is passed both as rootView_
      // and as the public rootView.
      return new LayoutPlayerControlLiveLandBinding((RelativeLayout) rootView, ivLiveControlCamera,
          ivScreenSwitch, llControlTop, llControlTopBack, llLiveControlCamera, llLiveControlEye,
          llOnlineStudentNum, llScreenSwitch, rootView_, tvCurrentTrack, tvOnlineStudentNum,
          tvVideoTitle);
    }
    // getResourceName returns the full resource name of the failed id in package:type/entry form,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
