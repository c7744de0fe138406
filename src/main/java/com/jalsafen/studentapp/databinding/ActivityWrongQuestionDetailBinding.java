/*
 * Maps the activity_wrong_question_detail layout onto twenty-one typed view fields plus its root.
 * inflate creates the tree from the layout, then bind finds each required descendant by id in a
 * fixed order and builds the binding through the private constructor. The title view is wrapped as
 * a CommonTitleBinding, while the rest are stored as found. If any id is absent, bind throws
 * rather than returning a binding with empty fields. getRoot returns the LinearLayout root for
 * display.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StarBar;
import com.sunfusheng.GlideImageView;

public final class ActivityWrongQuestionDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final GlideImageView ivImagePositiveSolution;

  @NonNull
  public final LinearLayout llCttags;

  @NonNull
  public final LinearLayout llCttype;

  @NonNull
  public final LinearLayout llSelectSubject;

  /**
   * Nested binding for the view found under ll_title, rather than the View itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlParentImage;

  @NonNull
  public final RelativeLayout rlParentImagePositiveSolution;

  /**
   * StarBar widgets from the app's own widget package, looked up the same way as framework views.
   */
  @NonNull
  public final StarBar starDegreeImportance;

  @NonNull
  public final StarBar starDegreeMastery;

  @NonNull
  public final TextView tvCtfs;

  @NonNull
  public final TextView tvCttags;

  @NonNull
  public final TextView tvCttype;

  @NonNull
  public final TextView tvFinishReview;

  @NonNull
  public final TextView tvFromSource;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTextTitlePositiveSolution;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongReason;

  /**
   * Declared as plain View, so whatever view the layout has under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twenty-two parameters with many repeated types, so the call in bind must list arguments in
   * this same order. Swapping two TextViews or two StarBars would compile yet bind each field to
   * the other's view.
   */
  private ActivityWrongQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImage, @NonNull GlideImageView ivImagePositiveSolution,
      @NonNull LinearLayout llCttags, @NonNull LinearLayout llCttype,
      @NonNull LinearLayout llSelectSubject, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout rlParentImage, @NonNull RelativeLayout rlParentImagePositiveSolution,
      @NonNull StarBar starDegreeImportance, @NonNull StarBar starDegreeMastery,
      @NonNull TextView tvCtfs, @NonNull TextView tvCttags, @NonNull TextView tvCttype,
      @NonNull TextView tvFinishReview, @NonNull TextView tvFromSource, @NonNull TextView tvGrade,
      @NonNull TextView tvSubject, @NonNull TextView tvTextTitlePositiveSolution,
      @NonNull TextView tvTitle, @NonNull TextView tvWrongReason, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImagePositiveSolution = ivImagePositiveSolution;
    this.llCttags = llCttags;
    this.llCttype = llCttype;
    this.llSelectSubject = llSelectSubject;
    this.llTitle = llTitle;
    this.rlParentImage = rlParentImage;
    this.rlParentImagePositiveSolution = rlParentImagePositiveSolution;
    this.starDegreeImportance = starDegreeImportance;
    this.starDegreeMastery = starDegreeMastery;
    this.tvCtfs = tvCtfs;
    this.tvCttags = tvCttags;
    this.tvCttype = tvCttype;
    this.tvFinishReview = tvFinishReview;
    this.tvFromSource = tvFromSource;
    this.tvGrade = tvGrade;
    this.tvSubject = tvSubject;
    this.tvTextTitlePositiveSolution = tvTextTitlePositiveSolution;
    this.tvTitle = tvTitle;
    this.tvWrongReason = tvWrongReason;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the returned view is the layout's own root; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wrong_question_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Lookups run in the order below, which decides which id is reported when several are absent.
    // If tv_grade and view_line were both absent, the search stops at tv_grade.
    missingId: {
      id = R.id.iv_image;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_positive_solution;
      GlideImageView ivImagePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePositiveSolution == null) {
        break missingId;
      }

      id = R.id.ll_cttags;
      LinearLayout llCttags = ViewBindings.findChildViewById(rootView, id);
      if (llCttags == null) {
        break missingId;
      }

      id = R.id.ll_cttype;
      LinearLayout llCttype = ViewBindings.findChildViewById(rootView, id);
      if (llCttype == null) {
        break missingId;
      }

      id = R.id.ll_select_subject;
      LinearLayout llSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSubject == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title view is found, before the remaining sixteen lookups.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_parent_image;
      RelativeLayout rlParentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImage == null) {
        break missingId;
      }

      id = R.id.rl_parent_image_positive_solution;
      RelativeLayout rlParentImagePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImagePositiveSolution == null) {
        break missingId;
      }

      // A view that exists but is not a StarBar fails at this assignment with ClassCastException,
      // not as a missing id.
      id = R.id.star_degree_importance;
      StarBar starDegreeImportance = ViewBindings.findChildViewById(rootView, id);
      if (starDegreeImportance == null) {
        break missingId;
      }

      id = R.id.star_degree_mastery;
      StarBar starDegreeMastery = ViewBindings.findChildViewById(rootView, id);
      if (starDegreeMastery == null) {
        break missingId;
      }

      id = R.id.tv_ctfs;
      TextView tvCtfs = ViewBindings.findChildViewById(rootView, id);
      if (tvCtfs == null) {
        break missingId;
      }

      id = R.id.tv_cttags;
      TextView tvCttags = ViewBindings.findChildViewById(rootView, id);
      if (tvCttags == null) {
        break missingId;
      }

      id = R.id.tv_cttype;
      TextView tvCttype = ViewBindings.findChildViewById(rootView, id);
      if (tvCttype == null) {
        break missingId;
      }

      id = R.id.tv_finish_review;
      TextView tvFinishReview = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishReview == null) {
        break missingId;
      }

      id = R.id.tv_from_source;
      TextView tvFromSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSource == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_text_title_positive_solution;
      TextView tvTextTitlePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitlePositiveSolution == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_reason;
      TextView tvWrongReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongReason == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-one ids were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout with another root type passes
      // every lookup and then throws ClassCastException.
      return new ActivityWrongQuestionDetailBinding((LinearLayout) rootView, ivImage,
          ivImagePositiveSolution, llCttags, llCttype, llSelectSubject, binding_llTitle,
          rlParentImage, rlParentImagePositiveSolution, starDegreeImportance, starDegreeMastery,
          tvCtfs, tvCttags, tvCttype, tvFinishReview, tvFromSource, tvGrade, tvSubject,
          tvTextTitlePositiveSolution, tvTitle, tvWrongReason, viewLine);
    }
    // Reached only by a break, with id left at the first absent view in lookup order. For example,
    // if only tv_wrong_reason is absent, the message ends with that id's full resource name, of
    // the form package:id/tv_wrong_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
