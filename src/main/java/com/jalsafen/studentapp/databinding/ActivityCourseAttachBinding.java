/*
 * Gives typed access to the views of the activity_course_attach layout: a title bar wrapped in its
 * own CommonTitleBinding, a RecyclerView, a MultipleStatusView and two TextViews. Instances come
 * from inflate or from bind, and both inflate methods finish in bind. bind finds each view in turn
 * and throws, naming the first missing id, if any lookup fails.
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
import com.jalsafen.studentapp.R;

public final class ActivityCourseAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included title bar rather than the bar's view itself, so the
   * bar's inner views are reached as fields of llTitle.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCourseAttach;

  @NonNull
  public final MultipleStatusView statusViewCourseAttach;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityCourseAttachBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCourseAttach,
      @NonNull MultipleStatusView statusViewCourseAttach, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCourseAttach = rcCourseAttach;
    this.statusViewCourseAttach = statusViewCourseAttach;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching turned off so the returned view is the layout root; when qtypeValue is
   * true the root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityCourseAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_course_attach, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAttachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_title;
      // The title bar is looked up as a plain View, because only CommonTitleBinding.bind needs its
      // concrete contents.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it happens even if a later view
      // turns out to be missing and the method throws.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_course_attach;
      RecyclerView rcCourseAttach = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseAttach == null) {
        break missingId;
      }

      id = R.id.status_view_course_attach;
      MultipleStatusView statusViewCourseAttach = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCourseAttach == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCourseAttachBinding((LinearLayout) rootView, binding_llTitle, rcCourseAttach,
          statusViewCourseAttach, tvCourseTitle, tvSubtitle);
    }
    // Resolves the id left by the failed lookup to its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
