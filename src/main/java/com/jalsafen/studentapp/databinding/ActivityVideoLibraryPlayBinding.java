/*
 * Turns the activity_video_library_play layout into one object holding typed references to its
 * root LinearLayout and 32 child views, so callers reach them through fields instead of repeated
 * id lookups. Control runs from either inflate overload into bind. bind looks each id up once
 * below the root and stops with a NullPointerException at the first one that is absent. Otherwise
 * it passes every view to the private constructor. The resulting object only holds final
 * references and carries no other state.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StatusBarHeightView;
import com.sunfusheng.GlideImageView;

/**
 * Instances come only from bind, so an existing object always has every field filled with a view
 * found in the same tree.
 */
public final class ActivityVideoLibraryPlayBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts it to LinearLayout and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and never reassigned; bind only
   * builds the object after finding each of them, so none is null.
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
   * Declared as GlideImageView rather than a plain ImageView, so the layout element with this id
   * must be that class or a subclass for bind to succeed.
   */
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
  public final LinearLayout llControlTopTvTp;

  @NonNull
  public final LinearLayout llParentVideoArea;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llRestartExit;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The list is only bound here; adapters, layout managers and listeners are not set by this class
   * and have to come from the caller.
   */
  @NonNull
  public final RecyclerView rcVideoLibrary;

  @NonNull
  public final RelativeLayout rlListComplete;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SmartRefreshLayout smartVideoLibrary;

  /**
   * The video surface is only bound here; nothing in this class attaches a player or a surface
   * callback to it.
   */
  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvCompleteExit;

  @NonNull
  public final TextView tvCompleteToFirst;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRestartInfo;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final StatusBarHeightView viewStatusBar;

  /**
   * Stores each argument unchanged with no checks. Many parameters share a type, so swapping two
   * LinearLayout or TextView arguments here or in the call in bind still compiles but wires a
   * field to the wrong view; keep both lists in the same order.
   */
  private ActivityVideoLibraryPlayBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull ImageView ivPlayerCenterStatus,
      @NonNull GlideImageView ivVideoImage, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llControlTop, @NonNull LinearLayout llControlTopBack,
      @NonNull LinearLayout llControlTopTvTp, @NonNull LinearLayout llParentVideoArea,
      @NonNull LinearLayout llRestart, @NonNull LinearLayout llRestartExit,
      @NonNull LinearLayout llSubtitle, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcVideoLibrary, @NonNull RelativeLayout rlListComplete,
      @NonNull RelativeLayout rlParentPlayer, @NonNull SeekBar seekBar,
      @NonNull SmartRefreshLayout smartVideoLibrary, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvCompleteExit, @NonNull TextView tvCompleteToFirst,
      @NonNull TextView tvDirName, @NonNull TextView tvPlayerCurrentPosition,
      @NonNull TextView tvPlayerLoadingProgress, @NonNull TextView tvPlayerTotalPosition,
      @NonNull TextView tvRestart, @NonNull TextView tvRestartInfo, @NonNull TextView tvVideoTitle,
      @NonNull StatusBarHeightView viewStatusBar) {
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
    this.llControlTopTvTp = llControlTopTvTp;
    this.llParentVideoArea = llParentVideoArea;
    this.llRestart = llRestart;
    this.llRestartExit = llRestartExit;
    this.llSubtitle = llSubtitle;
    this.pbLoading = pbLoading;
    this.rcVideoLibrary = rcVideoLibrary;
    this.rlListComplete = rlListComplete;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.smartVideoLibrary = smartVideoLibrary;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvCompleteExit = tvCompleteExit;
    this.tvCompleteToFirst = tvCompleteToFirst;
    this.tvDirName = tvDirName;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvRestart = tvRestart;
    this.tvRestartInfo = tvRestartInfo;
    this.tvVideoTitle = tvVideoTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the same root on every call; this is the view to put on screen, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its XML layout attributes
   * until the container it is later added to supplies them.
   */
  @NonNull
  public static ActivityVideoLibraryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination under which the
    // three-argument form works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLibraryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; the parent, when given, is still used to build matching LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.activity_video_library_play, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup still leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one produced by inflate, as long as its tree holds
   * every required id and the view itself is a LinearLayout.
   */
  @NonNull
  public static ActivityVideoLibraryPlayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first miss wins: if both gesture_view and
      // seek_bar are absent, the error names gesture_view only.
      id = R.id.gesture_view;
      // The generic result is cast to the variable's type on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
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

      id = R.id.ll_control_top_tv_tp;
      LinearLayout llControlTopTvTp = ViewBindings.findChildViewById(rootView, id);
      if (llControlTopTvTp == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_area;
      LinearLayout llParentVideoArea = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoArea == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_restart_exit;
      LinearLayout llRestartExit = ViewBindings.findChildViewById(rootView, id);
      if (llRestartExit == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_video_library;
      RecyclerView rcVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoLibrary == null) {
        break missingId;
      }

      id = R.id.rl_list_complete;
      RelativeLayout rlListComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlListComplete == null) {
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

      // SmartRefreshLayout comes from an external library; like every other lookup, the view found
      // must be that class or a subclass.
      id = R.id.smart_video_library;
      SmartRefreshLayout smartVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (smartVideoLibrary == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_complete_exit;
      TextView tvCompleteExit = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteExit == null) {
        break missingId;
      }

      id = R.id.tv_complete_to_first;
      TextView tvCompleteToFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteToFirst == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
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

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_restart_info;
      TextView tvRestartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 32 child views were found.
      id = R.id.view_status_bar;
      StatusBarHeightView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class fails here
      // with ClassCastException even after all child lookups succeeded.
      return new ActivityVideoLibraryPlayBinding((LinearLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivPlayerCenterStatus,
          ivVideoImage, llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom,
          llControlTop, llControlTopBack, llControlTopTvTp, llParentVideoArea, llRestart,
          llRestartExit, llSubtitle, pbLoading, rcVideoLibrary, rlListComplete, rlParentPlayer,
          seekBar, smartVideoLibrary, surfaceVideoPlay, tvCompleteExit, tvCompleteToFirst,
          tvDirName, tvPlayerCurrentPosition, tvPlayerLoadingProgress, tvPlayerTotalPosition,
          tvRestart, tvRestartInfo, tvVideoTitle, viewStatusBar);
    }
    // Reached only through a break, when id holds the first id that was not found; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
