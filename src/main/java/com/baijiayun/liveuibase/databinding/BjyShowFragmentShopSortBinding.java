/*
 * Gives typed access to the shop sort screen: back icon, save control, sorted list and the
 * empty-state icon and text. Both inflate overloads delegate to bind. bind resolves the five
 * children in order and builds the binding or throws, naming the first missing id. The root is
 * exposed both by getRoot and by the container field, which are the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_show_fragment_shop_sort: ivSortBack, ivSortSave, recyclerSortResult, ivSortEmptyIcon, tvSortEmptyDesc.
 */
public final class BjyShowFragmentShopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in the constructor rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSortBack;

  @NonNull
  public final TextView ivSortSave;

  @NonNull
  public final RecyclerView recyclerSortResult;

  @NonNull
  public final ImageView ivSortEmptyIcon;

  @NonNull
  public final TextView tvSortEmptyDesc;

  private BjyShowFragmentShopSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSortBack, @NonNull TextView ivSortSave, @NonNull RecyclerView recyclerSortResult, @NonNull ImageView ivSortEmptyIcon, @NonNull TextView tvSortEmptyDesc) {
    this.rootView = rootView;
    // findChildViewById never matches rootView itself, so the root is taken straight from the
    // constructor argument.
    this.container = rootView;
    this.ivSortBack = ivSortBack;
    this.ivSortSave = ivSortSave;
    this.recyclerSortResult = recyclerSortResult;
    this.ivSortEmptyIcon = ivSortEmptyIcon;
    this.tvSortEmptyDesc = tvSortEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params only; with attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.bjy_show_fragment_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // After any failed lookup, id still holds that lookup's resource, which the exception then
      // names.
      id = R.id.iv_sort_back;
      ImageView ivSortBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBack == null) {
        break missingId;
      }

      // Despite its name, ivSortSave is bound as a TextView. A view of another class under this id
      // throws ClassCastException.
      id = R.id.iv_sort_save;
      TextView ivSortSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSave == null) {
        break missingId;
      }

      id = R.id.recycler_sort_result;
      RecyclerView recyclerSortResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSortResult == null) {
        break missingId;
      }

      id = R.id.iv_sort_empty_icon;
      ImageView ivSortEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSortEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort_empty_desc;
      TextView tvSortEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortEmptyDesc == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new BjyShowFragmentShopSortBinding((ConstraintLayout) rootView, ivSortBack, ivSortSave, recyclerSortResult, ivSortEmptyIcon, tvSortEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
