/*
 * Binds activity_test_smart_study, a LinearLayout root that holds a video player screen, to
 * fourteen typed child fields: a surface for playback, a gesture view, an animated GIF view, top
 * and bottom control bars, a seek bar, position and title texts, and a last-position tip with a
 * restart button. Both inflate methods end in bind, which resolves all fourteen IDs in the order
 * the fields are declared. bind returns only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it failed on. Every field is final, so the references
 * never change after construction.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.VerificationSeekBar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTestSmartStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GestureView comes from the com.jalsafen.aliyun package, so the layout mixes views from that
   * package with this app's own widgets.
   */
  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final GifImageView gifAi;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llControlTopBack;

  @NonNull
  public final LinearLayout llParentLastPositionTip;

  @NonNull
  public final LinearLayout llParentLastPositionTipRestartBtn;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  /**
   * VerificationSeekBar is this app's own widget type rather than a platform SeekBar, so the
   * layout must declare seek_bar as that class.
   */
  @NonNull
  public final VerificationSeekBar seekBar;

  /**
   * A SurfaceView, so its drawing surface is created and destroyed separately from the view; code
   * using it must wait for the surface before rendering.
   */
  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The constructor is private. Instances come only from bind, which guarantees that each argument
   * was found and is non-null.
   */
  private ActivityTestSmartStudyBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull GifImageView gifAi, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llControlTop,
      @NonNull LinearLayout llControlTopBack, @NonNull LinearLayout llParentLastPositionTip,
      @NonNull LinearLayout llParentLastPositionTipRestartBtn,
      @NonNull RelativeLayout rlParentPlayer, @NonNull VerificationSeekBar seekBar,
      @NonNull SurfaceView surfaceVideoPlay, @NonNull TextView tvPlayerCurrentPosition,
      @NonNull TextView tvPlayerTotalPosition, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.gifAi = gifAi;
    this.ivPlayBtn = ivPlayBtn;
    this.llControlBottom = llControlBottom;
    this.llControlTop = llControlTop;
    this.llControlTopBack = llControlTopBack;
    this.llParentLastPositionTip = llParentLastPositionTip;
    this.llParentLastPositionTipRestartBtn = llParentLastPositionTipRestartBtn;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSmartStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSmartStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The view is added to it below when
    // attachToParent is true, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_test_smart_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSmartStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup starts at rootView and searches every view beneath it, so a view is found
    // whether it is a direct child or nested inside a container such as rl_parent_player.
    missingId: {
      id = R.id.gesture_view;
      // Each lookup is typed by its variable, so a view whose ID matches but whose class is
      // different, such as a plain View under gesture_view, throws ClassCastException instead of
      // breaking out.
      GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.gif_ai;
      GifImageView gifAi = ViewBindings.findChildViewById(rootView, id);
      if (gifAi == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (llControlBottom == null) {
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

      id = R.id.ll_parent_last_position_tip;
      LinearLayout llParentLastPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentLastPositionTip == null) {
        break missingId;
      }

      // The restart button is looked up by its own ID from the root, separately from the tip
      // container before it, and is stored in its own field.
      id = R.id.ll_parent_last_position_tip_restart_btn;
      LinearLayout llParentLastPositionTipRestartBtn = ViewBindings.findChildViewById(rootView, id);
      if (llParentLastPositionTipRestartBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      VerificationSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_player_current_position;
      TextView tvPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_player_total_position;
      TextView tvPlayerTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTotalPosition == null) {
        break missingId;
      }

      // This is the fourteenth lookup. If it fails after the thirteen before it succeeded, id is
      // R.id.tv_video_title and the error names that view. If seek_bar were also missing, the
      // error would name only seek_bar, because the block is left at the first failure.
      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children were found, so a wrong root type
      // surfaces only once every child ID has resolved.
      return new ActivityTestSmartStudyBinding((LinearLayout) rootView, gestureView, gifAi,
          ivPlayBtn, llControlBottom, llControlTop, llControlTopBack, llParentLastPositionTip,
          llParentLastPositionTipRestartBtn, rlParentPlayer, seekBar, surfaceVideoPlay,
          tvPlayerCurrentPosition, tvPlayerTotalPosition, tvVideoTitle);
    }
    // The message holds the name in package:type/entry form, ending for example in
    // id/surface_video_play, so the missing view can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
