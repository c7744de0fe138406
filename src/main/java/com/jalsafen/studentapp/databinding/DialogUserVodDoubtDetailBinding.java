/*
 * Binds the views of the dialog_user_vod_doubt_detail layout, which is rooted at a RelativeLayout,
 * to 23 typed, final fields. These include image views from the GlideImageView library, the app's
 * own ObservableScrollView, a RecyclerView, a SeekBar and a SurfaceView. Every construction path
 * goes through bind: the no-parent inflate delegates to the three-argument inflate, and that one
 * inflates, optionally attaches, then calls bind. bind either returns an instance with all fields
 * set or throws before any instance exists, so callers never need null checks on the fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ObservableScrollView;
import com.sunfusheng.GlideImageView;

/**
 * The fields point into one inflated hierarchy and are never reassigned; inflating the layout
 * again needs a new binding, not an update to this one.
 */
public final class DialogUserVodDoubtDetailBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which declares RelativeLayout instead of View so
   * callers get the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivAnswerPic;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivBottomControlSwitchScreen;

  @NonNull
  public final GlideImageView ivDoubtPic;

  @NonNull
  public final GlideImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTitleTextTeacherAnswer;

  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final RelativeLayout rlAnswerPic;

  @NonNull
  public final RelativeLayout rlDoubtPic;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvSeeCourse;

  @NonNull
  public final TextView tvWaitAnswer;

  /**
   * Reachable only from bind, which checks all 23 arguments before calling it; the constructor
   * just copies the references into the fields.
   */
  private DialogUserVodDoubtDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivAnswerPic, @NonNull ImageView ivBottomControlPlayStatus,
      @NonNull ImageView ivBottomControlSwitchScreen, @NonNull GlideImageView ivDoubtPic,
      @NonNull GlideImageView ivVideoThumb, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llTitleTextTeacherAnswer, @NonNull RecyclerView rcVoice,
      @NonNull RelativeLayout rlAnswerPic, @NonNull RelativeLayout rlDoubtPic,
      @NonNull RelativeLayout rlParentPlayer, @NonNull ObservableScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvAnswerText, @NonNull TextView tvDoubtText, @NonNull TextView tvDoubtTime,
      @NonNull TextView tvSeeCourse, @NonNull TextView tvWaitAnswer) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.ivDoubtPic = ivDoubtPic;
    this.ivVideoThumb = ivVideoThumb;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llClose = llClose;
    this.llControlBottom = llControlBottom;
    this.llPlay = llPlay;
    this.llTitleTextTeacherAnswer = llTitleTextTeacherAnswer;
    this.rcVoice = rcVoice;
    this.rlAnswerPic = rlAnswerPic;
    this.rlDoubtPic = rlDoubtPic;
    this.rlParentPlayer = rlParentPlayer;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvAnswerText = tvAnswerText;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvSeeCourse = tvSeeCourse;
    this.tvWaitAnswer = tvWaitAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVodDoubtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. Nothing is attached, and the root's layout_ attributes are
    // not turned into LayoutParams because the inflater has no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVodDoubtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // false is passed for attachToRoot even when qtypeValue asks to attach. The inflater uses
    // parent only to build matching LayoutParams, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_user_vod_doubt_detail, parent, false);
    // A true qtypeValue with a null parent throws from parent.addView, so callers that ask to
    // attach must supply a parent. The view is added as the parent's last child.
    if (qtypeValue) {
      parent.addView(root);
    }
    // bind runs after the view may already be in parent, so a missing ID throws while the inflated
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static DialogUserVodDoubtDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup exits this labeled block through break with id left at the failing ID.
    // Only when all 23 lookups succeed is the return reached; otherwise execution falls through to
    // build the error message.
    missingId: {
      id = R.id.iv_answer_pic;
      // The generic lookup casts its result to the declared type. If the view with this ID is a
      // plain ImageView and not a GlideImageView, a ClassCastException is thrown instead of the
      // missing-view error. The same applies to ObservableScrollView, RecyclerView, SeekBar and
      // SurfaceView below.
      GlideImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported. If, say, ll_close and
      // tv_wait_answer are both missing, the block breaks at ll_close and tv_wait_answer is never
      // looked up.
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

      id = R.id.iv_doubt_pic;
      GlideImageView ivDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtPic == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      GlideImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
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

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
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

      id = R.id.ll_title_text_teacher_answer;
      LinearLayout llTitleTextTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTextTeacherAnswer == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rl_answer_pic;
      RelativeLayout rlAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswerPic == null) {
        break missingId;
      }

      id = R.id.rl_doubt_pic;
      RelativeLayout rlDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubtPic == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The declared type is the app's ObservableScrollView, so the layout must use that class for
      // scroll_view, not a platform ScrollView.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_doubt_text;
      TextView tvDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtText == null) {
        break missingId;
      }

      id = R.id.tv_doubt_time;
      TextView tvDoubtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtTime == null) {
        break missingId;
      }

      id = R.id.tv_see_course;
      TextView tvSeeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCourse == null) {
        break missingId;
      }

      id = R.id.tv_wait_answer;
      TextView tvWaitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAnswer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a layout with a
      // different root type fails here with a ClassCastException and not with the missing-view
      // message.
      return new DialogUserVodDoubtDetailBinding((RelativeLayout) rootView, ivAnswerPic,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivDoubtPic, ivVideoThumb,
          llBottomControlPlayStatus, llBottomControlSwitchScreen, llClose, llControlBottom, llPlay,
          llTitleTextTeacherAnswer, rcVoice, rlAnswerPic, rlDoubtPic, rlParentPlayer, scrollView,
          seekBar, surfaceVideoPlay, tvAnswerText, tvDoubtText, tvDoubtTime, tvSeeCourse,
          tvWaitAnswer);
    }
    // The ID in the message is the one left by the last assignment before the break, turned into
    // its package:type/entry form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resolved name attached, so the failure points at
    // the missing entry in the layout rather than at the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
