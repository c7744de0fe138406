/*
 * Holds typed references to the views of layout item_anki_card_child so callers can reach them
 * without repeated id searches. Both inflate overloads build the view tree and hand it to bind,
 * and bind is the only path to the private constructor. bind looks each child up by id in a fixed
 * order and throws on the first one it cannot find, so every returned instance has all six fields
 * filled from one tree.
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

public final class ItemAnkiCardChildBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvChildLearning;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvChildTotalCount;

  @NonNull
  public final TextView tvChildWaitLearn;

  @NonNull
  public final TextView tvChildWaitReview;

  private ItemAnkiCardChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull TextView tvChildLearning, @NonNull TextView tvChildTitle,
      @NonNull TextView tvChildTotalCount, @NonNull TextView tvChildWaitLearn,
      @NonNull TextView tvChildWaitReview) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvChildLearning = tvChildLearning;
    this.tvChildTitle = tvChildTitle;
    this.tvChildTotalCount = tvChildTotalCount;
    this.tvChildWaitLearn = tvChildWaitLearn;
    this.tvChildWaitReview = tvChildWaitReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnkiCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnkiCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so layout params are still built
    // from it, while the attach itself is done by hand below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_anki_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnkiCardChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labeled
    // block leaves id naming the missing view; success returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_child_learning;
      TextView tvChildLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLearning == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_total_count;
      TextView tvChildTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_child_wait_learn;
      TextView tvChildWaitLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildWaitLearn == null) {
        break missingId;
      }

      id = R.id.tv_child_wait_review;
      TextView tvChildWaitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvChildWaitReview == null) {
        break missingId;
      }

      return new ItemAnkiCardChildBinding((LinearLayout) rootView, llMore, tvChildLearning,
          tvChildTitle, tvChildTotalCount, tvChildWaitLearn, tvChildWaitReview);
    }
    // Example: if tv_child_title is absent, the third lookup breaks out with id set to
    // R.id.tv_child_title and the message ends in its full resource name of the form
    // package:id/tv_child_title; later lookups never run, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
