/*
 * Binds the activity_the_years_paper_list layout to sixteen typed child fields plus its
 * LinearLayout root. The fields cover a search EditText and TextView, three filter groups each
 * made of a LinearLayout, an ImageView and a TextView for grades, subject and type, the title
 * section, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView, and a plain View. inflate
 * creates the tree and hands its root to bind. bind checks each id in the fixed order of the
 * fields and calls the private constructor with all of them. A single missing id aborts binding
 * with an exception naming it, so a returned instance never has an absent child.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityTheYearsPaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilterGrades;

  @NonNull
  public final ImageView ivFilterSubject;

  @NonNull
  public final ImageView ivFilterType;

  @NonNull
  public final LinearLayout llFilterGrades;

  @NonNull
  public final LinearLayout llFilterSubject;

  @NonNull
  public final LinearLayout llFilterType;

  /**
   * Holds the CommonTitleBinding built from the ll_title view rather than the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcTheYearsPaper;

  @NonNull
  public final SmartRefreshLayout smartTheYearsPaper;

  @NonNull
  public final MultipleStatusView statusViewTheYearsPaper;

  @NonNull
  public final TextView tvFilterGrades;

  @NonNull
  public final TextView tvFilterSubject;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so bind accepts any view class placed under view_line.
   */
  @NonNull
  public final View viewLine;

  private ActivityTheYearsPaperListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivFilterGrades,
      @NonNull ImageView ivFilterSubject, @NonNull ImageView ivFilterType,
      @NonNull LinearLayout llFilterGrades, @NonNull LinearLayout llFilterSubject,
      @NonNull LinearLayout llFilterType, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcTheYearsPaper, @NonNull SmartRefreshLayout smartTheYearsPaper,
      @NonNull MultipleStatusView statusViewTheYearsPaper, @NonNull TextView tvFilterGrades,
      @NonNull TextView tvFilterSubject, @NonNull TextView tvFilterType, @NonNull TextView tvSearch,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilterGrades = ivFilterGrades;
    this.ivFilterSubject = ivFilterSubject;
    this.ivFilterType = ivFilterType;
    this.llFilterGrades = llFilterGrades;
    this.llFilterSubject = llFilterSubject;
    this.llFilterType = llFilterType;
    this.llTitle = llTitle;
    this.rcTheYearsPaper = rcTheYearsPaper;
    this.smartTheYearsPaper = smartTheYearsPaper;
    this.statusViewTheYearsPaper = statusViewTheYearsPaper;
    this.tvFilterGrades = tvFilterGrades;
    this.tvFilterSubject = tvFilterSubject;
    this.tvFilterType = tvFilterType;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheYearsPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheYearsPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself, which bind casts and stores.
    // parent still shapes the layout params, and the explicit addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_the_years_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheYearsPaperListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run in the same order as the constructor parameters. Each null result
    // breaks out of this labeled block, skipping every later lookup and the return. Because of
    // this, when several views are missing, only the earliest in this order appears in the error.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter_grades;
      ImageView ivFilterGrades = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterGrades == null) {
        break missingId;
      }

      id = R.id.iv_filter_subject;
      ImageView ivFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSubject == null) {
        break missingId;
      }

      id = R.id.iv_filter_type;
      ImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterType == null) {
        break missingId;
      }

      id = R.id.ll_filter_grades;
      LinearLayout llFilterGrades = ViewBindings.findChildViewById(rootView, id);
      if (llFilterGrades == null) {
        break missingId;
      }

      id = R.id.ll_filter_subject;
      LinearLayout llFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSubject == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout llFilterType = ViewBindings.findChildViewById(rootView, id);
      if (llFilterType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The found view is wrapped immediately so the nested binding can resolve its own children.
      // The wrapper, not the raw view, is later passed to the constructor.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_the_years_paper;
      RecyclerView rcTheYearsPaper = ViewBindings.findChildViewById(rootView, id);
      if (rcTheYearsPaper == null) {
        break missingId;
      }

      id = R.id.smart_the_years_paper;
      SmartRefreshLayout smartTheYearsPaper = ViewBindings.findChildViewById(rootView, id);
      if (smartTheYearsPaper == null) {
        break missingId;
      }

      id = R.id.status_view_the_years_paper;
      // The generic lookup takes the target type from the variable, so the view under
      // status_view_the_years_paper must be a MultipleStatusView.
      MultipleStatusView statusViewTheYearsPaper = ViewBindings.findChildViewById(rootView, id);
      if (statusViewTheYearsPaper == null) {
        break missingId;
      }

      id = R.id.tv_filter_grades;
      TextView tvFilterGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGrades == null) {
        break missingId;
      }

      id = R.id.tv_filter_subject;
      TextView tvFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubject == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All sixteen children are non-null by this point. The root is cast to LinearLayout last, so
      // a different root type throws ClassCastException only after every lookup has passed.
      return new ActivityTheYearsPaperListBinding((LinearLayout) rootView, etSearch, ivFilterGrades,
          ivFilterSubject, ivFilterType, llFilterGrades, llFilterSubject, llFilterType,
          binding_llTitle, rcTheYearsPaper, smartTheYearsPaper, statusViewTheYearsPaper,
          tvFilterGrades, tvFilterSubject, tvFilterType, tvSearch, viewLine);
    }
    // id still carries the lookup that broke out. For example, if everything up to tv_search is
    // found but view_line is absent, id is R.id.view_line. The message then ends with its
    // package:id/view_line resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
