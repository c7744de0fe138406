/*
 * Binds the item_course_chat_text_left layout, a LinearLayout root with six children, one of them
 * a GlideImageView. inflate builds the tree and hands the root to bind. bind checks each child in
 * a fixed order, throws at the first missing one with its resource name, and otherwise returns an
 * instance whose fields are all non-null.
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
import com.sunfusheng.GlideImageView;

public final class ItemCourseChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GlideImageView, so the layout element must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTagTeacher;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private ItemCourseChatTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvReplyContent, @NonNull TextView tvTagTeacher,
      @NonNull TextView tvTextContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvReplyContent = tvReplyContent;
    this.tvTagTeacher = tvTagTeacher;
    this.tvTextContent = tvTextContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflater returns the item root for bind.
    View root = inflater.inflate(R.layout.item_course_chat_text_left, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChatTextLeftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; with both iv_avatar and
      // tv_user_name gone, the message names iv_avatar.
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // The cast requires a LinearLayout root element and runs only after all six lookups succeed.
      return new ItemCourseChatTextLeftBinding((LinearLayout) rootView, ivAvatar, ivMore,
          tvReplyContent, tvTagTeacher, tvTextContent, tvUserName);
    }
    // id holds the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
