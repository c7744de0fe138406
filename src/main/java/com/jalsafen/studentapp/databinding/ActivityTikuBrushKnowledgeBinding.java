/*
 * Binds the activity_tiku_brush_knowledge layout: a BarChart, a nested CommonTitle2Binding, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads create the view
 * tree and then delegate to bind. bind finds the six children by id in declaration order and wraps
 * the title view in its own binding. A missing child stops the lookups and raises an exception
 * that names it, so a returned binding always has every field set.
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

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityTikuBrushKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartView;

  /**
   * Unlike llTitle in the history and basket bindings, this one is a CommonTitle2Binding, so code
   * written against CommonTitleBinding does not apply here.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcKnowledge;

  @NonNull
  public final SmartRefreshLayout smartTikuBrushKnowledge;

  @NonNull
  public final TextView tvDay30Title;

  @NonNull
  public final TextView tvHistory;

  private ActivityTikuBrushKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartView, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView rcKnowledge, @NonNull SmartRefreshLayout smartTikuBrushKnowledge,
      @NonNull TextView tvDay30Title, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.llTitle = llTitle;
    this.rcKnowledge = rcKnowledge;
    this.smartTikuBrushKnowledge = smartTikuBrushKnowledge;
    this.tvDay30Title = tvDay30Title;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuBrushKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root then carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBrushKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that the inflater returns the layout root itself,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_tiku_brush_knowledge, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBrushKnowledgeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // chart_view is looked up first, so a layout lacking both chart_view and tv_history reports
      // chart_view.
      id = R.id.chart_view;
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title is wrapped as soon as its view is found, before the remaining lookups
      // run.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_knowledge;
      RecyclerView rcKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rcKnowledge == null) {
        break missingId;
      }

      id = R.id.smart_tiku_brush_knowledge;
      SmartRefreshLayout smartTikuBrushKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (smartTikuBrushKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_day_30_title;
      TextView tvDay30Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30Title == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityTikuBrushKnowledgeBinding((LinearLayout) rootView, chartView,
          binding_llTitle, rcKnowledge, smartTikuBrushKnowledge, tvDay30Title, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id back into a package:type/entry string, for example
    // com.jalsafen.studentapp:id/tv_day_30_title when that view was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
