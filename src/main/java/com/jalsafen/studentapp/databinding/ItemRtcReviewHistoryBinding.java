/*
 * Binds the item_rtc_review_history layout to typed references for its LinearLayout root and
 * twelve child views: three ImageViews, a LinearLayout, seven TextViews and a plain View. The
 * inflate overloads inflate the layout detached and optionally attach it, then delegate to bind.
 * bind resolves each child by id in a fixed order and either returns a binding with every field
 * non-null or throws NullPointerException naming the first child not found. The ids are looked up
 * only under the given root, so the same id names used by other layouts do not interfere.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemRtcReviewHistoryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which holds because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentAvatar;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Typed as LinearLayout, so the view under ll_comment_text must be a LinearLayout or subclass or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCommentText;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeText;

  /**
   * A plain View, so any view type with id view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Seven of the parameters are TextViews, so the argument order in bind must match this signature
   * exactly; swapping two would still compile but put the wrong views in the fields.
   */
  private ItemRtcReviewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentAvatar, @NonNull ImageView ivTeacherAvatar,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llCommentText,
      @NonNull TextView tvClassName, @NonNull TextView tvCommentText, @NonNull TextView tvPlayback,
      @NonNull TextView tvStudentName, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStudentAvatar = ivStudentAvatar;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivTimeIcon = ivTimeIcon;
    this.llCommentText = llCommentText;
    this.tvClassName = tvClassName;
    this.tvCommentText = tvCommentText;
    this.tvPlayback = tvPlayback;
    this.tvStudentName = tvStudentName;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeText = tvTimeText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtcReviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching; addView
    // below then attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_rtc_review_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcReviewHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Twelve lookups run in the order below; the first that returns null breaks out with id still
    // holding that child's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_student_avatar;
      ImageView ivStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_text;
      LinearLayout llCommentText = ViewBindings.findChildViewById(rootView, id);
      if (llCommentText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still requires the layout root to
      // be a LinearLayout.
      return new ItemRtcReviewHistoryBinding((LinearLayout) rootView, ivStudentAvatar,
          ivTeacherAvatar, ivTimeIcon, llCommentText, tvClassName, tvCommentText, tvPlayback,
          tvStudentName, tvTaskTitle, tvTeacherName, tvTimeText, viewLine);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // tv_playback is reported by a name ending in id/tv_playback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
