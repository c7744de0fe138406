/*
 * Gives typed access to six required parts of R.layout.activity_note_review_detail, whose root is
 * a LinearLayout. inflate builds the tree and calls bind, which looks up each child by id in a
 * fixed order and throws on the first one absent. The ll_title child is not stored as a view but
 * wrapped in its own CommonTitleBinding, so its inner views are reached through that nested
 * object. The finished object is read-only, and getRoot returns the bound root.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityZenveVelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrint;

  /**
   * A nested binding for an included part of the layout, not a view; its root is the child with id
   * ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcReviewCt;

  @NonNull
  public final SmartRefreshLayout smartReviewCt;

  @NonNull
  public final MultipleStatusView statusViewReviewCt;

  @NonNull
  public final TextView tvCheck;

  private ActivityZenveVelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcReviewCt, @NonNull SmartRefreshLayout smartReviewCt,
      @NonNull MultipleStatusView statusViewReviewCt, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
    this.rcReviewCt = rcReviewCt;
    this.smartReviewCt = smartReviewCt;
    this.statusViewReviewCt = statusViewReviewCt;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because it is only handed on to CommonTitleBinding.bind.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Bound at once, before the later lookups, so any exception the nested bind throws leaves
      // this method before the remaining children are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_review_ct;
      RecyclerView rcReviewCt = ViewBindings.findChildViewById(rootView, id);
      if (rcReviewCt == null) {
        break missingId;
      }

      id = R.id.smart_review_ct;
      SmartRefreshLayout smartReviewCt = ViewBindings.findChildViewById(rootView, id);
      if (smartReviewCt == null) {
        break missingId;
      }

      id = R.id.status_view_review_ct;
      MultipleStatusView statusViewReviewCt = ViewBindings.findChildViewById(rootView, id);
      if (statusViewReviewCt == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // llTitle receives the nested binding, not the ll_title view; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityZenveVelDetailBinding((LinearLayout) rootView, llPrint,
          binding_llTitle, rcReviewCt, smartReviewCt, statusViewReviewCt, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order, from ll_print down to tv_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
