/*
 * Gives typed access to the activity_tiku_brush_history layout: a nested title binding, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. An inflate overload creates the
 * tree and bind resolves the four children by id. If any child is absent, bind throws instead of
 * returning a partly filled binding. Once built, the fields never change, and getRoot returns the
 * LinearLayout that holds them.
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

public final class ActivityTikuBrushHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores a CommonTitleBinding built from the included title view, not the title view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcBrushHistory;

  @NonNull
  public final SmartRefreshLayout smartBrushHistory;

  @NonNull
  public final MultipleStatusView statusViewBrushHistory;

  private ActivityTikuBrushHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcBrushHistory,
      @NonNull SmartRefreshLayout smartBrushHistory,
      @NonNull MultipleStatusView statusViewBrushHistory) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcBrushHistory = rcBrushHistory;
    this.smartBrushHistory = smartBrushHistory;
    this.statusViewBrushHistory = statusViewBrushHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuBrushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBrushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which bind then searches;
    // parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_tiku_brush_history, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBrushHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // ll_title is checked first, so whenever it is among several missing views, the error names
      // ll_title rather than a later one.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_brush_history;
      RecyclerView rcBrushHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcBrushHistory == null) {
        break missingId;
      }

      id = R.id.smart_brush_history;
      SmartRefreshLayout smartBrushHistory = ViewBindings.findChildViewById(rootView, id);
      if (smartBrushHistory == null) {
        break missingId;
      }

      id = R.id.status_view_brush_history;
      MultipleStatusView statusViewBrushHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBrushHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityTikuBrushHistoryBinding((LinearLayout) rootView, binding_llTitle,
          rcBrushHistory, smartBrushHistory, statusViewBrushHistory);
    }
    // The id still holds the value of the failed lookup, so the message names, for example,
    // status_view_brush_history when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
