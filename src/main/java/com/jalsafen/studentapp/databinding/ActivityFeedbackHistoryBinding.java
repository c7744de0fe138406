/*
 * Binds the feedback history layout: an included title held as a CommonTitleBinding, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. inflate loads
 * R.layout.activity_feedback_history and passes the root to bind. bind resolves the four ids in
 * order and throws a NullPointerException naming the first one it does not find.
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

/**
 * 意见反馈
 * 提问列表列表
 */
public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvFeedbackHistory;

  /**
   * SmartRefreshLayout and MultipleStatusView come from external libraries. They are located by id
   * like the platform views, with their class taken from the field type.
   */
  @NonNull
  public final SmartRefreshLayout smartFeedbackHistory;

  @NonNull
  public final MultipleStatusView statusViewFeedbackHistory;

  /**
   * Private, and called only from bind once all four views are found.
   */
  private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rvFeedbackHistory,
      @NonNull SmartRefreshLayout smartFeedbackHistory,
      @NonNull MultipleStatusView statusViewFeedbackHistory) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvFeedbackHistory = rvFeedbackHistory;
    this.smartFeedbackHistory = smartFeedbackHistory;
    this.statusViewFeedbackHistory = statusViewFeedbackHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot stays false so the inflate call returns the layout root that bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    // Requires a non-null parent whenever qtypeValue is true.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to its id, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title binding is created before the list, refresh and status views are looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rv_feedback_history;
      RecyclerView rvFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.smart_feedback_history;
      SmartRefreshLayout smartFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (smartFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.status_view_feedback_history;
      // If the view under this id is not a MultipleStatusView, the assignment fails with
      // ClassCastException rather than reaching the null check.
      MultipleStatusView statusViewFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewFeedbackHistory == null) {
        break missingId;
      }

      return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, binding_llTitle,
          rvFeedbackHistory, smartFeedbackHistory, statusViewFeedbackHistory);
    }
    // Example: if smart_feedback_history is absent, id is R.id.smart_feedback_history and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
