/*
 * Binds the fragment_mine_course layout, whose root is a LinearLayout, to three typed fields: a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. inflate builds the layout and
 * passes its root to bind. bind looks up the three views in order and returns an instance only
 * when all of them exist; otherwise it throws, naming the first absent id.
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

public final class FragmentMineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMineCourse;

  @NonNull
  public final SmartRefreshLayout smartMineCourse;

  @NonNull
  public final MultipleStatusView statusMineCourse;

  private FragmentMineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcMineCourse, @NonNull SmartRefreshLayout smartMineCourse,
      @NonNull MultipleStatusView statusMineCourse) {
    this.rootView = rootView;
    this.rcMineCourse = rcMineCourse;
    this.smartMineCourse = smartMineCourse;
    this.statusMineCourse = statusMineCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the layout root itself, which
    // bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine_course, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out here and falls through to the throw, with id left at that view. If
    // rc_mine_course exists but smart_mine_course does not, the error names smart_mine_course.
    missingId: {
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

      id = R.id.status_mine_course;
      MultipleStatusView statusMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (statusMineCourse == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentMineCourseBinding((LinearLayout) rootView, rcMineCourse,
          smartMineCourse, statusMineCourse);
    }
    // The id is resolved to its package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
