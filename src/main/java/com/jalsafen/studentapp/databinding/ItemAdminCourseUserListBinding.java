/*
 * Gives typed access to the views of one admin course-user row: an avatar image, three text views
 * and a line view. The flow is the same for both inflate overloads: the layout is inflated,
 * optionally added to a parent, then passed to bind. bind either returns a binding whose fields
 * are all non-null, or throws for the first required child it does not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemAdminCourseUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvRemoveUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind once all five children were found, so no field here can be null.
   */
  private ItemAdminCourseUserListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvAddTime,
      @NonNull TextView tvRemoveUser, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddTime = tvAddTime;
    this.tvRemoveUser = tvRemoveUser;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminCourseUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout params, for callers that attach or measure it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminCourseUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached, so bind below receives the row root whether or not it
    // is then added to parent.
    View root = inflater.inflate(R.layout.item_admin_course_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminCourseUserListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      // Example: if iv_avatar and tv_add_time exist but tv_remove_user does not, id holds
      // tv_remove_user when the break runs, and tv_user_name and view_line are never looked up.
      id = R.id.tv_remove_user;
      TextView tvRemoveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveUser == null) {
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

      return new ItemAdminCourseUserListBinding((LinearLayout) rootView, ivAvatar, tvAddTime,
          tvRemoveUser, tvUserName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's non-null return contract for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
