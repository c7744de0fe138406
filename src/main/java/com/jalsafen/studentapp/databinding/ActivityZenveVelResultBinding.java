/*
 * Binds the activity_note_review_result layout, whose root is a LinearLayout, to one final field
 * per required child view. The inflate overloads create the tree and delegate to bind. bind checks
 * the eight children in a fixed order. It either builds the instance or throws, naming the first
 * absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityZenveVelResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is stored only after bind has found every required child and cast the
   * root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcReviewResultSheet;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvNeedCheckCount;

  @NonNull
  public final TextView tvRightCount;

  private ActivityZenveVelResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcReviewResultSheet, @NonNull TextView tvAgain, @NonNull TextView tvBack,
      @NonNull TextView tvErrorCount, @NonNull TextView tvNeedCheckCount,
      @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llBack = llBack;
    this.rcReviewResultSheet = rcReviewResultSheet;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvErrorCount = tvErrorCount;
    this.tvNeedCheckCount = tvNeedCheckCount;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new tree detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Attaching is done separately below, so
    // bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_note_review_result, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_error_count is absent, the lookups for the first five IDs succeed. id is then
    // set to R.id.tv_error_count and its lookup returns null. The break carries that ID to the
    // message below.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_review_result_sheet;
      RecyclerView rcReviewResultSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcReviewResultSheet == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_need_check_count;
      TextView tvNeedCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when the root is another type.
      return new ActivityZenveVelResultBinding((LinearLayout) rootView, ivTopBg, llBack,
          rcReviewResultSheet, tvAgain, tvBack, tvErrorCount, tvNeedCheckCount, tvRightCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
