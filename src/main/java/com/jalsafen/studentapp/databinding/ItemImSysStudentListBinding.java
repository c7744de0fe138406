/*
 * Binds the item_im_sys_student_list layout, a LinearLayout row with a GlideImageView avatar and
 * five TextViews: class name, last message, last time, new message and nickname. Both inflate
 * overloads produce the row and pass it to bind. bind also accepts a row that was inflated
 * elsewhere. bind resolves all six children in a fixed order and stores them in final fields. A
 * binding only exists once every one of those lookups has succeeded, so a row missing any of the
 * six ids never produces a partial binding.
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

public final class ItemImSysStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvAtClassName;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvNickName;

  private ItemImSysStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvAtClassName,
      @NonNull TextView tvLastMsg, @NonNull TextView tvLastTime, @NonNull TextView tvNewMsg,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAtClassName = tvAtClassName;
    this.tvLastMsg = tvLastMsg;
    this.tvLastTime = tvLastTime;
    this.tvNewMsg = tvNewMsg;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attach; the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Inflating into parent with attach false gives the row parent's layout parameters without
    // adding it. When qtypeValue is true, the explicit addView then attaches it, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_im_sys_student_list, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysStudentListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order avatar, class name, last message, last time, new message, nickname,
    // and each break exits at the first null. For example, a layout lacking both tv_last_time and
    // tv_nick_name reports only tv_last_time, because that check comes earlier.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_at_class_name;
      TextView tvAtClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvAtClassName == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null; the root itself is cast, not looked up,
      // and must be a LinearLayout or this throws ClassCastException.
      return new ItemImSysStudentListBinding((LinearLayout) rootView, ivAvatar, tvAtClassName,
          tvLastMsg, tvLastTime, tvNewMsg, tvNickName);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
