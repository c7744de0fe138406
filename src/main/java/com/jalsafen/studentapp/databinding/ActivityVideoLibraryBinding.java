/*
 * Gives typed, non-null access to the 27 views of the activity_video_library layout, which fall
 * into three groups. The first is a player area with a surface, a gesture view, top and bottom
 * control bars, a seek bar and position texts. The second is an included title with a status-bar
 * view, and the third is a refreshable list plus a path list. Both inflate methods funnel into
 * bind, which looks up every id under the root in a fixed order and returns a fully populated
 * holder or throws for the first missing id. All fields are final and public, so callers read the
 * views directly and the holder never changes after construction.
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

public final class ActivityVideoLibraryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root view to LinearLayout, so the layout's top
   * element has to stay a LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GestureView from the com.jalsafen.aliyun.widget package; the view carrying id
   * gesture_view must be that class or a subclass, because findChildViewById returns a generic
   * type and the assignment in bind casts it.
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
   * GlideImageView comes from the com.sunfusheng library, and like every field here its layout
   * element must match this declared type or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final GlideImageView ivVideoImage;

  /**
   * Each control container and the icon inside it are separate fields, each found by its own id;
   * findChildViewById searches the views under the root, so nesting depth in the layout does not
   * matter.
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
  public final LinearLayout llControlTopClose;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final LinearLayout llParentVideoArea;

  @NonNull
  public final LinearLayout llSubtitle;

  /**
   * Uses the same ll_title id and CommonTitleBinding type as the verify-phone and lock-set
   * holders, so a change to that included layout affects all three.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * rcPath and rcVideoLibrary share the RecyclerView type, so only their ids tell them apart
   * during lookup and in the constructor call.
   */
  @NonNull
  public final RecyclerView rcPath;

  @NonNull
  public final RecyclerView rcVideoLibrary;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  /**
   * rcVideoLibrary and this field reuse the ids found in ActivityVideoLibraryListBinding; R.id
   * values are shared constants, and each lookup is confined to its own root, so the two holders
   * never see each other's views.
   */
  @NonNull
  public final SmartRefreshLayout smartVideoLibrary;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Declared with this app's StatusBarHeightView class, and looked up last in bind, so its absence
   * is reported only when all 26 earlier views were found.
   */
  @NonNull
  public final StatusBarHeightView viewStatusBar;

  /**
   * Private, so bind is the only way to build a holder. Besides the root, the parameters include
   * nine LinearLayouts, four TextViews, three ImageViews and two RecyclerViews. Swapping two
   * arguments of one type still compiles but wires the wrong view to a field, so the call in bind
   * must keep this exact order.
   */
  private ActivityVideoLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull ImageView ivPlayerCenterStatus,
      @NonNull GlideImageView ivVideoImage, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llControlTop, @NonNull LinearLayout llControlTopBack,
      @NonNull LinearLayout llControlTopClose, @NonNull LinearLayout llParentTitle,
      @NonNull LinearLayout llParentVideoArea, @NonNull LinearLayout llSubtitle,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcPath, @NonNull RecyclerView rcVideoLibrary,
      @NonNull RelativeLayout rlParentPlayer, @NonNull SeekBar seekBar,
      @NonNull SmartRefreshLayout smartVideoLibrary, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerLoadingProgress,
      @NonNull TextView tvPlayerTotalPosition, @NonNull TextView tvVideoTitle,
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
    this.llControlTopClose = llControlTopClose;
    this.llParentTitle = llParentTitle;
    this.llParentVideoArea = llParentVideoArea;
    this.llSubtitle = llSubtitle;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rcPath = rcPath;
    this.rcVideoLibrary = rcVideoLibrary;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.smartVideoLibrary = smartVideoLibrary;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvVideoTitle = tvVideoTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent, letting
    // bind receive the root it expects; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gesture_view;
      // The same rule holds for all 27 lookups: id is set first, then the search, then a null
      // check that breaks out with id still naming the failed view. Missing gesture_view stops
      // here with id equal to R.id.gesture_view, and no later lookup runs.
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

      id = R.id.ll_control_top_close;
      LinearLayout llControlTopClose = ViewBindings.findChildViewById(rootView, id);
      if (llControlTopClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_area;
      LinearLayout llParentVideoArea = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoArea == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because the include's own root type is not fixed here; it is then
      // handed to CommonTitleBinding.bind only after the null check passes.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_path;
      RecyclerView rcPath = ViewBindings.findChildViewById(rootView, id);
      if (rcPath == null) {
        break missingId;
      }

      id = R.id.rc_video_library;
      RecyclerView rcVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoLibrary == null) {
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

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusBarHeightView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when none of the 27 checks broke out, so every argument is non-null; the
      // argument order mirrors the constructor's parameter list one for one.
      return new ActivityVideoLibraryBinding((LinearLayout) rootView, gestureView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivPlayerCenterStatus,
          ivVideoImage, llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom,
          llControlTop, llControlTopBack, llControlTopClose, llParentTitle, llParentVideoArea,
          llSubtitle, binding_llTitle, pbLoading, rcPath, rcVideoLibrary, rlParentPlayer, seekBar,
          smartVideoLibrary, surfaceVideoPlay, tvPlayerCurrentPosition, tvPlayerLoadingProgress,
          tvPlayerTotalPosition, tvVideoTitle, viewStatusBar);
    }
    // Only the first missing id is named; if both seek_bar and tv_video_title are absent, the
    // message cites only the seek_bar id, and fixing it surfaces the next one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
