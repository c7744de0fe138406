/*
 * Gives typed access to the avatar, user name and divider views of layout item_bbs_fans_list.
 * inflate creates the tree and calls bind, which looks up the three ids in order and builds the
 * instance only when all are found. The class keeps no other state: the fields are final
 * references into the tree passed to bind.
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

public final class ItemBbsFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fetched by the same generic lookup as the plain views; the declared type sets the cast, so a
   * view with id iv_avatar that is not a GlideImageView gives a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private ItemBbsFansListBinding(@NonNull LinearLayout rootView,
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
  public static ItemBbsFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbs_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsFansListBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order iv_avatar, tv_user_name, view_line; the first one that returns null
    // breaks out with id still holding its value.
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

      // Reached only when all three lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemBbsFansListBinding((LinearLayout) rootView, ivAvatar, tvUserName, viewLine);
    }
    // Example: with iv_avatar and tv_user_name present but view_line absent, id is R.id.view_line
    // here and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
