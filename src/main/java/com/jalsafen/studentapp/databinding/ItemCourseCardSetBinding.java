/*
 * Binds the item_course_card_set layout, whose root LinearLayout is also exposed as llParent. bind
 * looks up an icon, a ProgressBar and six TextViews by ID, but takes llParent straight from the
 * root without a lookup. That gives nine public view fields but only eight lookups that can fail.
 * inflate produces the tree and hands it to bind, and construction succeeds only when every
 * looked-up view exists.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemCourseCardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icIconNeedReview;

  /**
   * Refers to the same object as getRoot(), since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCardSetFrom;

  @NonNull
  public final TextView tvCardSetTitle;

  @NonNull
  public final TextView tvIsReviewedCount;

  @NonNull
  public final TextView tvNeedReviewCount;

  @NonNull
  public final TextView tvTextNeedReview;

  @NonNull
  public final TextView tvTotalCount;

  private ItemCourseCardSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icIconNeedReview, @NonNull LinearLayout llParent,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCardSetFrom,
      @NonNull TextView tvCardSetTitle, @NonNull TextView tvIsReviewedCount,
      @NonNull TextView tvNeedReviewCount, @NonNull TextView tvTextNeedReview,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.icIconNeedReview = icIconNeedReview;
    this.llParent = llParent;
    this.pbProgress = pbProgress;
    this.tvCardSetFrom = tvCardSetFrom;
    this.tvCardSetTitle = tvCardSetTitle;
    this.tvIsReviewedCount = tvIsReviewedCount;
    this.tvNeedReviewCount = tvNeedReviewCount;
    this.tvTextNeedReview = tvTextNeedReview;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout attributes against that
    // container type. The false argument keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.item_course_card_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight IDs are checked in sequence, and id is overwritten before each check, so its value at
    // a break identifies the failing view. For example, it holds R.id.pb_progress when the icon is
    // present but the progress bar is not.
    missingId: {
      id = R.id.ic_icon_need_review;
      ImageView icIconNeedReview = ViewBindings.findChildViewById(rootView, id);
      if (icIconNeedReview == null) {
        break missingId;
      }

      // The root is used directly as llParent, so no lookup runs here and id still holds
      // ic_icon_need_review. A root that is not a LinearLayout fails with ClassCastException at
      // this cast, before any further lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_card_set_from;
      TextView tvCardSetFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSetFrom == null) {
        break missingId;
      }

      id = R.id.tv_card_set_title;
      TextView tvCardSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSetTitle == null) {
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

      id = R.id.tv_text_need_review;
      TextView tvTextNeedReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNeedReview == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new ItemCourseCardSetBinding((LinearLayout) rootView, icIconNeedReview, llParent,
          pbProgress, tvCardSetFrom, tvCardSetTitle, tvIsReviewedCount, tvNeedReviewCount,
          tvTextNeedReview, tvTotalCount);
    }
    // Reached only through a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
