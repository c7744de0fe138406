/*
 * Binds the item_ct_list layout to typed references. inflate builds the row and hands its root to
 * bind, which looks up nine child views by ID in a fixed order and builds the holder only when
 * every lookup succeeds. All fields are final and set once in the private constructor, so a
 * binding always refers to the views of one inflated row. The picture view has the GlideImageView
 * type, so the layout must declare that class under iv_ct_pic.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCtPic;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlSel;

  @NonNull
  public final TextView tvCtTitle;

  @NonNull
  public final TextView tvErrorReasonName;

  @NonNull
  public final TextView tvReviewErrorNum;

  @NonNull
  public final TextView tvReviewRightNum;

  @NonNull
  public final TextView tvReviewTotalNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which has already rejected every null child before
   * calling this.
   */
  private ItemCtListBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivCtPic,
      @NonNull ImageView ivSel, @NonNull RelativeLayout rlSel, @NonNull TextView tvCtTitle,
      @NonNull TextView tvErrorReasonName, @NonNull TextView tvReviewErrorNum,
      @NonNull TextView tvReviewRightNum, @NonNull TextView tvReviewTotalNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCtPic = ivCtPic;
    this.ivSel = ivSel;
    this.rlSel = rlSel;
    this.tvCtTitle = tvCtTitle;
    this.tvErrorReasonName = tvErrorReasonName;
    this.tvReviewErrorNum = tvReviewErrorNum;
    this.tvReviewRightNum = tvReviewRightNum;
    this.tvReviewTotalNum = tvReviewTotalNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ct_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the last looked-up ID.
    int id;
    // Worked example: if every ID except tv_review_right_num is present, the first six lookups
    // succeed, id is left at R.id.tv_review_right_num and the block is exited, so the exception
    // names that ID; tv_review_total_num and tv_time are never looked up.
    missingId: {
      id = R.id.iv_ct_pic;
      // The typed local relies on the found view having this class; a view of another type under
      // this ID fails with a ClassCastException instead of taking the null path.
      GlideImageView ivCtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCtPic == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_sel;
      RelativeLayout rlSel = ViewBindings.findChildViewById(rootView, id);
      if (rlSel == null) {
        break missingId;
      }

      id = R.id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_reason_name;
      TextView tvErrorReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReasonName == null) {
        break missingId;
      }

      id = R.id.tv_review_error_num;
      TextView tvReviewErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_review_right_num;
      TextView tvReviewRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRightNum == null) {
        break missingId;
      }

      id = R.id.tv_review_total_num;
      TextView tvReviewTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a wrong root type is reported after
      // a missing child would have been.
      return new ItemCtListBinding((LinearLayout) rootView, ivCtPic, ivSel, rlSel, tvCtTitle,
          tvErrorReasonName, tvReviewErrorNum, tvReviewRightNum, tvReviewTotalNum, tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
