/*
 * Binds the activity_mine_course_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the title, the tab RecyclerView, the MultipleStatusView
 * and the ViewPager by id, then hands them to the private constructor. If any of these is absent,
 * bind throws instead of returning, so every field of a built instance refers to a found view.
 * getRoot returns the LinearLayout that bind received.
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
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class ActivityMineCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a CommonTitleBinding built from the view with id ll_title, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcSubjectTab;

  @NonNull
  public final MultipleStatusView statusViewCourse;

  @NonNull
  public final ViewPager vpCourse;

  private ActivityMineCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcSubjectTab,
      @NonNull MultipleStatusView statusViewCourse, @NonNull ViewPager vpCourse) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcSubjectTab = rcSubjectTab;
    this.statusViewCourse = statusViewCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the new root is left detached, and the root element's layout_
   * attributes get no parent to build layout params from.
   */
  @NonNull
  public static ActivityMineCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params,
   * and attaching is left to addView. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order. For example, if ll_title is found but rc_subject_tab is not, id
    // still holds R.id.rc_subject_tab at the break, and that is the view the exception names.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_subject_tab;
      RecyclerView rcSubjectTab = ViewBindings.findChildViewById(rootView, id);
      if (rcSubjectTab == null) {
        break missingId;
      }

      id = R.id.status_view_course;
      MultipleStatusView statusViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMineCourseListBinding((LinearLayout) rootView, binding_llTitle,
          rcSubjectTab, statusViewCourse, vpCourse);
    }
    // Reports the full resource name, such as "com.jalsafen.studentapp:id/vp_course", instead
    // of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
