/*
 * Binds the item_user_vod_doubt_list layout to fourteen typed child views plus its root
 * LinearLayout. inflate builds the tree and passes the root to bind. bind looks up each child by
 * id in declaration order, stops at the first that is missing and throws with its resource name,
 * and otherwise hands all fourteen to the private constructor. Every field is final and non-null
 * once bind returns, so callers can use any of them without checks.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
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

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Instances are built only through bind, directly or via inflate, because the constructor is
 * private.
 */
public final class ItemUserVodDoubtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswerPic;

  @NonNull
  public final ImageView ivAnswerText;

  @NonNull
  public final ImageView ivAnswerVideo;

  @NonNull
  public final ImageView ivAnswerVoice;

  /**
   * This field is a GlideImageView rather than a plain ImageView, so the view with id iv_doubt_pic
   * must be of that type or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final GlideImageView ivDoubtPic;

  @NonNull
  public final LinearLayout llParentAnswerType;

  @NonNull
  public final LinearLayout llParentDoubtPic;

  @NonNull
  public final RelativeLayout rlContentDoubtPic;

  @NonNull
  public final TextView tvCourseContentTitle;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeShow;

  /**
   * Typed as plain View, so any widget with id view_line is accepted here.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references exactly as bind found them. The parameter order has to match the
   * argument order in bind's return statement.
   */
  private ItemUserVodDoubtListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerPic, @NonNull ImageView ivAnswerText,
      @NonNull ImageView ivAnswerVideo, @NonNull ImageView ivAnswerVoice,
      @NonNull GlideImageView ivDoubtPic, @NonNull LinearLayout llParentAnswerType,
      @NonNull LinearLayout llParentDoubtPic, @NonNull RelativeLayout rlContentDoubtPic,
      @NonNull TextView tvCourseContentTitle, @NonNull TextView tvDoubtText,
      @NonNull TextView tvDoubtTime, @NonNull TextView tvStatus, @NonNull TextView tvTimeShow,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivAnswerText = ivAnswerText;
    this.ivAnswerVideo = ivAnswerVideo;
    this.ivAnswerVoice = ivAnswerVoice;
    this.ivDoubtPic = ivDoubtPic;
    this.llParentAnswerType = llParentAnswerType;
    this.llParentDoubtPic = llParentDoubtPic;
    this.rlContentDoubtPic = rlContentDoubtPic;
    this.tvCourseContentTitle = tvCourseContentTitle;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvStatus = tvStatus;
    this.tvTimeShow = tvTimeShow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from the parent even when attachToParent is false. When it
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_vod_doubt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVodDoubtListBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block jumps to the throw with id still holding the view that failed.
    // The fourteen lookups run in field order, so if iv_answer_video and tv_status are both
    // missing, the message names iv_answer_video.
    missingId: {
      id = R.id.iv_answer_pic;
      ImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_answer_text;
      ImageView ivAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerText == null) {
        break missingId;
      }

      id = R.id.iv_answer_video;
      ImageView ivAnswerVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerVideo == null) {
        break missingId;
      }

      id = R.id.iv_answer_voice;
      ImageView ivAnswerVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerVoice == null) {
        break missingId;
      }

      id = R.id.iv_doubt_pic;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not a GlideImageView throws ClassCastException here instead of returning null.
      GlideImageView ivDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtPic == null) {
        break missingId;
      }

      id = R.id.ll_parent_answer_type;
      LinearLayout llParentAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (llParentAnswerType == null) {
        break missingId;
      }

      id = R.id.ll_parent_doubt_pic;
      LinearLayout llParentDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (llParentDoubtPic == null) {
        break missingId;
      }

      id = R.id.rl_content_doubt_pic;
      RelativeLayout rlContentDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (rlContentDoubtPic == null) {
        break missingId;
      }

      id = R.id.tv_course_content_title;
      TextView tvCourseContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentTitle == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This lookup accepts any View subclass, so it can only fail when no descendant has id
      // view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This return is reached only after all fourteen lookups are non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemUserVodDoubtListBinding((LinearLayout) rootView, ivAnswerPic, ivAnswerText,
          ivAnswerVideo, ivAnswerVoice, ivDoubtPic, llParentAnswerType, llParentDoubtPic,
          rlContentDoubtPic, tvCourseContentTitle, tvDoubtText, tvDoubtTime, tvStatus, tvTimeShow,
          viewLine);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
