/*
 * Binds item_mine_enter, a LinearLayout root with a required ImageView and a required TextView.
 * inflate builds the tree, optionally attaches it, and passes it to bind. bind resolves
 * iv_mine_enter and then tv_mine_enter, returning a binding only if both exist.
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

public final class ItemMineEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineEnter;

  @NonNull
  public final TextView tvMineEnter;

  private ItemMineEnterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineEnter,
      @NonNull TextView tvMineEnter) {
    this.rootView = rootView;
    this.ivMineEnter = ivMineEnter;
    this.tvMineEnter = tvMineEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is never attached during inflation;
    // adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineEnterBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early skips construction and falls through to the error path that reads
    // the current id.
    missingId: {
      id = R.id.iv_mine_enter;
      ImageView ivMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEnter == null) {
        break missingId;
      }

      id = R.id.tv_mine_enter;
      TextView tvMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEnter == null) {
        break missingId;
      }

      return new ItemMineEnterBinding((LinearLayout) rootView, ivMineEnter, tvMineEnter);
    }
    // If iv_mine_enter is absent, the tv_mine_enter lookup never runs, so the message names
    // iv_mine_enter even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
