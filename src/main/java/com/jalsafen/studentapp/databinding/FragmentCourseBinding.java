/*
 * Binds the fragment_course layout to three views found by id under a LinearLayout root: a
 * RecyclerView, a MultipleStatusView and a ViewPager. The inflate overloads create the tree and
 * defer to bind. bind constructs the binding only when all three views are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSubjectTab;

  @NonNull
  public final MultipleStatusView statusViewCourse;

  @NonNull
  public final ViewPager vpCourse;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSubjectTab,
      @NonNull MultipleStatusView statusViewCourse, @NonNull ViewPager vpCourse) {
    this.rootView = rootView;
    this.rcSubjectTab = rcSubjectTab;
    this.statusViewCourse = statusViewCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params, for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast to LinearLayout happens only after every lookup succeeds, so a root of another
      // type throws ClassCastException, not the missing-id error.
      return new FragmentCourseBinding((LinearLayout) rootView, rcSubjectTab, statusViewCourse,
          vpCourse);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
