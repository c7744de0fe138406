/*
 * Gives typed access to the views of the activity_course_card_set_detail layout: a title bar
 * wrapped in CommonTitle2Binding, a RecyclerView inside a SmartRefreshLayout and five TextViews.
 * Both inflate methods hand the new view to bind. bind looks up the eight children in field order
 * and builds the object only when every one exists; otherwise it throws, naming the first missing
 * id. This binding wraps its title bar with CommonTitle2Binding, where the other course-attach
 * bindings use CommonTitleBinding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityCourseCardSetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar; its inner views are fields of this object, and the
   * type is CommonTitle2Binding rather than CommonTitleBinding.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcCard;

  @NonNull
  public final SmartRefreshLayout smartCourseCardSetDetail;

  @NonNull
  public final TextView tvIsReviewedCount;

  @NonNull
  public final TextView tvNeedReviewCount;

  @NonNull
  public final TextView tvStartReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCardCount;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private ActivityCourseCardSetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle2Binding llTitle, @NonNull RecyclerView rcCard,
      @NonNull SmartRefreshLayout smartCourseCardSetDetail, @NonNull TextView tvIsReviewedCount,
      @NonNull TextView tvNeedReviewCount, @NonNull TextView tvStartReview,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCardCount) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCard = rcCard;
    this.smartCourseCardSetDetail = smartCourseCardSetDetail;
    this.tvIsReviewedCount = tvIsReviewedCount;
    this.tvNeedReviewCount = tvNeedReviewCount;
    this.tvStartReview = tvStartReview;
    this.tvTitle = tvTitle;
    this.tvTotalCardCount = tvTotalCardCount;
  }

  /**
   * Typed as LinearLayout to match the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCardSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root; qtypeValue true then adds that
   * root to parent, so parent cannot be null in that case.
   */
  @NonNull
  public static ActivityCourseCardSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_course_card_set_detail, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCardSetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return and reaches the throw, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its nested binding here, before the list and counter views
      // are looked up.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_card;
      RecyclerView rcCard = ViewBindings.findChildViewById(rootView, id);
      if (rcCard == null) {
        break missingId;
      }

      id = R.id.smart_course_card_set_detail;
      SmartRefreshLayout smartCourseCardSetDetail = ViewBindings.findChildViewById(rootView, id);
      if (smartCourseCardSetDetail == null) {
        break missingId;
      }

      id = R.id.tv_is_reviewed_count;
      TextView tvIsReviewedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIsReviewedCount == null) {
        break missingId;
      }

      id = R.id.tv_need_review_count;
      TextView tvNeedReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_start_review;
      TextView tvStartReview = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_card_count;
      TextView tvTotalCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCardCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCourseCardSetDetailBinding((LinearLayout) rootView, binding_llTitle,
          rcCard, smartCourseCardSetDetail, tvIsReviewedCount, tvNeedReviewCount, tvStartReview,
          tvTitle, tvTotalCardCount);
    }
    // Turns the failed id into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
