/*
 * Binds the recommended course list screen. inflate creates the view tree, and bind resolves the
 * title include, the RecyclerView, the SmartRefreshLayout and the MultipleStatusView by id, in
 * that order. The first lookup that returns null stops the sequence and raises an exception naming
 * that id. A constructed object therefore always has all four references set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityCourseRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding wrapper for the included common title layout, built from the view found under
   * ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcAllCourse;

  @NonNull
  public final SmartRefreshLayout smartAllCourse;

  @NonNull
  public final MultipleStatusView statusViewAllCourse;

  private ActivityCourseRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcAllCourse,
      @NonNull SmartRefreshLayout smartAllCourse,
      @NonNull MultipleStatusView statusViewAllCourse) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcAllCourse = rcAllCourse;
    this.smartAllCourse = smartAllCourse;
    this.statusViewAllCourse = statusViewAllCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_course_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, with rc_all_course absent, the title is bound first and then the block exits
    // with id equal to R.id.rc_all_course.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_all_course;
      RecyclerView rcAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcAllCourse == null) {
        break missingId;
      }

      id = R.id.smart_all_course;
      SmartRefreshLayout smartAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (smartAllCourse == null) {
        break missingId;
      }

      id = R.id.status_view_all_course;
      MultipleStatusView statusViewAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusViewAllCourse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ActivityCourseRecommendListBinding((LinearLayout) rootView, binding_llTitle,
          rcAllCourse, smartAllCourse, statusViewAllCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
