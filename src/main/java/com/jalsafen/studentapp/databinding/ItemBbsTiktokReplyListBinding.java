/*
 * Wraps one inflated reply-list item layout and exposes its child views as typed fields, so
 * callers reach them without their own lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind is also the entry point when a view tree
 * already exists: it finds every required child by id and passes them to the private constructor.
 * Instances hold only final references fixed at bind time, and bind throws rather than returning
 * an object with a missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;
import com.sunfusheng.GlideImageView;

/**
 * Every public view field is non-null, because the only constructor is private and bind reaches it
 * only after each lookup has succeeded.
 */
public final class ItemBbsTiktokReplyListBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in llParent, so both fields refer to the same LinearLayout
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llCloseReply;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreManage;

  @NonNull
  public final LinearLayout llMoreOrClose;

  @NonNull
  public final LinearLayout llMoreReply;

  /**
   * Not a separate child: bind assigns the root view itself here rather than searching for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentFirst;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llSreplyCount;

  @NonNull
  public final LinearLayout llTopicImg;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final RelativeLayout rlTopicVideo;

  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSreplyCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references and checks nothing. Several parameters share a type (for example, eight
   * LinearLayouts and eight TextViews), so a swapped argument order would wire views to the wrong
   * fields without any error.
   */
  private ItemBbsTiktokReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivStatus,
      @NonNull GlideImageView ivTeacher, @NonNull GlideImageView ivTopicImg,
      @NonNull GlideImageView ivTopicVideoCover, @NonNull LinearLayout llCloseReply,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMoreManage,
      @NonNull LinearLayout llMoreOrClose, @NonNull LinearLayout llMoreReply,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llParentFirst,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llSreplyCount,
      @NonNull LinearLayout llTopicImg, @NonNull LinearLayout llVoice,
      @NonNull RecyclerView rcChild, @NonNull RelativeLayout rlTopicVideo,
      @NonNull ForbidDragSeekBar seekBar, @NonNull TextView tvContentText,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeCount, @NonNull TextView tvNikeName,
      @NonNull TextView tvProgress, @NonNull TextView tvReply, @NonNull TextView tvSreplyCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.ivTeacher = ivTeacher;
    this.ivTopicImg = ivTopicImg;
    this.ivTopicVideoCover = ivTopicVideoCover;
    this.llCloseReply = llCloseReply;
    this.llLike = llLike;
    this.llMoreManage = llMoreManage;
    this.llMoreOrClose = llMoreOrClose;
    this.llMoreReply = llMoreReply;
    this.llParent = llParent;
    this.llParentFirst = llParentFirst;
    this.llPlay = llPlay;
    this.llSreplyCount = llSreplyCount;
    this.llTopicImg = llTopicImg;
    this.llVoice = llVoice;
    this.rcChild = rcChild;
    this.rlTopicVideo = rlTopicVideo;
    this.seekBar = seekBar;
    this.tvContentText = tvContentText;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvProgress = tvProgress;
    this.tvReply = tvReply;
    this.tvSreplyCount = tvSreplyCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsTiktokReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTiktokReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true, inflate would return the
    // parent instead of the item root and bind would get the wrong view. The parent is still
    // passed so that LayoutParams are generated for its type. Attaching needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_bbs_tiktok_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first one that is absent. If both
   * iv_avatar and tv_time are missing, only iv_avatar is named in the exception. Lookups use
   * ViewBindings.findChildViewById, which searches the root's descendants but never matches the
   * root itself.
   */
  @NonNull
  public static ItemBbsTiktokReplyListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with the right id but another class throws ClassCastException instead of taking the
      // null branch.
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

      id = R.id.ll_close_reply;
      LinearLayout llCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (llCloseReply == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_more_manage;
      LinearLayout llMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (llMoreManage == null) {
        break missingId;
      }

      id = R.id.ll_more_or_close;
      LinearLayout llMoreOrClose = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOrClose == null) {
        break missingId;
      }

      id = R.id.ll_more_reply;
      LinearLayout llMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (llMoreReply == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly. If the layout's root
      // is not a LinearLayout, this throws ClassCastException rather than the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_first;
      LinearLayout llParentFirst = ViewBindings.findChildViewById(rootView, id);
      if (llParentFirst == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_sreply_count;
      LinearLayout llSreplyCount = ViewBindings.findChildViewById(rootView, id);
      if (llSreplyCount == null) {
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

      id = R.id.rc_child;
      RecyclerView rcChild = ViewBindings.findChildViewById(rootView, id);
      if (rcChild == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_sreply_count;
      TextView tvSreplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSreplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The first argument and llParent are the same root object, so getRoot() and llParent always
      // agree.
      return new ItemBbsTiktokReplyListBinding((LinearLayout) rootView, ivAvatar, ivLike, ivStatus,
          ivTeacher, ivTopicImg, ivTopicVideoCover, llCloseReply, llLike, llMoreManage,
          llMoreOrClose, llMoreReply, llParent, llParentFirst, llPlay, llSreplyCount, llTopicImg,
          llVoice, rcChild, rlTopicVideo, seekBar, tvContentText, tvDuration, tvLikeCount,
          tvNikeName, tvProgress, tvReply, tvSreplyCount, tvTime);
    }
    // Reached only through a break, because success returns inside the block. The numeric id
    // becomes its resource name, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partially filled binding: any absent required view ends the call with
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
