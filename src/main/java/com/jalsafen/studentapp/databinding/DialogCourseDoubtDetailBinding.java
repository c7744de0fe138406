/*
 * Holds typed references to the views of the dialog_course_doubt_detail layout, so callers can
 * reach them without doing their own id lookups. A caller either passes a LayoutInflater to
 * inflate, which inflates the layout and hands the result to bind, or passes an already inflated
 * view straight to bind. bind looks up each of the 24 child ids in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Only when every id
 * is present does bind call the private constructor. The instance keeps no other state: all fields
 * are final and set once.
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
 * 课程-问题答疑 详情界面
 * */
public final class DialogCourseDoubtDetailBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final, and the checks in bind keep them from ever being null once
   * an instance exists. Callers set their content, visibility and listeners directly.
   */
  @NonNull
  public final GlideImageView ivAnswerPic;

  @NonNull
  public final GlideImageView ivAvatar;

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
  public final LinearLayout llParentQuestionInfo;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTitleTeacherAnswer;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
   */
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

  /**
   * A SurfaceView draws through its own surface, which exists only between the surfaceCreated and
   * surfaceDestroyed callbacks of its holder. Anything that renders into it has to wait for that
   * surface to exist.
   */
  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every view has been found. The arguments are
   * stored unchanged, in the same order as the fields.
   */
  private DialogCourseDoubtDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAnswerPic, @NonNull GlideImageView ivAvatar,
      @NonNull ImageView ivBottomControlPlayStatus, @NonNull ImageView ivBottomControlSwitchScreen,
      @NonNull GlideImageView ivDoubtPic, @NonNull GlideImageView ivVideoThumb,
      @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llParentQuestionInfo,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llTitleTeacherAnswer,
      @NonNull RecyclerView rcVoice, @NonNull RelativeLayout rlAnswerPic,
      @NonNull RelativeLayout rlDoubtPic, @NonNull RelativeLayout rlParentPlayer,
      @NonNull ObservableScrollView scrollView, @NonNull SeekBar seekBar,
      @NonNull SurfaceView surfaceVideoPlay, @NonNull TextView tvAnswerText,
      @NonNull TextView tvDoubtText, @NonNull TextView tvDoubtTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivAvatar = ivAvatar;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.ivDoubtPic = ivDoubtPic;
    this.ivVideoThumb = ivVideoThumb;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llClose = llClose;
    this.llControlBottom = llControlBottom;
    this.llParentQuestionInfo = llParentQuestionInfo;
    this.llPlay = llPlay;
    this.llTitleTeacherAnswer = llTitleTeacherAnswer;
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
    this.tvUserName = tvUserName;
  }

  /**
   * Required by ViewBinding. Returns the same LinearLayout that bind received, so the caller can
   * hand it to a dialog or to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The view is not attached, and the root element's layout parameters
   * are not built for any container. The caller must add getRoot wherever it should appear.
   */
  @NonNull
  public static DialogCourseDoubtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDoubtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root. The parent is still
    // passed so the root's layout parameters match that parent's type.
    View root = inflater.inflate(R.layout.dialog_course_doubt_detail, parent, false);
    // Attaching is done by hand, after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and does no inflating itself. inflate also
   * ends here.
   */
  @NonNull
  public static DialogCourseDoubtDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null, the break
    // leaves id naming that exact view. The order is fixed: if both iv_avatar and seek_bar were
    // absent, the error would name iv_avatar, because it is checked first.
    missingId: {
      id = R.id.iv_answer_pic;
      GlideImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll_parent_question_info;
      LinearLayout llParentQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llParentQuestionInfo == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_title_teacher_answer;
      LinearLayout llTitleTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTeacherAnswer == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast needs a LinearLayout root, and any
      // other root type throws ClassCastException here, even though every id check passed.
      return new DialogCourseDoubtDetailBinding((LinearLayout) rootView, ivAnswerPic, ivAvatar,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivDoubtPic, ivVideoThumb,
          llBottomControlPlayStatus, llBottomControlSwitchScreen, llClose, llControlBottom,
          llParentQuestionInfo, llPlay, llTitleTeacherAnswer, rcVoice, rlAnswerPic, rlDoubtPic,
          rlParentPlayer, scrollView, seekBar, surfaceVideoPlay, tvAnswerText, tvDoubtText,
          tvDoubtTime, tvUserName);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry. For
    // example, a missing tv_user_name gives a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. A layout that lacks any bound id therefore
    // fails at bind time, not later when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
