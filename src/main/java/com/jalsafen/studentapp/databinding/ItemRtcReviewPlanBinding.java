/*
 * Binds the item_rtc_review_plan layout to typed references for its LinearLayout root and ten
 * child views: three ImageViews and seven TextViews. The inflate overloads inflate the layout
 * detached, optionally attach it to a parent, and delegate to bind. bind resolves each child by id
 * in a fixed order and either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first child it could not find. Several id names match those in
 * the review history layout, but each lookup searches only under the root it is given.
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

public final class ItemRtcReviewPlanBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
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

  /**
   * tvJoinRoom and tvWaitStart are both plain TextViews; each must exist in the layout, since bind
   * treats none of the ten children as optional.
   */
  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvWaitStart;

  /**
   * Seven parameters share the TextView type, so a reordering in bind or here would compile yet
   * bind views to the wrong fields.
   */
  private ItemRtcReviewPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentAvatar, @NonNull ImageView ivTeacherAvatar,
      @NonNull ImageView ivTimeIcon, @NonNull TextView tvClassName, @NonNull TextView tvJoinRoom,
      @NonNull TextView tvStudentName, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeText,
      @NonNull TextView tvWaitStart) {
    this.rootView = rootView;
    this.ivStudentAvatar = ivStudentAvatar;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivTimeIcon = ivTimeIcon;
    this.tvClassName = tvClassName;
    this.tvJoinRoom = tvJoinRoom;
    this.tvStudentName = tvStudentName;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeText = tvTimeText;
    this.tvWaitStart = tvWaitStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtcReviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; addView below attaches the view when asked
    // and fails if parent is null at that point.
    View root = inflater.inflate(R.layout.item_rtc_review_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcReviewPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Ten lookups run in the order below; on the first null the break leaves id on that child,
    // e.g. R.id.tv_join_room if only that view is absent.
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

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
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

      id = R.id.tv_wait_start;
      TextView tvWaitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitStart == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemRtcReviewPlanBinding((LinearLayout) rootView, ivStudentAvatar, ivTeacherAvatar,
          ivTimeIcon, tvClassName, tvJoinRoom, tvStudentName, tvTaskTitle, tvTeacherName, tvTimeText,
          tvWaitStart);
    }
    // The resource name in package:type/entry form makes the error name the missing view instead
    // of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
