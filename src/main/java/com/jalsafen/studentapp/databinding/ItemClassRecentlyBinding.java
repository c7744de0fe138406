/*
 * Maps the item_class_recently layout onto a binding: two VerticalDashView widgets, four TextViews
 * and a plain View, all under a LinearLayout root. inflate produces the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the seven ids one by one, keeping the
 * current id in a local variable. A failed lookup jumps past the constructor to an exception that
 * names that id, so bind either returns a complete binding or none at all.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.VerticalDashView;

public final class ItemClassRecentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dashDown and dashUp use the app's own VerticalDashView type, so the views at these ids must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final VerticalDashView dashDown;

  @NonNull
  public final VerticalDashView dashUp;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShowTimeDay;

  @NonNull
  public final TextView tvShowTimeHour;

  /**
   * Plain View type: only the id is checked, not the kind of view.
   */
  @NonNull
  public final View viewLine;

  private ItemClassRecentlyBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDashView dashDown, @NonNull VerticalDashView dashUp,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvShowTimeDay, @NonNull TextView tvShowTimeHour,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dashDown = dashDown;
    this.dashUp = dashUp;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShowTimeDay = tvShowTimeDay;
    this.tvShowTimeHour = tvShowTimeHour;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView makes inflate return the layout root in both
    // cases, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_class_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassRecentlyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // dash_down is checked before dash_up. If both are missing, the message names dash_down.
      id = R.id.dash_down;
      VerticalDashView dashDown = ViewBindings.findChildViewById(rootView, id);
      if (dashDown == null) {
        break missingId;
      }

      id = R.id.dash_up;
      VerticalDashView dashUp = ViewBindings.findChildViewById(rootView, id);
      if (dashUp == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The day and hour texts are two separate required views; both must exist for the binding to
      // build.
      id = R.id.tv_show_time_day;
      TextView tvShowTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_show_time_hour;
      TextView tvShowTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimeHour == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last check; when it passes, all seven fields have a non-null view.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a wrong root type shows up
      // as a ClassCastException and not as a missing id.
      return new ItemClassRecentlyBinding((LinearLayout) rootView, dashDown, dashUp, tvCourseTitle,
          tvLiveTitle, tvShowTimeDay, tvShowTimeHour, viewLine);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
