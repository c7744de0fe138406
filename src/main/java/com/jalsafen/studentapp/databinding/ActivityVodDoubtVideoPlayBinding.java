/*
 * Binds the activity_vod_doubt_video_play layout, a LinearLayout root holding twenty-six required
 * child views, to typed final fields. inflate builds the tree from the layout resource and hands
 * the root to bind. bind looks each child up by id in a fixed order, and only when every lookup
 * succeeds does it call the private constructor, which copies the references into the fields. A
 * failing lookup leaves the remaining ones unchecked and ends in a NullPointerException naming
 * that id. The instance holds view references only and has no other state.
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

public final class ActivityVodDoubtVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's GestureView class. bind's lookup for gesture_view returns it without an
   * explicit cast, so the view with that id must be of this class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivBottomControlSwitchScreen;

  @NonNull
  public final ImageView ivPlayerCenterStatus;

  /**
   * Held as GlideImageView from a third-party library, so the view with id iv_video_image in the
   * layout must be of that class, not a plain ImageView.
   */
  @NonNull
  public final GlideImageView ivVideoImage;

  /**
   * The six LinearLayout fields from here on each come from a separate lookup by their own id, and
   * none is derived from another.
   */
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
  public final LinearLayout llParentSpeedSet;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A platform SurfaceView, of which bind only stores the reference and does not touch its surface
   * holder.
   */
  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  /**
   * The six tvSpeed fields are distinct TextViews, each with its own id and lookup, and removing
   * any one of them from the layout makes bind fail.
   */
  @NonNull
  public final TextView tvSpeed080;

  @NonNull
  public final TextView tvSpeed100;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed150;

  @NonNull
  public final TextView tvSpeed175;

  @NonNull
  public final TextView tvSpeed200;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come out of bind after every reference has been checked
   * non-null. The parameter order matches both the field order and the argument order in bind.
   */
  private ActivityVodDoubtVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull ImageView ivPlayerCenterStatus,
      @NonNull GlideImageView ivVideoImage, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llControlTop, @NonNull LinearLayout llControlTopBack,
      @NonNull LinearLayout llParentSpeedSet, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlParentPlayer, @NonNull SeekBar seekBar,
      @NonNull SurfaceView surfaceVideoPlay, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerLoadingProgress,
      @NonNull TextView tvPlayerTotalPosition, @NonNull TextView tvSpeed080,
      @NonNull TextView tvSpeed100, @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed150,
      @NonNull TextView tvSpeed175, @NonNull TextView tvSpeed200, @NonNull TextView tvTitle) {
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
    this.llParentSpeedSet = llParentSpeedSet;
    this.pbLoading = pbLoading;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvSpeed080 = tvSpeed080;
    this.tvSpeed100 = tvSpeed100;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed150 = tvSpeed150;
    this.tvSpeed175 = tvSpeed175;
    this.tvSpeed200 = tvSpeed200;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityVodDoubtVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated from the root's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodDoubtVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here the parent, if given, only
    // supplies layout params, and attaching is done by addView after inflation.
    View root = inflater.inflate(R.layout.activity_vod_doubt_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVodDoubtVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. With both seek_bar and
      // tv_title absent, the break at seek_bar leaves id equal to R.id.seek_bar, and the message
      // names only that one.
      id = R.id.gesture_view;
      // findChildViewById searches the root's descendants. Its generic return type is inferred
      // from the declaration, so a view of the wrong class fails with ClassCastException rather
      // than returning null.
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

      id = R.id.ll_parent_speed_set;
      LinearLayout llParentSpeedSet = ViewBindings.findChildViewById(rootView, id);
      if (llParentSpeedSet == null) {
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

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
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

      // Each speed TextView is looked up on its own even though they share a type, so a wrong id
      // for any one of them in the layout stops binding at that point.
      id = R.id.tv_speed_080;
      TextView tvSpeed080 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed080 == null) {
        break missingId;
      }

      id = R.id.tv_speed_100;
      TextView tvSpeed100 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed100 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_150;
      TextView tvSpeed150 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed150 == null) {
        break missingId;
      }

      id = R.id.tv_speed_175;
      TextView tvSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed175 == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      TextView tvSpeed200 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed200 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null views. The cast requires the
      // root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityVodDoubtVideoPlayBinding((LinearLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivPlayerCenterStatus,
          ivVideoImage, llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom,
          llControlTop, llControlTopBack, llParentSpeedSet, pbLoading, rlParentPlayer, seekBar,
          surfaceVideoPlay, tvCurrentSpeed, tvPlayerCurrentPosition, tvPlayerLoadingProgress,
          tvPlayerTotalPosition, tvSpeed080, tvSpeed100, tvSpeed125, tvSpeed150, tvSpeed175,
          tvSpeed200, tvTitle);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces. getResourceName gives package:type/entry form, for
    // example ending in id/pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind leaves no partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
