/*
 * Holds typed references to the views of the reply list item layout, so callers read fields
 * instead of searching by id. It binds fifteen children; it lacks the ivFav, ivTop, llFav,
 * llJoinReply, llReply, tvFavCount and tvReplyCount views that ItemBbsTopicListBinding binds.
 * inflate builds the layout and passes its root to bind, and bind must find every id before it
 * calls the private constructor. A missing id makes bind throw instead of returning a partial
 * binding.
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
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemBbsTopicReplyListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to LinearLayout, so
   * this type is fixed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifLike;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final GlideImageView ivTeacher;

  @NonNull
  public final GlideImageView ivTopicImg;

  @NonNull
  public final GlideImageView ivTopicVideoCover;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreManage;

  /**
   * This class sets no adapter or layout manager on this list, so the caller must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final RelativeLayout rlTopicImg;

  @NonNull
  public final RelativeLayout rlTopicVideo;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind's lookups first. The references are stored as
   * given, without further checks.
   */
  private ItemBbsTopicReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifLike, @NonNull GlideImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull GlideImageView ivTeacher, @NonNull GlideImageView ivTopicImg,
      @NonNull GlideImageView ivTopicVideoCover, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMoreManage, @NonNull RecyclerView rcVoice,
      @NonNull RelativeLayout rlTopicImg, @NonNull RelativeLayout rlTopicVideo,
      @NonNull TextView tvContentText, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNikeName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gifLike = gifLike;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivTeacher = ivTeacher;
    this.ivTopicImg = ivTopicImg;
    this.ivTopicVideoCover = ivTopicVideoCover;
    this.llLike = llLike;
    this.llMoreManage = llMoreManage;
    this.rcVoice = rcVoice;
    this.rlTopicImg = rlTopicImg;
    this.rlTopicVideo = rlTopicVideo;
    this.tvContentText = tvContentText;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and its layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemBbsTopicReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTopicReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_bbs_topic_reply_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, gif_like through tv_time. When several are absent, only the
   * first in that order is reported; for example, with ll_like and tv_time both missing, the
   * message names ll_like.
   */
  @NonNull
  public static ItemBbsTopicReplyListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block normally is impossible because it ends in a return, so the code after it
    // runs only after a break, with id holding the failed lookup.
    missingId: {
      id = R.id.gif_like;
      GifImageView gifLike = ViewBindings.findChildViewById(rootView, id);
      if (gifLike == null) {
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

      id = R.id.ll_more_manage;
      LinearLayout llMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (llMoreManage == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rl_topic_img;
      RelativeLayout rlTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicImg == null) {
        break missingId;
      }

      id = R.id.rl_topic_video;
      RelativeLayout rlTopicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicVideo == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-id message.
      return new ItemBbsTopicReplyListBinding((LinearLayout) rootView, gifLike, ivAvatar, ivLike,
          ivTeacher, ivTopicImg, ivTopicVideoCover, llLike, llMoreManage, rcVoice, rlTopicImg,
          rlTopicVideo, tvContentText, tvLikeCount, tvNikeName, tvTime);
    }
    // Maps the numeric id to its package:type/entry resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
