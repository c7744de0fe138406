/*
 * Wraps one inflated fragment_all_course tree, keeping its LinearLayout root and four required
 * child views in final fields. Both inflate overloads end in bind, and bind can also be handed a
 * tree inflated elsewhere. bind looks up each child by id in a fixed order. It either returns an
 * instance with every field set or throws, so no field of a returned object is null.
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

public final class FragmentAllCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcAllCourse;

  @NonNull
  public final SmartRefreshLayout smartAllCourse;

  @NonNull
  public final MultipleStatusView statusViewAllCourse;

  @NonNull
  public final TextView tvNoMoreData;

  private FragmentAllCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcAllCourse, @NonNull SmartRefreshLayout smartAllCourse,
      @NonNull MultipleStatusView statusViewAllCourse, @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.rcAllCourse = rcAllCourse;
    this.smartAllCourse = smartAllCourse;
    this.statusViewAllCourse = statusViewAllCourse;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only lends layout params here, and the view
    // is added below by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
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

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have passed.
      return new FragmentAllCourseBinding((LinearLayout) rootView, rcAllCourse, smartAllCourse,
          statusViewAllCourse, tvNoMoreData);
    }
    // Only the first missing view in lookup order is named. If rc_all_course is found but
    // smart_all_course and tv_no_more_data are not, id is R.id.smart_all_course, and
    // getResourceName gives its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
