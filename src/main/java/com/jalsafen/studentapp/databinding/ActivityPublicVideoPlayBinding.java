/*
 * Holds typed references to the views of the activity_public_video_play layout, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each of eighteen required children by id, fails with a NullPointerException naming
 * the first one absent, and otherwise passes the whole set to the private constructor. Every
 * reference is final and set once, so a binding stays tied to the one tree it was bound to.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Implementing ViewBinding lets generic code ask for the root through getRoot.
 */
public final class ActivityPublicVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. It is typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivBottomControlSwitchScreen;

  @NonNull
  public final ImageView ivPlayerCenterStatus;

  @NonNull
  public final GlideImageView ivVideoImage;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llControlTopBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments and checks none of them for null. The non-null promise on each field
   * rests on bind having rejected every missing view before calling here.
   */
  private ActivityPublicVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull ImageView ivPlayerCenterStatus,
      @NonNull GlideImageView ivVideoImage, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llControlTop, @NonNull LinearLayout llControlTopBack,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlParentPlayer,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerLoadingProgress,
      @NonNull TextView tvPlayerTotalPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.ivPlayerCenterStatus = ivPlayerCenterStatus;
    this.ivVideoImage = ivVideoImage;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llControlBottom = llControlBottom;
    this.llControlTop = llControlTop;
    this.llControlTopBack = llControlTopBack;
    this.pbLoading = pbLoading;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into
   * LayoutParams.
   */
  @NonNull
  public static ActivityPublicVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params for that container.
   * attachToRoot is always false, so the inflater returns the new root rather than the parent. If
   * attachToParent is true, parent must not be null, or addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityPublicVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_video_play, parent, false);
    // Attaching happens before bind runs, so a failed bind leaves the inflated view already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source. ViewBindings.findChildViewById searches the children of
   * rootView and their descendants, never rootView itself. A view with a matching id but the wrong
   * class fails with ClassCastException at its typed assignment, not as a missing view.
   */
  @NonNull
  public static ActivityPublicVideoPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // Each break skips the return and leaves id holding the lookup that failed. Example: if
    // pb_loading and tv_title are both absent, the search stops at pb_loading, the eleventh
    // lookup, and only that name is reported.
    missingId: {
      id = R.id.gesture_view;
      GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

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

      id = R.id.iv_player_center_status;
      ImageView ivPlayerCenterStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCenterStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      GlideImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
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

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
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

      id = R.id.tv_player_current_position;
      TextView tvPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_player_loading_progress;
      TextView tvPlayerLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_total_position;
      TextView tvPlayerTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTotalPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The LinearLayout cast comes after them, so
      // a root of another type throws ClassCastException only once every child has been found.
      return new ActivityPublicVideoPlayBinding((LinearLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivPlayerCenterStatus,
          ivVideoImage, llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom,
          llControlTop, llControlTopBack, pbLoading, rlParentPlayer, seekBar, surfaceVideoPlay,
          tvPlayerCurrentPosition, tvPlayerLoadingProgress, tvPlayerTotalPosition, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
