/*
 * Binds the item_bbs_tiktok_reply_child_list layout, exposing twenty child views as public final
 * fields next to the root LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and finish in bind. bind resolves each child id in
 * a fixed order and either builds the binding from all twenty views or throws. Nothing is cached,
 * so each bind call searches the view tree again.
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
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;
import com.sunfusheng.GlideImageView;

public final class ItemBbsTiktokReplyChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null: bind calls the constructor only after each lookup has returned
   * a view, so callers need no null checks on any of them.
   */
  @NonNull
  public final ImageView ivArrowTargetUser;

  /**
   * The generic lookup in bind casts the found view to GlideImageView. If the layout gives this id
   * a different view class, the failure is a ClassCastException at that assignment in bind.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final GlideImageView ivTeacher;

  @NonNull
  public final GlideImageView ivTopicImg;

  @NonNull
  public final GlideImageView ivTopicVideoCover;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTopicImg;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rlTopicVideo;

  /**
   * Declared as the app's own ForbidDragSeekBar, so the layout must use that class for the
   * seek_bar id; any other class fails the cast in bind.
   */
  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Field names are derived from the layout ids (tv_nike_name gives tvNikeName). Renaming an id in
   * the layout therefore renames the field and breaks any code that reads it.
   */
  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTargetUserNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root. Parameters follow the same alphabetical order as the fields.
   */
  private ItemBbsTiktokReplyChildListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowTargetUser, @NonNull GlideImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull ImageView ivStatus, @NonNull GlideImageView ivTeacher,
      @NonNull GlideImageView ivTopicImg, @NonNull GlideImageView ivTopicVideoCover,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llPlay, @NonNull LinearLayout llTopicImg,
      @NonNull LinearLayout llVoice, @NonNull RelativeLayout rlTopicVideo,
      @NonNull ForbidDragSeekBar seekBar, @NonNull TextView tvContentText,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeCount, @NonNull TextView tvNikeName,
      @NonNull TextView tvProgress, @NonNull TextView tvTargetUserNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrowTargetUser = ivArrowTargetUser;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.ivTeacher = ivTeacher;
    this.ivTopicImg = ivTopicImg;
    this.ivTopicVideoCover = ivTopicVideoCover;
    this.llLike = llLike;
    this.llPlay = llPlay;
    this.llTopicImg = llTopicImg;
    this.llVoice = llVoice;
    this.rlTopicVideo = rlTopicVideo;
    this.seekBar = seekBar;
    this.tvContentText = tvContentText;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvProgress = tvProgress;
    this.tvTargetUserNickname = tvTargetUserNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsTiktokReplyChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTiktokReplyChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching.
    // Attachment is then left to addView below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_bbs_tiktok_reply_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsTiktokReplyChildListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported. For
    // example, if both iv_avatar and tv_time are missing, the error names iv_avatar.
    missingId: {
      id = R.id.iv_arrow_target_user;
      ImageView ivArrowTargetUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTargetUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      GlideImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.iv_topic_img;
      GlideImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      id = R.id.iv_topic_video_cover;
      GlideImageView ivTopicVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_topic_img;
      LinearLayout llTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (llTopicImg == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_topic_video;
      RelativeLayout rlTopicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicVideo == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ForbidDragSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_target_user_nickname;
      TextView tvTargetUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type. A layout whose root is
      // another view class throws ClassCastException here instead of the missing-view error below.
      return new ItemBbsTiktokReplyChildListBinding((LinearLayout) rootView, ivArrowTargetUser,
          ivAvatar, ivLike, ivStatus, ivTeacher, ivTopicImg, ivTopicVideoCover, llLike, llPlay,
          llTopicImg, llVoice, rlTopicVideo, seekBar, tvContentText, tvDuration, tvLikeCount,
          tvNikeName, tvProgress, tvTargetUserNickname, tvTime);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // name of the form package:id/entry, so the message ends in id/tv_time when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
