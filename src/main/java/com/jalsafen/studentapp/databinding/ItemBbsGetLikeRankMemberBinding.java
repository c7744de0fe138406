/*
 * Collects the six child views of layout item_bbs_get_like_rank_member, among them the avatar, two
 * views named for sorting, a count, the user name and a divider. inflate builds the tree and
 * passes it to bind, which searches the ids in a fixed order and constructs the binding only when
 * all six are present. Callers then set content through the public final fields and add getRoot to
 * a container.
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

public final class ItemBbsGetLikeRankMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  /**
   * Both ivSort and tvSort are required: bind fails if either id is absent, even though one may be
   * hidden at runtime by the caller.
   */
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvGetLikeCount;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private ItemBbsGetLikeRankMemberBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivSort,
      @NonNull TextView tvGetLikeCount, @NonNull TextView tvSort, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSort = ivSort;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsGetLikeRankMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsGetLikeRankMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbs_get_like_rank_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsGetLikeRankMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_avatar, iv_sort, tv_get_like_count, tv_sort, tv_user_name, view_line; id is
    // overwritten before each, so on a break it holds the id of the step that failed.
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup's result is cast to GlideImageView at this assignment, so an iv_avatar
      // of another view class fails here with a ClassCastException.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_get_like_count;
      TextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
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

      // Only reached after all six lookups returned non-null; the root must be a LinearLayout for
      // the cast to pass.
      return new ItemBbsGetLikeRankMemberBinding((LinearLayout) rootView, ivAvatar, ivSort,
          tvGetLikeCount, tvSort, tvUserName, viewLine);
    }
    // Example: if both tv_sort and view_line are missing, the fourth lookup breaks first, so the
    // message names tv_sort and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
