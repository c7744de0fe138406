/*
 * Binds item_im_sys_chat_file_right. Its five child fields have the same names and types as in
 * ItemImSysChatFileLeftBinding, though the two classes share no type beyond ViewBinding. inflate
 * creates the row from its own layout resource and delegates to bind. bind resolves the avatar,
 * file-type icon, content container, file name and send time in that order, and throws on the
 * first one absent.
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

public final class ItemImSysChatFileRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSendTime;

  private ItemImSysChatFileRightBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivFileType,
      @NonNull LinearLayout llContent, @NonNull TextView tvFileName,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFileType = ivFileType;
    this.llContent = llContent;
    this.tvFileName = tvFileName;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysChatFileRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is all that separates this inflate from the left-side binding; bind
    // then looks for the same ids.
    View root = inflater.inflate(R.layout.item_im_sys_chat_file_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysChatFileRightBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, so these ids may sit at any depth
      // inside the row, not only as direct children.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The argument order must match the private constructor: avatar, file type, content, file
      // name, send time.
      return new ItemImSysChatFileRightBinding((LinearLayout) rootView, ivAvatar, ivFileType,
          llContent, tvFileName, tvSendTime);
    }
    // The exception is unchecked, so a caller such as an adapter sees a crash unless it catches
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
