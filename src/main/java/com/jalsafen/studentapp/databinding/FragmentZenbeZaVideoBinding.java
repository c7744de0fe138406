/*
 * Wraps one inflated fragment_ai_course_video tree: a RelativeLayout root and fourteen required
 * child views. Among them are a SurfaceView, a GestureView, a GlideImageView, a SeekBar, a
 * ProgressBar, three TextViews, four LinearLayouts and two ImageViews. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up the children in a fixed order and
 * either builds an instance whose fields are all non-null or throws NullPointerException naming
 * the first id it could not find. The instance only holds references; it sets no listeners and
 * starts no playback.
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

public final class FragmentZenbeZaVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivContinue uses the same id, iv_continue, as the start and study-req bindings. Lookups stay
   * within this tree, so the shared id does not clash.
   */
  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final LinearLayout llVideoControlDoubt;

  /**
   * GestureView comes from com.jalsafen.aliyun.widget; this class only finds and stores it.
   */
  @NonNull
  public final GestureView playerGestureVideoView;

  @NonNull
  public final ImageView playerIvBottomControlPlayStatus;

  @NonNull
  public final GlideImageView playerIvVideoImage;

  @NonNull
  public final LinearLayout playerLlBottomControlPlayStatus;

  @NonNull
  public final LinearLayout playerLlBottomControlSpeed;

  @NonNull
  public final LinearLayout playerLlControlBottom;

  @NonNull
  public final ProgressBar playerPbLoading;

  /**
   * No listener, max or progress is set here, so the SeekBar keeps whatever the layout gives it.
   */
  @NonNull
  public final SeekBar playerSeekBar;

  /**
   * The SurfaceView is stored as found. No surface callback is registered in this class, so the
   * caller handles surface creation before drawing into it.
   */
  @NonNull
  public final SurfaceView playerSurfaceVideoPlay;

  @NonNull
  public final TextView playerTvBottomControlSpeed;

  /**
   * playerTvPlayerCurrentPosition and playerTvPlayerTotalPosition are filled by the caller; this
   * class writes no text to either.
   */
  @NonNull
  public final TextView playerTvPlayerCurrentPosition;

  @NonNull
  public final TextView playerTvPlayerTotalPosition;

  private FragmentZenbeZaVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContinue, @NonNull LinearLayout llVideoControlDoubt,
      @NonNull GestureView playerGestureVideoView, @NonNull ImageView playerIvBottomControlPlayStatus,
      @NonNull GlideImageView playerIvVideoImage, @NonNull LinearLayout playerLlBottomControlPlayStatus,
      @NonNull LinearLayout playerLlBottomControlSpeed, @NonNull LinearLayout playerLlControlBottom,
      @NonNull ProgressBar playerPbLoading, @NonNull SeekBar playerSeekBar,
      @NonNull SurfaceView playerSurfaceVideoPlay, @NonNull TextView playerTvBottomControlSpeed,
      @NonNull TextView playerTvPlayerCurrentPosition, @NonNull TextView playerTvPlayerTotalPosition) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.llVideoControlDoubt = llVideoControlDoubt;
    this.playerGestureVideoView = playerGestureVideoView;
    this.playerIvBottomControlPlayStatus = playerIvBottomControlPlayStatus;
    this.playerIvVideoImage = playerIvVideoImage;
    this.playerLlBottomControlPlayStatus = playerLlBottomControlPlayStatus;
    this.playerLlBottomControlSpeed = playerLlBottomControlSpeed;
    this.playerLlControlBottom = playerLlControlBottom;
    this.playerPbLoading = playerPbLoading;
    this.playerSeekBar = playerSeekBar;
    this.playerSurfaceVideoPlay = playerSurfaceVideoPlay;
    this.playerTvBottomControlSpeed = playerTvBottomControlSpeed;
    this.playerTvPlayerCurrentPosition = playerTvPlayerCurrentPosition;
    this.playerTvPlayerTotalPosition = playerTvPlayerTotalPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false. parent, if given, only supplies layout params until
    // addView below.
    View root = inflater.inflate(R.layout.fragment_ai_course_video, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Unlike the start, study-req and single-choice bindings, this one has no iv_bg lookup. The
      // order starts at iv_continue and fixes which id a failure reports.
      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ll_video_control_doubt;
      LinearLayout llVideoControlDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llVideoControlDoubt == null) {
        break missingId;
      }

      id = R.id.player_gesture_video_view;
      GestureView playerGestureVideoView = ViewBindings.findChildViewById(rootView, id);
      if (playerGestureVideoView == null) {
        break missingId;
      }

      id = R.id.player_iv_bottom_control_play_status;
      ImageView playerIvBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerIvBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.player_iv_video_image;
      GlideImageView playerIvVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (playerIvVideoImage == null) {
        break missingId;
      }

      id = R.id.player_ll_bottom_control_play_status;
      LinearLayout playerLlBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerLlBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.player_ll_bottom_control_speed;
      LinearLayout playerLlBottomControlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerLlBottomControlSpeed == null) {
        break missingId;
      }

      id = R.id.player_ll_control_bottom;
      LinearLayout playerLlControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (playerLlControlBottom == null) {
        break missingId;
      }

      id = R.id.player_pb_loading;
      ProgressBar playerPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerPbLoading == null) {
        break missingId;
      }

      id = R.id.player_seek_bar;
      SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.player_surface_video_play;
      SurfaceView playerSurfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.player_tv_bottom_control_speed;
      TextView playerTvBottomControlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerTvBottomControlSpeed == null) {
        break missingId;
      }

      id = R.id.player_tv_player_current_position;
      TextView playerTvPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerTvPlayerCurrentPosition == null) {
        break missingId;
      }

      id = R.id.player_tv_player_total_position;
      TextView playerTvPlayerTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerTvPlayerTotalPosition == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four LinearLayouts, three TextViews
      // and two ImageViews are among them, so swapping two of one type compiles but binds the
      // wrong view. The root must itself be a RelativeLayout for the cast.
      return new FragmentZenbeZaVideoBinding((RelativeLayout) rootView, ivContinue,
          llVideoControlDoubt, playerGestureVideoView, playerIvBottomControlPlayStatus,
          playerIvVideoImage, playerLlBottomControlPlayStatus, playerLlBottomControlSpeed,
          playerLlControlBottom, playerPbLoading, playerSeekBar, playerSurfaceVideoPlay,
          playerTvBottomControlSpeed, playerTvPlayerCurrentPosition, playerTvPlayerTotalPosition);
    }
    // Example: if the first nine lookups succeed and player_seek_bar is absent, id holds
    // R.id.player_seek_bar. The four later ids, from player_surface_video_play to
    // player_tv_player_total_position, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
