/*
 * Gives typed access to the views of the activity_all_course layout: a title section wrapped in
 * CommonTitleBinding, a RecyclerView and a ViewPager under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child id in turn. It builds the holder only when all
 * three are found, and otherwise throws an exception naming the first id it could not find.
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

import com.jalsafen.studentapp.R;

public final class ActivityAllCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a raw view but the wrapper that CommonTitleBinding.bind returned for the view
   * found under R.id.ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcSubjectTab;

  @NonNull
  public final ViewPager vpAllCourse;

  private ActivityAllCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcSubjectTab,
      @NonNull ViewPager vpAllCourse) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcSubjectTab = rcSubjectTab;
    this.vpAllCourse = vpAllCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no layout params from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies layout params and inflate
    // returns the new root rather than the parent. Attaching is a separate step, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourseBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break out of the labeled block it names
    // the view that was absent.
    int id;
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

      id = R.id.vp_all_course;
      ViewPager vpAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpAllCourse == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAllCourseBinding((LinearLayout) rootView, binding_llTitle, rcSubjectTab,
          vpAllCourse);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
