/*
 * Gives typed access to the views of the activity_phonetics_detail layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. Because construction only goes
 * through bind, an instance exists only when every lookup succeeded; otherwise bind throws before
 * any object is built. The ll_title child is not kept as a plain view but wrapped in its own
 * CommonTitleBinding, and the fields stay tied to the one inflated tree that was passed to bind.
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

import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Holds final references to the layout root and its id-bearing views; every field is assigned once
 * in the constructor and never reassigned.
 */
public final class ActivityPhoneticsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as LinearLayout because bind casts the
   * view it receives to that type.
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
  public final GlideImageView ivTips;

  @NonNull
  public final GlideImageView ivVideoImage;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llCloseTvAndFinish;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llParentPhoneticsContent;

  @NonNull
  public final LinearLayout llParentPlayer;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final LinearLayout llParentVideoTitle;

  @NonNull
  public final LinearLayout llSubtitle;

  /**
   * A nested binding for the included ll_title view rather than a widget itself, so the title's
   * own child views are reached through this object and not through findViewById on the root.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llTopStatusBarBg;

  @NonNull
  public final LinearLayout llTpStopTv;

  @NonNull
  public final LinearLayout llTpSwitchDevice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llWordVoice;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcExamplesWord;

  @NonNull
  public final RecyclerView rcTips;

  @NonNull
  public final RelativeLayout rlParentDeviceName;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final RelativeLayout rlTvScreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPhoneticsStr;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  /**
   * Private so that instances come only from bind, which has already rejected null for every
   * argument; the constructor itself does no checking.
   */
  private ActivityPhoneticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull ImageView ivPlayerCenterStatus,
      @NonNull GlideImageView ivTips, @NonNull GlideImageView ivVideoImage,
      @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llCloseTvAndFinish,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llParentPhoneticsContent,
      @NonNull LinearLayout llParentPlayer, @NonNull LinearLayout llParentTitle,
      @NonNull LinearLayout llParentVideoTitle, @NonNull LinearLayout llSubtitle,
      @NonNull CommonTitleBinding llTitle, @NonNull LinearLayout llTopStatusBarBg,
      @NonNull LinearLayout llTpStopTv, @NonNull LinearLayout llTpSwitchDevice,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout llWordVoice,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcExamplesWord,
      @NonNull RecyclerView rcTips, @NonNull RelativeLayout rlParentDeviceName,
      @NonNull RelativeLayout rlParentPlayer, @NonNull RelativeLayout rlTvScreen,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvDeviceName, @NonNull TextView tvPhoneticsStr,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerLoadingProgress,
      @NonNull TextView tvPlayerTotalPosition) {
    // Arguments are stored exactly as passed, so the parameter order must match the order bind
    // passes them in; many parameters share a type (for example the LinearLayouts), and a swap
    // would compile without error and bind the wrong view to a field.
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.ivPlayerCenterStatus = ivPlayerCenterStatus;
    this.ivTips = ivTips;
    this.ivVideoImage = ivVideoImage;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llCloseTvAndFinish = llCloseTvAndFinish;
    this.llControlBottom = llControlBottom;
    this.llParentPhoneticsContent = llParentPhoneticsContent;
    this.llParentPlayer = llParentPlayer;
    this.llParentTitle = llParentTitle;
    this.llParentVideoTitle = llParentVideoTitle;
    this.llSubtitle = llSubtitle;
    this.llTitle = llTitle;
    this.llTopStatusBarBg = llTopStatusBarBg;
    this.llTpStopTv = llTpStopTv;
    this.llTpSwitchDevice = llTpSwitchDevice;
    this.llVoice = llVoice;
    this.llWordVoice = llWordVoice;
    this.pbLoading = pbLoading;
    this.rcExamplesWord = rcExamplesWord;
    this.rcTips = rcTips;
    this.rlParentDeviceName = rlParentDeviceName;
    this.rlParentPlayer = rlParentPlayer;
    this.rlTvScreen = rlTvScreen;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvDeviceName = tvDeviceName;
    this.tvPhoneticsStr = tvPhoneticsStr;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_width
   * and layout_height set on the layout's root tag are not applied until the root is added to some
   * container.
   */
  @NonNull
  public static ActivityPhoneticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToParent false and the view is attached by hand afterwards.
   * The parent only supplies layout params during inflation, and the binding's root is always the
   * inflated layout root, never the parent.
   */
  @NonNull
  public static ActivityPhoneticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phonetics_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks each required id in declaration order and stops at the first one missing; id always
   * holds the id tried last, and that is the value the error below reports.
   */
  @NonNull
  public static ActivityPhoneticsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.gesture_view;
      // findChildViewById returns null instead of throwing when no view under rootView carries the
      // id, which is what each of the following null checks relies on.
      GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      // For example, if gesture_view is found but iv_bottom_control_play_status is not, id is left
      // at iv_bottom_control_play_status, the lookups after it never run, and that name is the one
      // reported.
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

      id = R.id.iv_tips;
      GlideImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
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

      id = R.id.ll_parent_phonetics_content;
      LinearLayout llParentPhoneticsContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentPhoneticsContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_player;
      LinearLayout llParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llParentPlayer == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_title;
      LinearLayout llParentVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoTitle == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because it is handed to a nested binding instead of being kept
      // as a widget type.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining ids are checked, so any
      // exception thrown by CommonTitleBinding.bind propagates from here ahead of a later missing
      // id.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_top_status_bar_bg;
      LinearLayout llTopStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatusBarBg == null) {
        break missingId;
      }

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

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.ll_word_voice;
      LinearLayout llWordVoice = ViewBindings.findChildViewById(rootView, id);
      if (llWordVoice == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_examples_word;
      RecyclerView rcExamplesWord = ViewBindings.findChildViewById(rootView, id);
      if (rcExamplesWord == null) {
        break missingId;
      }

      id = R.id.rc_tips;
      RecyclerView rcTips = ViewBindings.findChildViewById(rootView, id);
      if (rcTips == null) {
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

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_phonetics_str;
      TextView tvPhoneticsStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticsStr == null) {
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

      // Reached only when every lookup returned non-null; the cast still throws ClassCastException
      // if the bound root is not a LinearLayout, even when all the children were found.
      return new ActivityPhoneticsDetailBinding((LinearLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivPlayerCenterStatus, ivTips,
          ivVideoImage, llBottomControlPlayStatus, llBottomControlSwitchScreen, llCloseTvAndFinish,
          llControlBottom, llParentPhoneticsContent, llParentPlayer, llParentTitle,
          llParentVideoTitle, llSubtitle, binding_llTitle, llTopStatusBarBg, llTpStopTv,
          llTpSwitchDevice, llVoice, llWordVoice, pbLoading, rcExamplesWord, rcTips,
          rlParentDeviceName, rlParentPlayer, rlTvScreen, seekBar, surfaceVideoPlay, tvDeviceName,
          tvPhoneticsStr, tvPlayerCurrentPosition, tvPlayerLoadingProgress, tvPlayerTotalPosition);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing seek_bar produces a message ending in id/seek_bar, preceded by the
    // app package; no binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
