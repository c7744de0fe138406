/*
 * Binds the item_game_24_rank_member layout: an avatar image from the com.sunfusheng
 * GlideImageView library, a sort icon, score, sort and user-name text views, and a divider view.
 * The inflate overloads build the tree and hand it to bind. bind looks up the six children by id
 * in a fixed order and casts the root to LinearLayout. The first id that cannot be found stops
 * binding and raises a NullPointerException naming it. getRoot gives callers the same root for
 * adding to or measuring in a container.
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

public final class ItemGame24RankMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GlideImageView, so the view behind iv_avatar must be that class; a plain ImageView
   * there fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemGame24RankMemberBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull ImageView ivSort, @NonNull TextView tvScore,
      @NonNull TextView tvSort, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSort = ivSort;
    this.tvScore = tvScore;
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
  public static ItemGame24RankMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGame24RankMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself. Only that root
    // is valid input for bind and its LinearLayout cast.
    View root = inflater.inflate(R.layout.item_game_24_rank_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGame24RankMemberBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // id is rewritten before each of the six lookups, so when the block breaks it names exactly
    // the view that was absent.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // Reached only after all six children were found, so every public field is non-null.
      return new ItemGame24RankMemberBinding((LinearLayout) rootView, ivAvatar, ivSort, tvScore,
          tvSort, tvUserName, viewLine);
    }
    // Example: if tv_score is absent, iv_avatar and iv_sort were already found, tv_sort and later
    // ids are not checked, and the message names tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
