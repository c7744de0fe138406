/*
 * Wraps a row layout with a LinearLayout root, holding three image views and six text views as
 * final fields. Each inflate overload funnels into bind, which checks every child and then builds
 * the holder in a single constructor call. If any child is missing, bind throws and names it, so a
 * returned instance never has a null field.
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

public final class ItemCourseDetailReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentAvatar;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final TextView tvClassName;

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
   * Private, so only bind can create instances, and it does so only after all nine lookups have
   * succeeded.
   */
  private ItemCourseDetailReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentAvatar, @NonNull ImageView ivTeacherAvatar,
      @NonNull ImageView ivTimeIcon, @NonNull TextView tvClassName, @NonNull TextView tvPlayback,
      @NonNull TextView tvStudentName, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.ivStudentAvatar = ivStudentAvatar;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivTimeIcon = ivTimeIcon;
    this.tvClassName = tvClassName;
    this.tvPlayback = tvPlayback;
    this.tvStudentName = tvStudentName;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater derive layout params from parent and
    // leaves the addView to the next step, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_course_detail_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailReviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookups run in alphabetical order of id and stop at the first null, so only one missing
    // child is reported. If both iv_time_icon and tv_playback are absent, the break happens with
    // id = R.id.iv_time_icon, and tv_playback is never looked up.
    missingId: {
      id = R.id.iv_student_avatar;
      // findChildViewById is generic, so the value is cast to ImageView on assignment; a view of
      // an unrelated type under this id throws ClassCastException rather than returning null.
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

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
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

      // The root cast requires a LinearLayout; a different root type fails here even after every
      // child lookup succeeded.
      return new ItemCourseDetailReviewListBinding((LinearLayout) rootView, ivStudentAvatar,
          ivTeacherAvatar, ivTimeIcon, tvClassName, tvPlayback, tvStudentName, tvTaskTitle,
          tvTeacherName, tvTimeText);
    }
    // Only reached by a break, when id still holds the failing lookup; getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
