/*
 * Gives the video player screen typed access to its views. inflate builds the tree from
 * R.layout.activity_doubt_video_player and passes its root to bind. bind looks up nine child views
 * by ID and hands them, with the root, to the private constructor. Every field is final and set
 * once, and bind either returns a fully filled binding or throws naming the first ID it could not
 * find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityDoubtVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout to match
   * the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityDoubtVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomControlPlayStatus, @NonNull ImageView ivBottomControlSwitchScreen,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llPlay, @NonNull SeekBar seekBar,
      @NonNull SurfaceView surfaceVideoPlay) {
    this.rootView = rootView;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.llBack = llBack;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llControlBottom = llControlBottom;
    this.llPlay = llPlay;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must add it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater size the root's layout params from parent
    // without attaching it, and the manual addView keeps bind working on the same root either way.
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_doubt_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // If ll_back is absent, the first two lookups succeed, id equals R.id.ll_back when the break
      // runs, and the message names that resource.
      id = R.id.iv_bottom_control_play_status;
      ImageView ivBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_bottom_control_switch_screen;
      ImageView ivBottomControlSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControlSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_play_status;
      LinearLayout llBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_switch_screen;
      LinearLayout llBottomControlSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (llControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ActivityDoubtVideoPlayerBinding((LinearLayout) rootView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, llBack,
          llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom, llPlay, seekBar,
          surfaceVideoPlay);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
