/*
 * Binds the activity_mine_course layout to typed fields. inflate builds the tree and hands its
 * root to bind, which finds the title, a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView by ID, wrapping the title in a CommonTitleBinding. A binding is built only
 * when all four are found; otherwise bind throws with the first missing ID. getRoot returns the
 * top-level LinearLayout stored by the private constructor.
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

public final class ActivityMineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title layout, kept instead of the raw title view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcMineCourse;

  @NonNull
  public final SmartRefreshLayout smartMineCourse;

  @NonNull
  public final MultipleStatusView statusViewCourse;

  private ActivityMineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcMineCourse,
      @NonNull SmartRefreshLayout smartMineCourse, @NonNull MultipleStatusView statusViewCourse) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcMineCourse = rcMineCourse;
    this.smartMineCourse = smartMineCourse;
    this.statusViewCourse = statusViewCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so that bind gets the layout's own root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The
    // exception is thrown only after the block, so a partly bound object is never returned.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_mine_course;
      RecyclerView rcMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcMineCourse == null) {
        break missingId;
      }

      id = R.id.smart_mine_course;
      SmartRefreshLayout smartMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (smartMineCourse == null) {
        break missingId;
      }

      // This ID is status_view_course, not status_view_mine_course, so a layout that uses the
      // latter name fails this lookup.
      id = R.id.status_view_course;
      MultipleStatusView statusViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCourse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMineCourseBinding((LinearLayout) rootView, binding_llTitle, rcMineCourse,
          smartMineCourse, statusViewCourse);
    }
    // Turns the failed int ID into a "package:id/name" string so that the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
