/*
 * Wraps a row layout with a LinearLayout root and holds thirteen child views as final fields:
 * plain ImageViews, two GlideImageViews from an image-loading library, containers, text views and
 * a bare View. Callers either inflate the layout or pass an existing row to bind; both paths end
 * in bind, which finds each child by id in a fixed order. bind then builds the holder with a
 * single constructor call, or throws naming the first child it could not find.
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

public final class ItemCourseDoubtBinding implements ViewBinding {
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

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final GlideImageView ivDoubtPic;

  @NonNull
  public final LinearLayout llWatchAnswer;

  @NonNull
  public final RelativeLayout rlParentDoubtPic;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitAnswer;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance passes through bind, and each argument is a view that lookup
   * already confirmed is present.
   */
  private ItemCourseDoubtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnswerPic,
      @NonNull ImageView ivAnswerText, @NonNull ImageView ivAnswerVideo,
      @NonNull ImageView ivAnswerVoice, @NonNull GlideImageView ivAvatar,
      @NonNull GlideImageView ivDoubtPic, @NonNull LinearLayout llWatchAnswer,
      @NonNull RelativeLayout rlParentDoubtPic, @NonNull TextView tvDoubtText,
      @NonNull TextView tvDoubtTime, @NonNull TextView tvUserName, @NonNull TextView tvWaitAnswer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivAnswerText = ivAnswerText;
    this.ivAnswerVideo = ivAnswerVideo;
    this.ivAnswerVoice = ivAnswerVoice;
    this.ivAvatar = ivAvatar;
    this.ivDoubtPic = ivDoubtPic;
    this.llWatchAnswer = llWatchAnswer;
    this.rlParentDoubtPic = rlParentDoubtPic;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvUserName = tvUserName;
    this.tvWaitAnswer = tvWaitAnswer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no layout params yet; the row is sized
    // only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attach is false here; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_course_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup leaves the block with id still set to it, and the lookups run in
    // alphabetical order of id. So if iv_avatar and tv_user_name are both missing, the message
    // names iv_avatar; the four answer icons before it were found, and nothing after it was looked
    // up.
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

      id = R.id.iv_avatar;
      // The generic lookup casts to GlideImageView on assignment. If the view under iv_avatar in
      // the XML is a plain ImageView, this throws ClassCastException instead of reaching the
      // missing-view path.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_doubt_pic;
      GlideImageView ivDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtPic == null) {
        break missingId;
      }

      id = R.id.ll_watch_answer;
      LinearLayout llWatchAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAnswer == null) {
        break missingId;
      }

      id = R.id.rl_parent_doubt_pic;
      RelativeLayout rlParentDoubtPic = ViewBindings.findChildViewById(rootView, id);
      if (rlParentDoubtPic == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_answer;
      TextView tvWaitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAnswer == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any view type under view_line satisfies this lookup; only its absence
      // fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when all thirteen children were
      // found.
      return new ItemCourseDoubtBinding((LinearLayout) rootView, ivAnswerPic, ivAnswerText,
          ivAnswerVideo, ivAnswerVoice, ivAvatar, ivDoubtPic, llWatchAnswer, rlParentDoubtPic,
          tvDoubtText, tvDoubtTime, tvUserName, tvWaitAnswer, viewLine);
    }
    // Only a break reaches this; getResourceName gives the full resource name of the id that
    // failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
