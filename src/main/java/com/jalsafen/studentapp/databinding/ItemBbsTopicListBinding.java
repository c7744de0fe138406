/*
 * Holds typed references to the views of the topic list item layout, so callers read fields
 * instead of searching by id. A caller gets an instance in one of two ways: inflate builds the
 * layout and passes its root to bind, or the caller calls bind on a root it already has. bind
 * looks up every required child and hands them all to the private constructor. Every field is
 * final and set once, so an instance stays tied to the one view tree it was bound to. If the
 * layout lacks any looked-up id, bind throws rather than returning a partial binding.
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

public final class ItemBbsTopicListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as LinearLayout because bind casts
   * the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifLike;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final GlideImageView ivTeacher;

  @NonNull
  public final GlideImageView ivTop;

  @NonNull
  public final GlideImageView ivTopicImg;

  @NonNull
  public final GlideImageView ivTopicVideoCover;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llJoinReply;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreManage;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Only the view is held here; no adapter or layout manager is set on it in this class, so the
   * caller must supply both before it can show rows.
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
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   * The constructor stores the references without checking them again.
   */
  private ItemBbsTopicListBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifLike,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivFav, @NonNull ImageView ivLike,
      @NonNull GlideImageView ivTeacher, @NonNull GlideImageView ivTop,
      @NonNull GlideImageView ivTopicImg, @NonNull GlideImageView ivTopicVideoCover,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llJoinReply, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMoreManage, @NonNull LinearLayout llReply,
      @NonNull RecyclerView rcVoice, @NonNull RelativeLayout rlTopicImg,
      @NonNull RelativeLayout rlTopicVideo, @NonNull TextView tvContentText,
      @NonNull TextView tvFavCount, @NonNull TextView tvLikeCount, @NonNull TextView tvNikeName,
      @NonNull TextView tvReplyCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gifLike = gifLike;
    this.ivAvatar = ivAvatar;
    this.ivFav = ivFav;
    this.ivLike = ivLike;
    this.ivTeacher = ivTeacher;
    this.ivTop = ivTop;
    this.ivTopicImg = ivTopicImg;
    this.ivTopicVideoCover = ivTopicVideoCover;
    this.llFav = llFav;
    this.llJoinReply = llJoinReply;
    this.llLike = llLike;
    this.llMoreManage = llMoreManage;
    this.llReply = llReply;
    this.rcVoice = rcVoice;
    this.rlTopicImg = rlTopicImg;
    this.rlTopicVideo = rlTopicVideo;
    this.tvContentText = tvContentText;
    this.tvFavCount = tvFavCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against a container and the
   * view stays detached. The caller must add it somewhere itself.
   */
  @NonNull
  public static ItemBbsTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done separately below, so the view returned is
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_bbs_topic_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, gif_like first and tv_time last, and only the earliest missing
   * id is reported. For example, with both iv_fav and tv_time absent, the block is left while id
   * holds iv_fav, and tv_time is never searched.
   */
  @NonNull
  public static ItemBbsTopicListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // This labelled block only ends by returning from inside it or by a break, so the statements
    // after it run only on failure, with id still set to the lookup that failed.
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

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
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

      id = R.id.iv_top;
      GlideImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_join_reply;
      LinearLayout llJoinReply = ViewBindings.findChildViewById(rootView, id);
      if (llJoinReply == null) {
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

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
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

      id = R.id.tv_fav_count;
      TextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCount == null) {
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

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes only after all twenty-two lookups succeed. So a root that is not a
      // LinearLayout fails with ClassCastException, not with the missing-id message.
      return new ItemBbsTopicListBinding((LinearLayout) rootView, gifLike, ivAvatar, ivFav, ivLike,
          ivTeacher, ivTop, ivTopicImg, ivTopicVideoCover, llFav, llJoinReply, llLike, llMoreManage,
          llReply, rcVoice, rlTopicImg, rlTopicVideo, tvContentText, tvFavCount, tvLikeCount,
          tvNikeName, tvReplyCount, tvTime);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads, and the
    // caller receives no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
