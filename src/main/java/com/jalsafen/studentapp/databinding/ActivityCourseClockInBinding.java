/*
 * Inflates or binds the activity_course_clock_in layout and keeps its root LinearLayout and eight
 * required children: two LinearLayouts, a RecyclerView, a SmartRefreshLayout and four TextViews.
 * Both inflate overloads pass into bind. bind resolves the ids one at a time, in the order the
 * constructor takes them, and builds the binding only if none is absent. Each field is a view
 * found under the root, with no nested binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityCourseClockInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcClockIn;

  @NonNull
  public final SmartRefreshLayout smartClockIn;

  @NonNull
  public final TextView tvClockHomeworkTitle;

  @NonNull
  public final TextView tvFinishTask;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTotalTask;

  /**
   * Private, so every instance comes from bind with all nine references already checked as
   * non-null.
   */
  private ActivityCourseClockInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcClockIn,
      @NonNull SmartRefreshLayout smartClockIn, @NonNull TextView tvClockHomeworkTitle,
      @NonNull TextView tvFinishTask, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llTop = llTop;
    this.rcClockIn = rcClockIn;
    this.smartClockIn = smartClockIn;
    this.tvClockHomeworkTitle = tvClockHomeworkTitle;
    this.tvFinishTask = tvFinishTask;
    this.tvTitleContent = tvTitleContent;
    this.tvTotalTask = tvTotalTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no container-specific layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // bind always sees the inflated layout root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_course_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView rather than matching rootView's own id. If rootView has no
   * children to search, the first lookup already fails, so ll_back is the id reported.
   */
  @NonNull
  public static ActivityCourseClockInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. If both
      // ll_back and tv_total_task are absent, only ll_back is named.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rc_clock_in;
      RecyclerView rcClockIn = ViewBindings.findChildViewById(rootView, id);
      if (rcClockIn == null) {
        break missingId;
      }

      id = R.id.smart_clock_in;
      SmartRefreshLayout smartClockIn = ViewBindings.findChildViewById(rootView, id);
      if (smartClockIn == null) {
        break missingId;
      }

      id = R.id.tv_clock_homework_title;
      TextView tvClockHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_task;
      TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_total_task;
      TextView tvTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTask == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityCourseClockInBinding((LinearLayout) rootView, llBack, llTop, rcClockIn,
          smartClockIn, tvClockHomeworkTitle, tvFinishTask, tvTitleContent, tvTotalTask);
    }
    // id keeps whatever the last assignment set, so with ll_back, ll_top and rc_clock_in present
    // but smart_clock_in absent, the message ends in the resource name for smart_clock_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
