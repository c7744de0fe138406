/*
 * Wraps one row layout whose root is a LinearLayout and exposes a container and five text views as
 * typed, final fields. Both inflate overloads end in bind, so every instance comes from one place
 * that has already checked each child. bind either returns a complete holder or throws naming the
 * first child it could not find.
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

public final class ItemCourseDetailAnkiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvAnkiTitle;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWaitLearn;

  @NonNull
  public final TextView tvWaitReview;

  /**
   * Private, so the only way in is bind, which passes a constructor argument only after its lookup
   * returned non-null.
   */
  private ItemCourseDetailAnkiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView tvAnkiTitle, @NonNull TextView tvLearning,
      @NonNull TextView tvTotalCount, @NonNull TextView tvWaitLearn,
      @NonNull TextView tvWaitReview) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvAnkiTitle = tvAnkiTitle;
    this.tvLearning = tvLearning;
    this.tvTotalCount = tvTotalCount;
    this.tvWaitLearn = tvWaitLearn;
    this.tvWaitReview = tvWaitReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailAnkiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the row gets no layout params from the XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailAnkiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent,
    // while adding the row stays a separate step; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_course_detail_anki_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailAnkiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup. For example, if
    // tv_learning is absent, llMore and tvAnkiTitle have been found, id equals R.id.tv_learning,
    // and the three later lookups never run.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_anki_title;
      TextView tvAnkiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnkiTitle == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_wait_learn;
      TextView tvWaitLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLearn == null) {
        break missingId;
      }

      id = R.id.tv_wait_review;
      TextView tvWaitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReview == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all six children were found.
      return new ItemCourseDetailAnkiListBinding((LinearLayout) rootView, llMore, tvAnkiTitle,
          tvLearning, tvTotalCount, tvWaitLearn, tvWaitReview);
    }
    // Only reachable through a break. getResourceName turns the recorded int into the resource's
    // full name, so the message reads as a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
