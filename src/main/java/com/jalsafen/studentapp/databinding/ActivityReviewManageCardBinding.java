/*
 * Gives typed, non-null access to the views of the activity_review_manage_card layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every required child id, wraps the ll_title subtree in a CommonTitleBinding, and hands
 * the results to the private constructor. An instance exists only once every lookup has succeeded,
 * so each public field is set exactly once and never changes. A missing id raises a
 * NullPointerException naming that resource instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); everything else is
 * reached through the public final fields.
 */
public final class ActivityReviewManageCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivPlayerCenterStatus;

  @NonNull
  public final GlideImageView ivVideoImage;

  @NonNull
  public final LinearLayout llAddPointTime;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llClosePlayer;

  @NonNull
  public final LinearLayout llCloseTvAndFinish;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llParentVideoPlay;

  @NonNull
  public final LinearLayout llSubtitle;

  /**
   * Holds the nested CommonTitleBinding built from the view with id ll_title, not that view
   * itself, so the title's own views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llTpStopTv;

  @NonNull
  public final LinearLayout llTpSwitchDevice;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcManageCard;

  @NonNull
  public final RelativeLayout rlParentDeviceName;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final RelativeLayout rlTvScreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SmartRefreshLayout smartManageCard;

  @NonNull
  public final MultipleStatusView statusViewManageCard;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvAddPointTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type (nine
   * LinearLayouts, six TextViews), so the positional arguments in bind must follow this list
   * exactly: a swap still compiles but wires fields to the wrong views.
   */
  private ActivityReviewManageCardBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivPlayerCenterStatus, @NonNull GlideImageView ivVideoImage,
      @NonNull LinearLayout llAddPointTime, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llClosePlayer, @NonNull LinearLayout llCloseTvAndFinish,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llParentVideoPlay,
      @NonNull LinearLayout llSubtitle, @NonNull CommonTitleBinding llTitle,
      @NonNull LinearLayout llTpStopTv, @NonNull LinearLayout llTpSwitchDevice,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcManageCard,
      @NonNull RelativeLayout rlParentDeviceName, @NonNull RelativeLayout rlParentPlayer,
      @NonNull RelativeLayout rlTvScreen, @NonNull SeekBar seekBar,
      @NonNull SmartRefreshLayout smartManageCard,
      @NonNull MultipleStatusView statusViewManageCard, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvAddCard, @NonNull TextView tvAddPointTime, @NonNull TextView tvDeviceName,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerLoadingProgress,
      @NonNull TextView tvPlayerTotalPosition) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivPlayerCenterStatus = ivPlayerCenterStatus;
    this.ivVideoImage = ivVideoImage;
    this.llAddPointTime = llAddPointTime;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llClosePlayer = llClosePlayer;
    this.llCloseTvAndFinish = llCloseTvAndFinish;
    this.llControlBottom = llControlBottom;
    this.llParentVideoPlay = llParentVideoPlay;
    this.llSubtitle = llSubtitle;
    this.llTitle = llTitle;
    this.llTpStopTv = llTpStopTv;
    this.llTpSwitchDevice = llTpSwitchDevice;
    this.pbLoading = pbLoading;
    this.rcManageCard = rcManageCard;
    this.rlParentDeviceName = rlParentDeviceName;
    this.rlParentPlayer = rlParentPlayer;
    this.rlTvScreen = rlTvScreen;
    this.seekBar = seekBar;
    this.smartManageCard = smartManageCard;
    this.statusViewManageCard = statusViewManageCard;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvAddCard = tvAddCard;
    this.tvAddPointTime = tvAddPointTime;
    this.tvDeviceName = tvDeviceName;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
  }

  /**
   * Returns the stored root without any lookup; the return type is narrowed to RelativeLayout,
   * which Java allows because the ViewBinding interface only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not generated for any container,
   * and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityReviewManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, because inflating with true would
   * return parent rather than the layout root, and bind could not work with that. parent is still
   * passed so the root gets layout parameters suited to that container, and attaching is then done
   * here with addView. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityReviewManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from activity_review_manage_card. The cast to RelativeLayout
   * only happens after all lookups succeed, so a root of another type fails with
   * ClassCastException there, not with the missing-id message.
   */
  @NonNull
  public static ActivityReviewManageCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The success path returns from inside this labeled block, so the statements after it run only
    // after a break. Example: if gesture_view is found but iv_bottom_control_play_status is not,
    // the second check breaks with id still equal to R.id.iv_bottom_control_play_status, and that
    // id is the one reported.
    missingId: {
      id = R.id.gesture_view;
      // findChildViewById searches below rootView and returns null when no view has the id, rather
      // than throwing; each null check below depends on that.
      GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_control_play_status;
      ImageView ivBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControlPlayStatus == null) {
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

      id = R.id.ll_add_point_time;
      LinearLayout llAddPointTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddPointTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_play_status;
      LinearLayout llBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_close_player;
      LinearLayout llClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (llClosePlayer == null) {
        break missingId;
      }

      id = R.id.ll_close_tv_and_finish;
      LinearLayout llCloseTvAndFinish = ViewBindings.findChildViewById(rootView, id);
      if (llCloseTvAndFinish == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (llControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_play;
      LinearLayout llParentVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      // ll_title is fetched as a plain View because it is handed to CommonTitleBinding.bind, which
      // builds the nested binding. Any exception from that call propagates out of this method
      // without the missing-id message.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_tp_stop_tv;
      LinearLayout llTpStopTv = ViewBindings.findChildViewById(rootView, id);
      if (llTpStopTv == null) {
        break missingId;
      }

      id = R.id.ll_tp_switch_device;
      LinearLayout llTpSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (llTpSwitchDevice == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_manage_card;
      RecyclerView rcManageCard = ViewBindings.findChildViewById(rootView, id);
      if (rcManageCard == null) {
        break missingId;
      }

      id = R.id.rl_parent_device_name;
      RelativeLayout rlParentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlParentDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.rl_tv_screen;
      RelativeLayout rlTvScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlTvScreen == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.smart_manage_card;
      SmartRefreshLayout smartManageCard = ViewBindings.findChildViewById(rootView, id);
      if (smartManageCard == null) {
        break missingId;
      }

      id = R.id.status_view_manage_card;
      MultipleStatusView statusViewManageCard = ViewBindings.findChildViewById(rootView, id);
      if (statusViewManageCard == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_add_point_time;
      TextView tvAddPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPointTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      // Reached only when all 29 lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityReviewManageCardBinding((RelativeLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivPlayerCenterStatus, ivVideoImage, llAddPointTime,
          llBottomControlPlayStatus, llClosePlayer, llCloseTvAndFinish, llControlBottom,
          llParentVideoPlay, llSubtitle, binding_llTitle, llTpStopTv, llTpSwitchDevice, pbLoading,
          rcManageCard, rlParentDeviceName, rlParentPlayer, rlTvScreen, seekBar, smartManageCard,
          statusViewManageCard, surfaceVideoPlay, tvAddCard, tvAddPointTime, tvDeviceName,
          tvPlayerCurrentPosition, tvPlayerLoadingProgress, tvPlayerTotalPosition);
    }
    // Converts the numeric id into its resource name, of the form
    // package:id/iv_bottom_control_play_status in the example above, so the message names the
    // absent view instead of a raw integer. A NullPointerException is thrown even though nothing
    // null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
