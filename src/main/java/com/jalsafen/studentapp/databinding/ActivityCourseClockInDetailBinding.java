/*
 * Holds typed references to the views of the activity_course_clock_in_detail layout, so callers
 * reach each one without further id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order and builds the
 * instance through the private constructor. The title area gets its own CommonTitle3Binding. If
 * any required child is absent, bind throws a NullPointerException naming that id, so a layout
 * edit that drops or renames a view fails at bind time rather than at first use.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StarBar;
import com.sunfusheng.GlideImageView;

/**
 * Instances come only from bind, which checks every lookup for null first, so each public field is
 * non-null for the life of the object.
 */
public final class ActivityCourseClockInDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivStuAvatar;

  @NonNull
  public final LinearLayout llClockHomeworkCheckedInBtn;

  @NonNull
  public final LinearLayout llEvalInfo;

  @NonNull
  public final LinearLayout llExplainVideo;

  @NonNull
  public final LinearLayout llMoreDeal;

  @NonNull
  public final LinearLayout llParentAnswer;

  /**
   * A nested binding over the included title layout rather than a view, so the title's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final RecyclerView rcAnswerMedia;

  @NonNull
  public final RecyclerView rcAnswerVoice;

  @NonNull
  public final RecyclerView rcEvalImg;

  @NonNull
  public final RecyclerView rcEvalVoice;

  @NonNull
  public final StarBar starEval;

  @NonNull
  public final TextView tvAnswerContentText;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvEvalName;

  @NonNull
  public final TextView tvEvalScoreText;

  @NonNull
  public final TextView tvEvalText;

  @NonNull
  public final TextView tvJobTimeStr;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final WebView webHomework;

  /**
   * Private, so the only route to an instance is bind (directly or via inflate), which has already
   * null-checked each argument.
   */
  private ActivityCourseClockInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivStuAvatar, @NonNull LinearLayout llClockHomeworkCheckedInBtn,
      @NonNull LinearLayout llEvalInfo, @NonNull LinearLayout llExplainVideo,
      @NonNull LinearLayout llMoreDeal, @NonNull LinearLayout llParentAnswer,
      @NonNull CommonTitle3Binding llTitle, @NonNull RecyclerView rcAnswerMedia,
      @NonNull RecyclerView rcAnswerVoice, @NonNull RecyclerView rcEvalImg,
      @NonNull RecyclerView rcEvalVoice, @NonNull StarBar starEval,
      @NonNull TextView tvAnswerContentText, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvEvalName, @NonNull TextView tvEvalScoreText, @NonNull TextView tvEvalText,
      @NonNull TextView tvJobTimeStr, @NonNull TextView tvJobTitle, @NonNull TextView tvStuName,
      @NonNull WebView webHomework) {
    this.rootView = rootView;
    this.ivStuAvatar = ivStuAvatar;
    this.llClockHomeworkCheckedInBtn = llClockHomeworkCheckedInBtn;
    this.llEvalInfo = llEvalInfo;
    this.llExplainVideo = llExplainVideo;
    this.llMoreDeal = llMoreDeal;
    this.llParentAnswer = llParentAnswer;
    this.llTitle = llTitle;
    this.rcAnswerMedia = rcAnswerMedia;
    this.rcAnswerVoice = rcAnswerVoice;
    this.rcEvalImg = rcEvalImg;
    this.rcEvalVoice = rcEvalVoice;
    this.starEval = starEval;
    this.tvAnswerContentText = tvAnswerContentText;
    this.tvAnswerTime = tvAnswerTime;
    this.tvEvalName = tvEvalName;
    this.tvEvalScoreText = tvEvalScoreText;
    this.tvEvalText = tvEvalText;
    this.tvJobTimeStr = tvJobTimeStr;
    this.tvJobTitle = tvJobTitle;
    this.tvStuName = tvStuName;
    this.webHomework = webHomework;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, because
    // there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout's own root rather than
    // parent, and bind receives the LinearLayout it expects; parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_clock_in_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClockInDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step sets id before searching, so a null result that breaks out of the block leaves id
    // holding the failed lookup; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_stu_avatar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when rootView is not a ViewGroup.
      GlideImageView ivStuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStuAvatar == null) {
        break missingId;
      }

      id = R.id.ll_clock_homework_checked_in_btn;
      LinearLayout llClockHomeworkCheckedInBtn = ViewBindings.findChildViewById(rootView, id);
      if (llClockHomeworkCheckedInBtn == null) {
        break missingId;
      }

      id = R.id.ll_eval_info;
      LinearLayout llEvalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEvalInfo == null) {
        break missingId;
      }

      id = R.id.ll_explain_video;
      LinearLayout llExplainVideo = ViewBindings.findChildViewById(rootView, id);
      if (llExplainVideo == null) {
        break missingId;
      }

      id = R.id.ll_more_deal;
      LinearLayout llMoreDeal = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDeal == null) {
        break missingId;
      }

      id = R.id.ll_parent_answer;
      LinearLayout llParentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llParentAnswer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as a plain View because only its presence is checked here; the typed wrapper is
      // built from it on the next step.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so it happens even when a later view is missing
      // and the whole call then fails.
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.rc_answer_media;
      RecyclerView rcAnswerMedia = ViewBindings.findChildViewById(rootView, id);
      if (rcAnswerMedia == null) {
        break missingId;
      }

      id = R.id.rc_answer_voice;
      RecyclerView rcAnswerVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcAnswerVoice == null) {
        break missingId;
      }

      id = R.id.rc_eval_img;
      RecyclerView rcEvalImg = ViewBindings.findChildViewById(rootView, id);
      if (rcEvalImg == null) {
        break missingId;
      }

      id = R.id.rc_eval_voice;
      RecyclerView rcEvalVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcEvalVoice == null) {
        break missingId;
      }

      id = R.id.star_eval;
      StarBar starEval = ViewBindings.findChildViewById(rootView, id);
      if (starEval == null) {
        break missingId;
      }

      id = R.id.tv_answer_content_text;
      TextView tvAnswerContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContentText == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_eval_name;
      TextView tvEvalName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalName == null) {
        break missingId;
      }

      id = R.id.tv_eval_score_text;
      TextView tvEvalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalScoreText == null) {
        break missingId;
      }

      id = R.id.tv_eval_text;
      TextView tvEvalText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalText == null) {
        break missingId;
      }

      id = R.id.tv_job_time_str;
      TextView tvJobTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_stu_name;
      TextView tvStuName = ViewBindings.findChildViewById(rootView, id);
      if (tvStuName == null) {
        break missingId;
      }

      id = R.id.web_homework;
      WebView webHomework = ViewBindings.findChildViewById(rootView, id);
      if (webHomework == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type raises
      // ClassCastException here, after every lookup has passed.
      return new ActivityCourseClockInDetailBinding((LinearLayout) rootView, ivStuAvatar,
          llClockHomeworkCheckedInBtn, llEvalInfo, llExplainVideo, llMoreDeal, llParentAnswer,
          binding_llTitle, rcAnswerMedia, rcAnswerVoice, rcEvalImg, rcEvalVoice, starEval,
          tvAnswerContentText, tvAnswerTime, tvEvalName, tvEvalScoreText, tvEvalText, tvJobTimeStr,
          tvJobTitle, tvStuName, webHomework);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/tv_stu_name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
