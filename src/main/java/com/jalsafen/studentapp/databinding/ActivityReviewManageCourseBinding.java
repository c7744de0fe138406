/*
 * Gives typed, non-null access to the children of the activity_review_manage_course layout, whose
 * root is a LinearLayout. Both inflate overloads funnel into bind. bind resolves ll_title,
 * rc_manage_course, smart_manage_course and status_view_manage_course in that order and constructs
 * the binding only when none is missing. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id. The ll_title view is wrapped in a CommonTitleBinding,
 * which is what the llTitle field holds.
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

public final class ActivityReviewManageCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcManageCourse;

  @NonNull
  public final SmartRefreshLayout smartManageCourse;

  @NonNull
  public final MultipleStatusView statusViewManageCourse;

  private ActivityReviewManageCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcManageCourse,
      @NonNull SmartRefreshLayout smartManageCourse,
      @NonNull MultipleStatusView statusViewManageCourse) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcManageCourse = rcManageCourse;
    this.smartManageCourse = smartManageCourse;
    this.statusViewManageCourse = statusViewManageCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewManageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it directly. The layout
   * itself is never attached by inflate, so the view handed to bind is always the layout root, not
   * parent.
   */
  @NonNull
  public static ActivityReviewManageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_manage_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewManageCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // id is assigned before every search, so a break always leaves it holding the failing id.
      // For instance, with ll_title and rc_manage_course present but status_view_manage_course
      // absent, the fourth check breaks and that id is reported.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_manage_course;
      RecyclerView rcManageCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcManageCourse == null) {
        break missingId;
      }

      id = R.id.smart_manage_course;
      SmartRefreshLayout smartManageCourse = ViewBindings.findChildViewById(rootView, id);
      if (smartManageCourse == null) {
        break missingId;
      }

      id = R.id.status_view_manage_course;
      MultipleStatusView statusViewManageCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusViewManageCourse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReviewManageCourseBinding((LinearLayout) rootView, binding_llTitle,
          rcManageCourse, smartManageCourse, statusViewManageCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
