/*
 * Binds the views of the item_course_chat_text_right layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up six required child views by
 * id and passes them, with the root, to the private constructor. Callers then reach each view
 * through the public final fields and the root through getRoot. Once built, a binding holds fixed
 * references and does no further lookups.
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

public final class ItemCourseChatTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTagTeacher;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemCourseChatTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvReplyContent,
      @NonNull TextView tvTagTeacher, @NonNull TextView tvTextContent,
      @NonNull TextView tvUserName, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvReplyContent = tvReplyContent;
    this.tvTagTeacher = tvTagTeacher;
    this.tvTextContent = tvTextContent;
    this.tvUserName = tvUserName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; this is the
    // same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is true, and the root is
    // added by hand below. A non-null parent is still passed so the root's layout params are made
    // for that parent. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_course_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChatTextRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The views are checked in a fixed order and the first failure ends the block. For example, if
    // both tv_reply_content and tv_withdraw are absent, only tv_reply_content is named in the
    // exception.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_teacher;
      TextView tvTagTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTeacher == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemCourseChatTextRightBinding((LinearLayout) rootView, ivAvatar,
          tvReplyContent, tvTagTeacher, tvTextContent, tvUserName, tvWithdraw);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
