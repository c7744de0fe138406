/*
 * Binds the item_live_student_list layout, exposing an avatar GlideImageView, an ImageView, a
 * LinearLayout and two TextViews under a LinearLayout root. inflate builds the tree and hands it
 * to bind. bind checks iv_avatar, iv_teacher_icon, ll_call, tv_class_name and tv_student_name in
 * that order. Only when all five are present does it create the holder; otherwise it throws with
 * the resource name of the first one missing.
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

public final class ItemLiveStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivTeacherIcon;

  /**
   * If ll_call resolves to a view that is not a LinearLayout, bind fails with a ClassCastException
   * when assigning it, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentName;

  private ItemLiveStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivTeacherIcon,
      @NonNull LinearLayout llCall, @NonNull TextView tvClassName, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTeacherIcon = ivTeacherIcon;
    this.llCall = llCall;
    this.tvClassName = tvClassName;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; the parent only shapes its layout params
    // unless addView below attaches it.
    View root = inflater.inflate(R.layout.item_live_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_avatar and iv_teacher_icon are found but ll_call is not, the block is left with
   * id equal to R.id.ll_call; the name lookups are never reached.
   */
  @NonNull
  public static ItemLiveStudentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      ImageView ivTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemLiveStudentListBinding((LinearLayout) rootView, ivAvatar, ivTeacherIcon,
          llCall, tvClassName, tvStudentName);
    }
    // id is the value of the failed lookup, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
