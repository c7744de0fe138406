/*
 * Binds the item_reverse_dictionary_result_list layout to nine typed children: one ImageView,
 * three LinearLayouts and five TextViews. inflate builds the tree and passes its root to bind.
 * bind fetches each child by ID in a fixed order and stops at the first lookup that returns null,
 * throwing a NullPointerException with that ID's resource name. Only when all nine are present
 * does it cast the root to LinearLayout and build the immutable binding.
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

public final class ItemReverseDictionaryResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llExchange;

  /**
   * A child found by ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llParentExpand;

  /**
   * Kept under its layout ID tv_e; bind requires it like every other field.
   */
  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemReverseDictionaryResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchange, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llParentExpand,
      @NonNull TextView tvE, @NonNull TextView tvList, @NonNull TextView tvSort,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.llCopy = llCopy;
    this.llExchange = llExchange;
    this.llParentExpand = llParentExpand;
    this.tvE = tvE;
    this.tvList = tvList;
    this.tvSort = tvSort;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReverseDictionaryResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends its layout params during inflation, but the root joins it only through
   * addView when qtypeValue is true. A null parent is therefore allowed only with qtypeValue
   * false.
   */
  @NonNull
  public static ItemReverseDictionaryResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_reverse_dictionary_result_list, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseDictionaryResultListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Every lookup assigns id first, so after a break id names the failing view. Lookups run
    // iv_exchange, ll_copy, ll_exchange, ll_parent_expand, tv_e, tv_list, tv_sort,
    // tv_subject_title, tv_title. If ll_copy and tv_sort are both absent, only ll_copy is
    // reported, because ll_copy is the second lookup and tv_sort is never reached.
    missingId: {
      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_parent_expand;
      LinearLayout llParentExpand = ViewBindings.findChildViewById(rootView, id);
      if (llParentExpand == null) {
        break missingId;
      }

      // Each lookup searches below the root only, so an ID placed on the root view itself is not
      // found.
      id = R.id.tv_e;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // tv_title is the last of the nine lookups, so a layout missing only tv_title still performs
      // eight successful searches before failing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly. All nine children
      // are of compatible view types, so a swapped pair of the same type would still compile but
      // bind the wrong view.
      return new ItemReverseDictionaryResultListBinding((LinearLayout) rootView, ivExchange, llCopy,
          llExchange, llParentExpand, tvE, tvList, tvSort, tvSubjectTitle, tvTitle);
    }
    // Reached only by a break, with id holding the first failed lookup.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
