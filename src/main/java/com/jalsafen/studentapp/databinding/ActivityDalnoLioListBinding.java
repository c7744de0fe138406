/*
 * Binds the layout activity_course_review_card_list to typed references. These are a thumbnail
 * GlideImageView, two LinearLayouts, two RecyclerViews, a SmartRefreshLayout, three TextViews, and
 * the included title wrapped by CommonTitle2Binding. inflate creates the tree without attaching
 * and then optionally adds it to the parent, after which bind looks up the ten ids in a fixed
 * order. The first missing id aborts the lookups and becomes the exception message, so every
 * public field is non-null on a returned instance.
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
import com.sunfusheng.GlideImageView;

public final class ActivityDalnoLioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llParentReviewNot;

  @NonNull
  public final LinearLayout llParentReviewYes;

  /**
   * The title include here is bound with CommonTitle2Binding, not CommonTitleBinding as in the
   * other screens, so its fields come from that class.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  /**
   * Two lists are held, under rc_review_not and rc_review_yes. Each is looked up independently of
   * the LinearLayout fields with matching names.
   */
  @NonNull
  public final RecyclerView rcReviewNot;

  @NonNull
  public final RecyclerView rcReviewYes;

  @NonNull
  public final SmartRefreshLayout smartChapter;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSeeAllCard;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityDalnoLioListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCourseThumb, @NonNull LinearLayout llParentReviewNot,
      @NonNull LinearLayout llParentReviewYes, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView rcReviewNot, @NonNull RecyclerView rcReviewYes,
      @NonNull SmartRefreshLayout smartChapter, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvSeeAllCard, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.llParentReviewNot = llParentReviewNot;
    this.llParentReviewYes = llParentReviewYes;
    this.llTitle = llTitle;
    this.rcReviewNot = rcReviewNot;
    this.rcReviewYes = rcReviewYes;
    this.smartChapter = smartChapter;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSeeAllCard = tvSeeAllCard;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalnoLioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnoLioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class name. The parent only supplies layout
    // params, and attaching happens afterwards if requested, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_course_review_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalnoLioListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If ll_parent_review_yes is missing, the
    // first two succeed and the block is left with id set to R.id.ll_parent_review_yes.
    missingId: {
      id = R.id.iv_course_thumb;
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_review_not;
      LinearLayout llParentReviewNot = ViewBindings.findChildViewById(rootView, id);
      if (llParentReviewNot == null) {
        break missingId;
      }

      id = R.id.ll_parent_review_yes;
      LinearLayout llParentReviewYes = ViewBindings.findChildViewById(rootView, id);
      if (llParentReviewYes == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title is first found as a plain View and only then wrapped. A missing
      // ll_title therefore breaks out before CommonTitle2Binding.bind is called.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_review_not;
      RecyclerView rcReviewNot = ViewBindings.findChildViewById(rootView, id);
      if (rcReviewNot == null) {
        break missingId;
      }

      id = R.id.rc_review_yes;
      RecyclerView rcReviewYes = ViewBindings.findChildViewById(rootView, id);
      if (rcReviewYes == null) {
        break missingId;
      }

      id = R.id.smart_chapter;
      SmartRefreshLayout smartChapter = ViewBindings.findChildViewById(rootView, id);
      if (smartChapter == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all_card;
      TextView tvSeeAllCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCard == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ActivityDalnoLioListBinding((LinearLayout) rootView, ivCourseThumb,
          llParentReviewNot, llParentReviewYes, binding_llTitle, rcReviewNot, rcReviewYes,
          smartChapter, tvCourseTitle, tvSeeAllCard, tvSubtitle);
    }
    // Reports only the first absent view, by its full resource name, through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
