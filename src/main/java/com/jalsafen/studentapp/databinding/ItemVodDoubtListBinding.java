/*
 * Binds one list row made of eighteen typed child views under a LinearLayout root: ImageViews, two
 * GlideImageViews, LinearLayout and RelativeLayout containers, TextViews and a plain View. The
 * inflate overloads build the tree from item_vod_doubt_list and pass it to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only once all eighteen are
 * found. All fields are final, so a binding holds the same view objects for its whole life.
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

public final class ItemVodDoubtListBinding implements ViewBinding {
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
   * Typed as GlideImageView, not ImageView. The generic lookup in bind casts at the assignment, so
   * a plain ImageView at this id fails there with ClassCastException.
   */
  @NonNull
  public final GlideImageView ivAvatar;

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
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  /**
   * Held only as a plain View, so bind accepts a view of any type at this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind after every lookup has returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private ItemVodDoubtListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnswerPic,
      @NonNull ImageView ivAnswerText, @NonNull ImageView ivAnswerVideo,
      @NonNull ImageView ivAnswerVoice, @NonNull GlideImageView ivAvatar,
      @NonNull GlideImageView ivDoubtPic, @NonNull LinearLayout llParentAnswerType,
      @NonNull LinearLayout llParentDoubtPic, @NonNull RelativeLayout rlContentDoubtPic,
      @NonNull TextView tvCourseContentTitle, @NonNull TextView tvDoubtText,
      @NonNull TextView tvDoubtTime, @NonNull TextView tvIgnore, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeShow, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhoneNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivAnswerText = ivAnswerText;
    this.ivAnswerVideo = ivAnswerVideo;
    this.ivAnswerVoice = ivAnswerVoice;
    this.ivAvatar = ivAvatar;
    this.ivDoubtPic = ivDoubtPic;
    this.llParentAnswerType = llParentAnswerType;
    this.llParentDoubtPic = llParentDoubtPic;
    this.rlContentDoubtPic = rlContentDoubtPic;
    this.tvCourseContentTitle = tvCourseContentTitle;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvIgnore = tvIgnore;
    this.tvStatus = tvStatus;
    this.tvTimeShow = tvTimeShow;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is done separately
    // below. Calling with attachToParent true therefore requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_vod_doubt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodDoubtListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The block always ends in a return when every lookup succeeds. Reaching the lines after it
    // therefore means a break fired, and id still holds the id that was being looked up at that
    // moment.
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

      // Worked case: if the layout lacks iv_avatar, the four answer-icon lookups succeed and id is
      // set to R.id.iv_avatar. The break then skips the remaining thirteen lookups, and the
      // exception names iv_avatar even if later views are also absent.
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

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_number;
      TextView tvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout is only caught here,
      // with ClassCastException, after all eighteen lookups have succeeded.
      return new ItemVodDoubtListBinding((LinearLayout) rootView, ivAnswerPic, ivAnswerText,
          ivAnswerVideo, ivAnswerVoice, ivAvatar, ivDoubtPic, llParentAnswerType, llParentDoubtPic,
          rlContentDoubtPic, tvCourseContentTitle, tvDoubtText, tvDoubtTime, tvIgnore, tvStatus,
          tvTimeShow, tvUserName, tvUserPhoneNumber, viewLine);
    }
    // getResourceName returns the package-qualified form package:type/entry. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
