/*
 * Inflates the activity_bbs_topic_detail layout and holds a typed, final reference for each of its
 * 25 looked-up ids, alongside the LinearLayout root. Both inflate overloads end in bind. bind
 * resolves every id under the root in a fixed order and calls the private constructor only after
 * all of them are found, so an instance never holds a partial set of views. The included title is
 * exposed as a nested CommonTitleBinding rather than as a raw View. A missing id ends binding with
 * a NullPointerException that names the resource, and a root that is not a LinearLayout fails at
 * the cast.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBbsTopicDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the root with its LinearLayout type
   * but cannot reassign it.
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
  public final GlideImageView ivTopicImg;

  @NonNull
  public final GlideImageView ivTopicVideoCover;

  @NonNull
  public final LinearLayout llEditReply;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreManage;

  @NonNull
  public final LinearLayout llParentReplyBtn;

  /**
   * Holds the binding of the included title layout, not the View found at R.id.ll_title, so the
   * title's own child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcReplyList;

  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final RelativeLayout rlTopicImg;

  @NonNull
  public final RelativeLayout rlTopicVideo;

  @NonNull
  public final SmartRefreshLayout smartTopicDetail;

  @NonNull
  public final MultipleStatusView statusViewReplyList;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each reference only
   * after its null check has passed.
   */
  private ActivityBbsTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifLike, @NonNull GlideImageView ivAvatar, @NonNull ImageView ivFav,
      @NonNull ImageView ivLike, @NonNull GlideImageView ivTopicImg,
      @NonNull GlideImageView ivTopicVideoCover, @NonNull LinearLayout llEditReply,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llLike, @NonNull LinearLayout llMoreManage,
      @NonNull LinearLayout llParentReplyBtn, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcReplyList, @NonNull RecyclerView rcVoice,
      @NonNull RelativeLayout rlTopicImg, @NonNull RelativeLayout rlTopicVideo,
      @NonNull SmartRefreshLayout smartTopicDetail, @NonNull MultipleStatusView statusViewReplyList,
      @NonNull TextView tvContentText, @NonNull TextView tvFavCount, @NonNull TextView tvGradeName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNikeName, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gifLike = gifLike;
    this.ivAvatar = ivAvatar;
    this.ivFav = ivFav;
    this.ivLike = ivLike;
    this.ivTopicImg = ivTopicImg;
    this.ivTopicVideoCover = ivTopicVideoCover;
    this.llEditReply = llEditReply;
    this.llFav = llFav;
    this.llLike = llLike;
    this.llMoreManage = llMoreManage;
    this.llParentReplyBtn = llParentReplyBtn;
    this.llTitle = llTitle;
    this.rcReplyList = rcReplyList;
    this.rcVoice = rcVoice;
    this.rlTopicImg = rlTopicImg;
    this.rlTopicVideo = rlTopicVideo;
    this.smartTopicDetail = smartTopicDetail;
    this.statusViewReplyList = statusViewReplyList;
    this.tvContentText = tvContentText;
    this.tvFavCount = tvFavCount;
    this.tvGradeName = tvGradeName;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBbsTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, so bind
    // receives the layout's own root; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_bbs_topic_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree built from this layout, not only one made by inflate. Lookups
   * run in field order and stop at the first failure, so only one missing id is reported even when
   * several are absent.
   */
  @NonNull
  public static ActivityBbsTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labelled block through a break is the only path to the throw below; the return
    // inside it is reached only when all 25 lookups succeed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if gif_like and iv_avatar are found but iv_fav is not, id stays R.id.iv_fav,
      // and the message ends with its name in the form package:id/iv_fav.
      id = R.id.gif_like;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the declared type at the assignment, so a view of another class
      // under this id throws a ClassCastException.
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

      id = R.id.ll_edit_reply;
      LinearLayout llEditReply = ViewBindings.findChildViewById(rootView, id);
      if (llEditReply == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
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

      id = R.id.ll_parent_reply_btn;
      LinearLayout llParentReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llParentReplyBtn == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The include is fetched as a plain View because only its nested binding is stored; if this
      // id is absent, CommonTitleBinding.bind is never called.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing and the whole bind throws.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_reply_list;
      RecyclerView rcReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rcReplyList == null) {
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

      id = R.id.smart_topic_detail;
      SmartRefreshLayout smartTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (smartTopicDetail == null) {
        break missingId;
      }

      id = R.id.status_view_reply_list;
      MultipleStatusView statusViewReplyList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewReplyList == null) {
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

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all the lookups have passed.
      return new ActivityBbsTopicDetailBinding((LinearLayout) rootView, gifLike, ivAvatar, ivFav,
          ivLike, ivTopicImg, ivTopicVideoCover, llEditReply, llFav, llLike, llMoreManage,
          llParentReplyBtn, binding_llTitle, rcReplyList, rcVoice, rlTopicImg, rlTopicVideo,
          smartTopicDetail, statusViewReplyList, tvContentText, tvFavCount, tvGradeName, tvLikeCount,
          tvNikeName, tvReplyCount, tvTime);
    }
    // Turns the numeric id left over from the break into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called inflate or bind and reports
    // that the view tree lacks an id this class needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
