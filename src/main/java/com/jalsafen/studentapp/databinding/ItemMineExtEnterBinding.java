/*
 * Binds item_mine_ext_enter: a LinearLayout root, a GlideImageView from the com.sunfusheng library
 * and a TextView. bind finds both children by id in order and builds the binding. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id it could not find.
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

public final class ItemMineExtEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at iv_mine_enter in this layout must be a GlideImageView; the generic result of
   * findChildViewById is cast on assignment, so a different class there throws ClassCastException
   * in bind.
   */
  @NonNull
  public final GlideImageView ivMineEnter;

  @NonNull
  public final TextView tvMineEnter;

  private ItemMineExtEnterBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivMineEnter, @NonNull TextView tvMineEnter) {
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
  public static ItemMineExtEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineExtEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; passing attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_mine_ext_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineExtEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_enter;
      GlideImageView ivMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEnter == null) {
        break missingId;
      }

      id = R.id.tv_mine_enter;
      TextView tvMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEnter == null) {
        break missingId;
      }

      return new ItemMineExtEnterBinding((LinearLayout) rootView, ivMineEnter, tvMineEnter);
    }
    // For example, with iv_mine_enter present but tv_mine_enter absent, id holds
    // R.id.tv_mine_enter and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
