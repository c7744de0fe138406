/*
 * Maps layout item_bbs_follow_list to a binding with the same three fields as the fans list
 * binding: avatar, user name and divider. bind is the only route to an instance and both inflate
 * overloads end in it. A successful bind means every required id was found under the given root.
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

public final class ItemBbsFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private ItemBbsFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; addView below attaches it only
    // if attachToParent is true, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_bbs_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsFollowListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure: any null lookup jumps past the return
    // to the throw, carrying the last id tried.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Constructor arguments must keep the order of the private constructor; the three views have
      // different roles but ivAvatar and tvUserName differ in type, so a swap there would not
      // compile while viewLine accepts any View.
      return new ItemBbsFollowListBinding((LinearLayout) rootView, ivAvatar, tvUserName, viewLine);
    }
    // The exception is a NullPointerException whose message carries the full resource name of the
    // first id not found, of the form package:id/tv_user_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
