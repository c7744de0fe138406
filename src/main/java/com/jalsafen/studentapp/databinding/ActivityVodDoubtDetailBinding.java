/*
 * Wraps the inflated activity_vod_doubt_detail layout in an object that exposes its child views as
 * typed, non-null final fields. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind. Both routes end in bind, which looks up each
 * child by resource id and only then calls the private constructor. The nested title section is
 * held as its own CommonTitleBinding built from the included view. Once built, the object holds
 * fixed references and does no further lookups, so a caller reads fields directly and uses getRoot
 * as the content view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances exist only when every listed child was found, so each public field can be read without
 * a null check.
 */
public final class ActivityVodDoubtDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswerContent;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final GlideImageView ivDoubtPic;

  @NonNull
  public final ImageView ivSwitchBtnIsShowApp;

  @NonNull
  public final GlideImageView ivThumbImg;

  @NonNull
  public final GlideImageView ivThumbVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llDelImg;

  @NonNull
  public final LinearLayout llDelVideo;

  @NonNull
  public final LinearLayout llParentDoubtInfo;

  @NonNull
  public final LinearLayout llParentDoubtPic;

  /**
   * Holds the binding for the included title layout rather than a plain view; the title's own
   * children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final RelativeLayout rlAddVideo;

  @NonNull
  public final RelativeLayout rlContentDoubtPic;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build one, which keeps the all-found guarantee; it
   * only stores references and does no checks of its own.
   */
  private ActivityVodDoubtDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswerContent, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivAddVideo, @NonNull GlideImageView ivAvatar,
      @NonNull GlideImageView ivDoubtPic, @NonNull ImageView ivSwitchBtnIsShowApp,
      @NonNull GlideImageView ivThumbImg, @NonNull GlideImageView ivThumbVideo,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llDelImg,
      @NonNull LinearLayout llDelVideo, @NonNull LinearLayout llParentDoubtInfo,
      @NonNull LinearLayout llParentDoubtPic, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlAddVideo,
      @NonNull RelativeLayout rlContentDoubtPic, @NonNull TextView tvDoubtText,
      @NonNull TextView tvDoubtTime, @NonNull TextView tvSave, @NonNull TextView tvTimeShow,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etAnswerContent = etAnswerContent;
    this.ivAddImg = ivAddImg;
    this.ivAddVideo = ivAddVideo;
    this.ivAvatar = ivAvatar;
    this.ivDoubtPic = ivDoubtPic;
    this.ivSwitchBtnIsShowApp = ivSwitchBtnIsShowApp;
    this.ivThumbImg = ivThumbImg;
    this.ivThumbVideo = ivThumbVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llDelImg = llDelImg;
    this.llDelVideo = llDelVideo;
    this.llParentDoubtInfo = llParentDoubtInfo;
    this.llParentDoubtPic = llParentDoubtPic;
    this.llTitle = llTitle;
    this.rlAddImg = rlAddImg;
    this.rlAddVideo = rlAddVideo;
    this.rlContentDoubtPic = rlContentDoubtPic;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvSave = tvSave;
    this.tvTimeShow = tvTimeShow;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout given to bind, the view to pass to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityVodDoubtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the parent is
   * dereferenced on that path.
   */
  @NonNull
  public static ActivityVodDoubtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left off, so the inflater can still build layout
    // params suited to the parent's type while adding the view is done explicitly below.
    View root = inflater.inflate(R.layout.activity_vod_doubt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same bind path checks all children, so a layout lacking an id
    // fails here even after the root was added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not just one inflated by this class. The
   * lookups run in the fixed order below; for example, if both iv_avatar and tv_save are absent,
   * the error names iv_avatar because it is checked first.
   */
  @NonNull
  public static ActivityVodDoubtDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the error,
    // with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.et_answer_content;
      EditText etAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerContent == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_doubt_pic;
      GlideImageView ivDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtPic == null) {
        break missingId;
      }

      id = R.id.iv_switch_btn_is_show_app;
      ImageView ivSwitchBtnIsShowApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBtnIsShowApp == null) {
        break missingId;
      }

      id = R.id.iv_thumb_img;
      GlideImageView ivThumbImg = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImg == null) {
        break missingId;
      }

      id = R.id.iv_thumb_video;
      GlideImageView ivThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_del_img;
      LinearLayout llDelImg = ViewBindings.findChildViewById(rootView, id);
      if (llDelImg == null) {
        break missingId;
      }

      id = R.id.ll_del_video;
      LinearLayout llDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (llDelVideo == null) {
        break missingId;
      }

      id = R.id.ll_parent_doubt_info;
      LinearLayout llParentDoubtInfo = ViewBindings.findChildViewById(rootView, id);
      if (llParentDoubtInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_doubt_pic;
      LinearLayout llParentDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (llParentDoubtPic == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title view is only checked for presence here. Building its binding delegates
      // to CommonTitleBinding.bind, so an exception thrown inside that call propagates directly
      // rather than producing the message below.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.rl_add_video;
      RelativeLayout rlAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVideo == null) {
        break missingId;
      }

      id = R.id.rl_content_doubt_pic;
      RelativeLayout rlContentDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (rlContentDoubtPic == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast of the root is the one check
      // not covered by the null tests.
      return new ActivityVodDoubtDetailBinding((LinearLayout) rootView, etAnswerContent, ivAddImg,
          ivAddVideo, ivAvatar, ivDoubtPic, ivSwitchBtnIsShowApp, ivThumbImg, ivThumbVideo,
          ivVideoPlay, llDelImg, llDelVideo, llParentDoubtInfo, llParentDoubtPic, binding_llTitle,
          rlAddImg, rlAddVideo, rlContentDoubtPic, tvDoubtText, tvDoubtTime, tvSave, tvTimeShow,
          tvUserName, viewLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message ends with, for example, id/view_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps the non-null promise of every field instead of leaving a
    // null to be hit when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
