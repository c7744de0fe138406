/*
 * Binds the activity_study_history layout to a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView, plus a nested CommonTitleBinding for the view under ll_title. inflate builds
 * the tree and passes it to bind. bind looks up each id and hands the ll_title view to
 * CommonTitleBinding.bind before it continues with the other lookups. The constructor runs only
 * after every lookup succeeds.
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

public final class ActivityStudyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the view under ll_title rather than the view itself, so the title's
   * children are reached through this binding's own fields.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcStudyHistory;

  @NonNull
  public final SmartRefreshLayout smartStudyHistory;

  @NonNull
  public final MultipleStatusView statusViewStudyHistory;

  private ActivityStudyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcStudyHistory,
      @NonNull SmartRefreshLayout smartStudyHistory,
      @NonNull MultipleStatusView statusViewStudyHistory) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcStudyHistory = rcStudyHistory;
    this.smartStudyHistory = smartStudyHistory;
    this.statusViewStudyHistory = statusViewStudyHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_study_history, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Kept as a plain View, because only CommonTitleBinding.bind needs it and it is not stored
      // directly.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
      // rc_study_history or a later view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_study_history;
      RecyclerView rcStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcStudyHistory == null) {
        break missingId;
      }

      id = R.id.smart_study_history;
      SmartRefreshLayout smartStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (smartStudyHistory == null) {
        break missingId;
      }

      id = R.id.status_view_study_history;
      MultipleStatusView statusViewStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewStudyHistory == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw ll_title view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityStudyHistoryBinding((LinearLayout) rootView, binding_llTitle,
          rcStudyHistory, smartStudyHistory, statusViewStudyHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
