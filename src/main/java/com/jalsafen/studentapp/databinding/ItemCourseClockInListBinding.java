/*
 * Binds the item_course_clock_in_list layout, whose LinearLayout root holds one LinearLayout and
 * three TextViews. inflate creates the view tree and passes it to bind. bind finds the four views
 * in a fixed order and either builds the binding or throws, naming the first id that is missing.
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

public final class ItemCourseClockInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExplainVideo;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToClockIn;

  /**
   * Private, so callers must go through inflate or bind, which check every view before calling it.
   */
  private ItemCourseClockInListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExplainVideo, @NonNull TextView tvTimeStr,
      @NonNull TextView tvTitle, @NonNull TextView tvToClockIn) {
    this.rootView = rootView;
    this.llExplainVideo = llExplainVideo;
    this.tvTimeStr = tvTimeStr;
    this.tvTitle = tvTitle;
    this.tvToClockIn = tvToClockIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClockInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when attachToParent is true, added with addView. That
    // call needs parent to be non-null; otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_course_clock_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClockInListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is ll_explain_video, tv_time_str, tv_title, tv_to_clock_in. If tv_title and
    // tv_to_clock_in are both absent, tv_title is the one reported.
    missingId: {
      id = R.id.ll_explain_video;
      LinearLayout llExplainVideo = ViewBindings.findChildViewById(rootView, id);
      if (llExplainVideo == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_clock_in;
      TextView tvToClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvToClockIn == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemCourseClockInListBinding((LinearLayout) rootView, llExplainVideo, tvTimeStr,
          tvTitle, tvToClockIn);
    }
    // id still holds the failed lookup's id here, and getResourceName renders it as its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
