/*
 * Builds a typed holder for layout activity_en_after_course, made of its LinearLayout root and
 * five children: the LinearLayout llBack, a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView and a title TextView. Both inflate overloads reach bind, which resolves each
 * id in a fixed order and returns a holder only if every lookup succeeds, so callers can use the
 * fields without null checks. A missing id stops the lookup and throws NullPointerException with
 * that id's resource name.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * Each field is found by its id anywhere below the root. The layout can therefore change how these
 * views nest without any change to this class, as long as the ids and view types stay the same.
 */
public final class ActivityEnAfterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcEnAfterCourse;

  @NonNull
  public final SmartRefreshLayout smartEnAfterCourse;

  @NonNull
  public final MultipleStatusView statusViewEnAfterCourse;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityEnAfterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcEnAfterCourse,
      @NonNull SmartRefreshLayout smartEnAfterCourse,
      @NonNull MultipleStatusView statusViewEnAfterCourse, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcEnAfterCourse = rcEnAfterCourse;
    this.smartEnAfterCourse = smartEnAfterCourse;
    this.statusViewEnAfterCourse = statusViewEnAfterCourse;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnAfterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnAfterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attaching happens only in the branch below; passing true for
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_en_after_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnAfterCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_en_after_course;
      RecyclerView rcEnAfterCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcEnAfterCourse == null) {
        break missingId;
      }

      // The declared type is checked only when the found view is assigned. A view with this id but
      // of another class therefore throws ClassCastException rather than reaching the missing-id
      // error.
      id = R.id.smart_en_after_course;
      SmartRefreshLayout smartEnAfterCourse = ViewBindings.findChildViewById(rootView, id);
      if (smartEnAfterCourse == null) {
        break missingId;
      }

      id = R.id.status_view_en_after_course;
      MultipleStatusView statusViewEnAfterCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusViewEnAfterCourse == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityEnAfterCourseBinding((LinearLayout) rootView, llBack, rcEnAfterCourse,
          smartEnAfterCourse, statusViewEnAfterCourse, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
