/*
 * Binds the item_tik_tok layout, whose root is a FrameLayout, to 25 typed view fields plus the
 * root. inflate hands the new root to bind, which takes the root itself as container and then
 * resolves the other 24 views by id in a fixed order. It stops at the first absent view and
 * reports its resource name in a NullPointerException. The views reach the private constructor
 * only when all lookups succeed, and every field is final, so a binding always mirrors one
 * complete view tree.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ExpandTextView;
import com.jalsafen.studentapp.widget.TikTokView;
import com.sunfusheng.GlideImageView;

/**
 * Provides explicit access to the Views within the associated layout file.
 * Allows direct access to all Views in the layout and saves the need for
 * explicit {@link android.view.View#findViewById(int)} calls.
 */
public final class ItemTikTokBinding implements ViewBinding {
  /**
   * Held as a FrameLayout; bind casts the supplied root before any lookup, so a root of another
   * class fails with ClassCastException at that first step.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Retrieve the root view for this binding.
   * @return The outermost root {@link FrameLayout} this binding is associated with.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root itself, the same FrameLayout instance on every call.
    return rootView;
  }

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. Changes
   * made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerVideo;

  /**
   * Declared with the GlideImageView type; bind's generic lookup casts the found view to it, so
   * the layout must use that class for iv_avatar and for iv_thumb.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFollowUser;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final ImageView ivVoiceAnimBg;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEnlarge;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFollowUser;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreManage;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final LinearLayout llRightFunction;

  @NonNull
  public final LinearLayout llTitleAndContent;

  @NonNull
  public final RelativeLayout rlVoiceBg;

  /**
   * A project widget type, resolved by the same generic lookup as the plain platform views.
   */
  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNikeName;

  /**
   * Typed as ExpandTextView rather than TextView, so callers reach that widget's own methods
   * without casting.
   */
  @NonNull
  public final ExpandTextView tvTitle;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout containerVideo, @NonNull GlideImageView ivAvatar,
      @NonNull ImageView ivFav, @NonNull ImageView ivFollowUser, @NonNull ImageView ivLike,
      @NonNull GlideImageView ivThumb, @NonNull ImageView ivVoiceAnimBg,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEnlarge, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llFollowUser, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMoreManage, @NonNull LinearLayout llNikeName,
      @NonNull LinearLayout llRightFunction, @NonNull LinearLayout llTitleAndContent,
      @NonNull RelativeLayout rlVoiceBg, @NonNull TikTokView tikTokView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContentText,
      @NonNull TextView tvFavCount, @NonNull TextView tvLikeCount, @NonNull TextView tvNikeName,
      @NonNull ExpandTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerVideo = containerVideo;
    this.ivAvatar = ivAvatar;
    this.ivFav = ivFav;
    this.ivFollowUser = ivFollowUser;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.ivVoiceAnimBg = ivVoiceAnimBg;
    this.llComment = llComment;
    this.llEnlarge = llEnlarge;
    this.llFav = llFav;
    this.llFollowUser = llFollowUser;
    this.llLike = llLike;
    this.llMoreManage = llMoreManage;
    this.llNikeName = llNikeName;
    this.llRightFunction = llRightFunction;
    this.llTitleAndContent = llTitleAndContent;
    this.rlVoiceBg = rlVoiceBg;
    this.tikTokView = tikTokView;
    this.tvCommentCount = tvCommentCount;
    this.tvContentText = tvContentText;
    this.tvFavCount = tvFavCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNikeName = tvNikeName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent supply
    // layout parameters. Attaching, if requested, happens in the next step, before bind.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break out of the labeled block it names the first
    // absent view, which the lines after the block report.
    int id;
    missingId: {
      // The root layout doubles as container
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. Only that id is reported, even
      // if later ids are absent too.
      id = R.id.container_video;
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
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

      id = R.id.iv_follow_user;
      ImageView ivFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUser == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice_anim_bg;
      ImageView ivVoiceAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnimBg == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_enlarge;
      LinearLayout llEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (llEnlarge == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_follow_user;
      LinearLayout llFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUser == null) {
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

      id = R.id.ll_nike_name;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.ll_right_function;
      LinearLayout llRightFunction = ViewBindings.findChildViewById(rootView, id);
      if (llRightFunction == null) {
        break missingId;
      }

      id = R.id.ll_title_and_content;
      LinearLayout llTitleAndContent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAndContent == null) {
        break missingId;
      }

      id = R.id.rl_voice_bg;
      RelativeLayout rlVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceBg == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable. A view with this id but of
      // another class would therefore fail with ClassCastException rather than the missing-id
      // exception.
      id = R.id.tik_tok_view;
      TikTokView tikTokView = ViewBindings.findChildViewById(rootView, id);
      if (tikTokView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      id = R.id.tv_title;
      ExpandTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemTikTokBinding((FrameLayout) rootView, container, containerVideo, ivAvatar,
          ivFav, ivFollowUser, ivLike, ivThumb, ivVoiceAnimBg, llComment, llEnlarge, llFav,
          llFollowUser, llLike, llMoreManage, llNikeName, llRightFunction, llTitleAndContent,
          rlVoiceBg, tikTokView, tvCommentCount, tvContentText, tvFavCount, tvLikeCount, tvNikeName,
          tvTitle);
    }
    // getResourceName gives the id in package:type/name form. When iv_like is absent, for example,
    // the message ends with that full name of iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
