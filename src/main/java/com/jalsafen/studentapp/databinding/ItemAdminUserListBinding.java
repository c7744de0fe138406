/*
 * Binds one admin user-list row: an avatar image, three text views and a line view. inflate
 * creates the row and sends it to bind. bind looks up each child by id and returns a binding only
 * when all five are present; otherwise it throws for the first one missing.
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

public final class ItemAdminUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvUserFrom;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind after every lookup succeeded, so all five view fields are
   * non-null.
   */
  private ItemAdminUserListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvUserFrom, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBindPhone = tvBindPhone;
    this.tvUserFrom = tvUserFrom;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; attaching, if requested, happens in
    // the addView below.
    View root = inflater.inflate(R.layout.item_admin_user_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminUserListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Example: with the avatar found but tv_bind_phone missing, id is left at tv_bind_phone and
      // tv_user_from, tv_user_name and view_line are skipped.
      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_from;
      TextView tvUserFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFrom == null) {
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

      // The cast means the row root must be a LinearLayout, or this line throws
      // ClassCastException.
      return new ItemAdminUserListBinding((LinearLayout) rootView, ivAvatar, tvBindPhone,
          tvUserFrom, tvUserName, viewLine);
    }
    // Reports the missing view by its resource name, for example ending in id/view_line, rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
