/*
 * Binds the views of the activity_im_tiku_main layout into one object that holds a typed final
 * field per view, so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance through the private constructor. If any child is absent, bind stops at
 * that view and throws a NullPointerException that names its resource id. On success, getRoot
 * returns the root LinearLayout, which a caller attaches or sets as content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TiKuBasketDragLayout;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * exactly once there and never reassigned.
 */
public final class ActivityImTikuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView rcQuestionList;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final SmartRefreshLayout smartQuestionList;

  /**
   * Lives in the same layout as smartQuestionList and rcQuestionList, and is bound the same way;
   * nesting in the XML does not matter to bind, since it searches the whole tree.
   */
  @NonNull
  public final MultipleStatusView statusViewQuestionList;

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

  @NonNull
  public final View viewLineEditGradeBottom;

  /**
   * Stores its arguments without checks, relying on bind having rejected every null beforehand;
   * the argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityImTikuMainBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuBasketDragLayout dragBasket, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFilterDiff, @NonNull ImageView ivFilterQuestionType,
      @NonNull ImageView ivFilterSort, @NonNull ImageView ivFilterSource,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFilterChapter,
      @NonNull LinearLayout llFilterDiff, @NonNull LinearLayout llFilterEdition,
      @NonNull LinearLayout llFilterQuestionType, @NonNull LinearLayout llFilterSort,
      @NonNull LinearLayout llFilterSource, @NonNull LinearLayout llParentFilter,
      @NonNull LinearLayout llParentLoading, @NonNull LinearLayout llTitleRight,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcQuestionList,
      @NonNull RelativeLayout rlParentTitle, @NonNull SmartRefreshLayout smartQuestionList,
      @NonNull MultipleStatusView statusViewQuestionList, @NonNull TextView tvCurrentChapter,
      @NonNull TextView tvCurrentEdition, @NonNull TextView tvFilterDiff,
      @NonNull TextView tvFilterQuestionType, @NonNull TextView tvFilterSort,
      @NonNull TextView tvFilterSource, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight, @NonNull View viewLineEditGradeBottom) {
    this.rootView = rootView;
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
    this.rcQuestionList = rcQuestionList;
    this.rlParentTitle = rlParentTitle;
    this.smartQuestionList = smartQuestionList;
    this.statusViewQuestionList = statusViewQuestionList;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImTikuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImTikuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; with attach true it
    // would return the parent, and bind would then search and cast the wrong view. The parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_im_tiku_main, parent, false);
    // Attaching happens here instead of in the inflater; calling this overload with attachToParent
    // true and a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the detached or just-attached root, so both inflate paths share bind's checks and
    // its exception.
    return bind(root);
  }

  @NonNull
  public static ActivityImTikuMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block gives all checks one exit: any break skips the return and falls through to
    // the exception code, with id holding the id that failed.
    missingId: {
      id = R.id.drag_basket;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which is the only case that triggers the break.
      TiKuBasketDragLayout dragBasket = ViewBindings.findChildViewById(rootView, id);
      if (dragBasket == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and the first absent one decides the message.
      // For example, if both iv_arrow and pb_loading are missing, the error names iv_arrow,
      // because its check runs earlier.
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

      // The RecyclerView is only located here; adapter and layout manager are left for the caller,
      // since bind sets no view state.
      id = R.id.rc_question_list;
      RecyclerView rcQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionList == null) {
        break missingId;
      }

      id = R.id.rl_parent_title;
      RelativeLayout rlParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlParentTitle == null) {
        break missingId;
      }

      id = R.id.smart_question_list;
      SmartRefreshLayout smartQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (smartQuestionList == null) {
        break missingId;
      }

      id = R.id.status_view_question_list;
      MultipleStatusView statusViewQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewQuestionList == null) {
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
      // The last lookup. Reaching the return means all thirty children were found, so every field
      // the constructor receives is non-null.
      View viewLineEditGradeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEditGradeBottom == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityImTikuMainBinding((LinearLayout) rootView, dragBasket, ivArrow,
          ivFilterDiff, ivFilterQuestionType, ivFilterSort, ivFilterSource, llBack,
          llFilterChapter, llFilterDiff, llFilterEdition, llFilterQuestionType, llFilterSort,
          llFilterSource, llParentFilter, llParentLoading, llTitleRight, pbLoading, rcQuestionList,
          rlParentTitle, smartQuestionList, statusViewQuestionList, tvCurrentChapter,
          tvCurrentEdition, tvFilterDiff, tvFilterQuestionType, tvFilterSort, tvFilterSource,
          tvTitleContent, tvTitleRight, viewLineEditGradeBottom);
    }
    // Reached only via a break. getResourceName turns the numeric id into the package:type/entry
    // form, for example com.jalsafen.studentapp:id/ll_back when llBack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a successful bind guarantees every field is
    // non-null, as the NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
