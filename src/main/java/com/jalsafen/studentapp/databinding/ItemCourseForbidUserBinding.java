/*
 * Wraps a row layout with a LinearLayout root, holding an avatar image, two text views and a
 * divider-typed View as final fields. The two inflate overloads feed into bind, which looks up the
 * four children in order and builds the holder only when all are present, otherwise throwing with
 * the missing child's name.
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

public final class ItemCourseForbidUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemCourseForbidUserBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvRemove, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseForbidUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseForbidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_forbid_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseForbidUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The value is cast to GlideImageView on assignment, so a view of another type under
      // iv_avatar throws ClassCastException rather than counting as missing.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If iv_avatar was found but tv_remove is absent, the break leaves id equal to
      // R.id.tv_remove, and tv_user_name and view_line are never looked up.
      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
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

      // Requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCourseForbidUserBinding((LinearLayout) rootView, ivAvatar, tvRemove, tvUserName,
          viewLine);
    }
    // Only reached through a break; getResourceName resolves the failing id into its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
