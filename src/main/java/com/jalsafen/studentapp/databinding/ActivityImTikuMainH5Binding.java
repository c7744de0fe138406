/*
 * Holds typed references to the views of the activity_im_tiku_main_h5 layout so callers can skip
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order, stops at the first one that is absent, and
 * otherwise hands them all to the private constructor. The object only stores what it was given
 * and does not follow later changes to the hierarchy. A failed lookup ends in an exception naming
 * the missing id, never in a partly filled binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TiKuBasketDragLayout;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityImTikuMainH5Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.d_web_view and checked first in bind, so a layout lacking it reports this id
   * before any other.
   */
  @NonNull
  public final DWebView dWebView;

  /**
   * Found under R.id.drag_basket; its behaviour lives in TiKuBasketDragLayout, and this class only
   * holds the reference.
   */
  @NonNull
  public final TiKuBasketDragLayout dragBasket;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFilterDiff;

  @NonNull
  public final ImageView ivFilterQuestionType;

  @NonNull
  public final ImageView ivFilterSort;

  @NonNull
  public final ImageView ivFilterSource;

  /**
   * Each ll_ field must be a LinearLayout or a subclass; if the layout puts one of these ids on
   * another widget type, the assignment in bind throws ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFilterChapter;

  @NonNull
  public final LinearLayout llFilterDiff;

  @NonNull
  public final LinearLayout llFilterEdition;

  @NonNull
  public final LinearLayout llFilterQuestionType;

  @NonNull
  public final LinearLayout llFilterSort;

  @NonNull
  public final LinearLayout llFilterSource;

  @NonNull
  public final LinearLayout llParentFilter;

  @NonNull
  public final LinearLayout llParentLoading;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final TextView tvCurrentChapter;

  @NonNull
  public final TextView tvCurrentEdition;

  @NonNull
  public final TextView tvFilterDiff;

  @NonNull
  public final TextView tvFilterQuestionType;

  @NonNull
  public final TextView tvFilterSort;

  @NonNull
  public final TextView tvFilterSource;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as plain View, so any view class under view_line_edit_grade_bottom satisfies bind, while
   * the other fields need their exact class or a subclass.
   */
  @NonNull
  public final View viewLineEditGradeBottom;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first. The
   * parameters must stay in the same order as the argument list in bind's return; many share a
   * type, so swapping two of the same type still compiles but binds the wrong views.
   */
  private ActivityImTikuMainH5Binding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
      @NonNull TiKuBasketDragLayout dragBasket, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFilterDiff, @NonNull ImageView ivFilterQuestionType,
      @NonNull ImageView ivFilterSort, @NonNull ImageView ivFilterSource,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFilterChapter,
      @NonNull LinearLayout llFilterDiff, @NonNull LinearLayout llFilterEdition,
      @NonNull LinearLayout llFilterQuestionType, @NonNull LinearLayout llFilterSort,
      @NonNull LinearLayout llFilterSource, @NonNull LinearLayout llParentFilter,
      @NonNull LinearLayout llParentLoading, @NonNull LinearLayout llTitleRight,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlParentTitle,
      @NonNull TextView tvCurrentChapter, @NonNull TextView tvCurrentEdition,
      @NonNull TextView tvFilterDiff, @NonNull TextView tvFilterQuestionType,
      @NonNull TextView tvFilterSort, @NonNull TextView tvFilterSource,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight,
      @NonNull View viewLineEditGradeBottom) {
    // Only stores references; no listeners or view state are set here.
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.dragBasket = dragBasket;
    this.ivArrow = ivArrow;
    this.ivFilterDiff = ivFilterDiff;
    this.ivFilterQuestionType = ivFilterQuestionType;
    this.ivFilterSort = ivFilterSort;
    this.ivFilterSource = ivFilterSource;
    this.llBack = llBack;
    this.llFilterChapter = llFilterChapter;
    this.llFilterDiff = llFilterDiff;
    this.llFilterEdition = llFilterEdition;
    this.llFilterQuestionType = llFilterQuestionType;
    this.llFilterSort = llFilterSort;
    this.llFilterSource = llFilterSource;
    this.llParentFilter = llParentFilter;
    this.llParentLoading = llParentLoading;
    this.llTitleRight = llTitleRight;
    this.pbLoading = pbLoading;
    this.rlParentTitle = rlParentTitle;
    this.tvCurrentChapter = tvCurrentChapter;
    this.tvCurrentEdition = tvCurrentEdition;
    this.tvFilterDiff = tvFilterDiff;
    this.tvFilterQuestionType = tvFilterQuestionType;
    this.tvFilterSort = tvFilterSort;
    this.tvFilterSource = tvFilterSource;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.viewLineEditGradeBottom = viewLineEditGradeBottom;
  }

  /**
   * Returns the same object that was passed to bind, narrowing the ViewBinding return type to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityImTikuMainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityImTikuMainH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
    // type. Attaching is left to the explicit addView below, because attachToRoot true would make
    // inflate return parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_im_tiku_main_h5, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    // All lookups happen here, so a missing view throws only after inflation and any attaching are
    // done.
    return bind(root);
  }

  /**
   * Lookups search only below rootView, not rootView itself. rootView must be the LinearLayout
   * root of this layout; a root of another type fails at the cast in the return statement.
   */
  @NonNull
  public static ActivityImTikuMainH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: each null check breaks out with id still
    // holding the id that failed, and only the success path returns from inside. For example, if
    // d_web_view and drag_basket resolve but iv_arrow does not, id is left as R.id.iv_arrow and
    // the exception below names that resource.
    missingId: {
      // id is reassigned before each lookup so that after a break it identifies exactly the view
      // that was not found.
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // Checks run in id-name order, and only the first missing view is reported, so a layout
      // missing several shows one per failing run.
      id = R.id.drag_basket;
      TiKuBasketDragLayout dragBasket = ViewBindings.findChildViewById(rootView, id);
      if (dragBasket == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter_diff;
      ImageView ivFilterDiff = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDiff == null) {
        break missingId;
      }

      id = R.id.iv_filter_question_type;
      ImageView ivFilterQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterQuestionType == null) {
        break missingId;
      }

      id = R.id.iv_filter_sort;
      ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSort == null) {
        break missingId;
      }

      id = R.id.iv_filter_source;
      ImageView ivFilterSource = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSource == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // The generic lookup is cast at this assignment, so a view of the wrong class under ll_back
      // throws ClassCastException here.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_filter_chapter;
      LinearLayout llFilterChapter = ViewBindings.findChildViewById(rootView, id);
      if (llFilterChapter == null) {
        break missingId;
      }

      id = R.id.ll_filter_diff;
      LinearLayout llFilterDiff = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDiff == null) {
        break missingId;
      }

      id = R.id.ll_filter_edition;
      LinearLayout llFilterEdition = ViewBindings.findChildViewById(rootView, id);
      if (llFilterEdition == null) {
        break missingId;
      }

      id = R.id.ll_filter_question_type;
      LinearLayout llFilterQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (llFilterQuestionType == null) {
        break missingId;
      }

      id = R.id.ll_filter_sort;
      LinearLayout llFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSort == null) {
        break missingId;
      }

      id = R.id.ll_filter_source;
      LinearLayout llFilterSource = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSource == null) {
        break missingId;
      }

      id = R.id.ll_parent_filter;
      LinearLayout llParentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParentFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent_loading;
      LinearLayout llParentLoading = ViewBindings.findChildViewById(rootView, id);
      if (llParentLoading == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_parent_title;
      RelativeLayout rlParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter;
      TextView tvCurrentChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapter == null) {
        break missingId;
      }

      id = R.id.tv_current_edition;
      TextView tvCurrentEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEdition == null) {
        break missingId;
      }

      id = R.id.tv_filter_diff;
      TextView tvFilterDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDiff == null) {
        break missingId;
      }

      id = R.id.tv_filter_question_type;
      TextView tvFilterQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_filter_sort;
      TextView tvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSort == null) {
        break missingId;
      }

      id = R.id.tv_filter_source;
      TextView tvFilterSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSource == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_line_edit_grade_bottom;
      // This is the last lookup; reaching the return means all 28 required views were found.
      View viewLineEditGradeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEditGradeBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityImTikuMainH5Binding((LinearLayout) rootView, dWebView, dragBasket, ivArrow,
          ivFilterDiff, ivFilterQuestionType, ivFilterSort, ivFilterSource, llBack,
          llFilterChapter, llFilterDiff, llFilterEdition, llFilterQuestionType, llFilterSort,
          llFilterSource, llParentFilter, llParentLoading, llTitleRight, pbLoading, rlParentTitle,
          tvCurrentChapter, tvCurrentEdition, tvFilterDiff, tvFilterQuestionType, tvFilterSort,
          tvFilterSource, tvTitleContent, tvTitleRight, viewLineEditGradeBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable, and throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so the caller never receives a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
