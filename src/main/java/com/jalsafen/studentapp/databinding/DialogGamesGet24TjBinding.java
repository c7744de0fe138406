/*
 * Binds the views of the dialog_games_get_24_tj layout to typed fields, among them a combined
 * chart, two tab texts and two legend texts. inflate creates the root view and hands it to bind,
 * which looks up ten children in a fixed order. bind throws with the resource name of the first
 * missing child; otherwise it calls the private constructor. The binding only holds references, so
 * chart data, tab switching and status changes are left to the caller.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.jalsafen.studentapp.R;

/**
 * 24点-统计
 */
public final class DialogGamesGet24TjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MPAndroidChart view that can draw bar and line data in one chart; nothing here sets its axes
   * or data.
   */
  @NonNull
  public final CombinedChart chartCombined;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Status view that the caller switches between states; this class does nothing with it beyond
   * binding it.
   */
  @NonNull
  public final MultipleStatusView statusViewChart;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvLegendBar;

  @NonNull
  public final TextView tvLegendLine;

  @NonNull
  public final TextView tvTabNum;

  @NonNull
  public final TextView tvTabSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DialogGamesGet24TjBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chartCombined, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull MultipleStatusView statusViewChart,
      @NonNull TextView tvChartUnit, @NonNull TextView tvLegendBar, @NonNull TextView tvLegendLine,
      @NonNull TextView tvTabNum, @NonNull TextView tvTabSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartCombined = chartCombined;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.statusViewChart = statusViewChart;
    this.tvChartUnit = tvChartUnit;
    this.tvLegendBar = tvLegendBar;
    this.tvLegendLine = tvLegendLine;
    this.tvTabNum = tvTabNum;
    this.tvTabSpeed = tvTabSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesGet24TjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesGet24TjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and parent only supplies layout params; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_games_get_24_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesGet24TjBinding bind(@NonNull View rootView) {
    // Holds the current id, so a failed lookup can be reported after the labelled block.
    int id;
    missingId: {
      id = R.id.chart_combined;
      // Lookups run in this order, so when several views are absent, only the first is reported;
      // the check starts with chart_combined.
      CombinedChart chartCombined = ViewBindings.findChildViewById(rootView, id);
      if (chartCombined == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.status_view_chart;
      MultipleStatusView statusViewChart = ViewBindings.findChildViewById(rootView, id);
      if (statusViewChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_legend_bar;
      TextView tvLegendBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendBar == null) {
        break missingId;
      }

      id = R.id.tv_legend_line;
      TextView tvLegendLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendLine == null) {
        break missingId;
      }

      id = R.id.tv_tab_num;
      TextView tvTabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_speed;
      TextView tvTabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children were found; the root cast throws a ClassCastException if the layout root
      // is not a LinearLayout.
      return new DialogGamesGet24TjBinding((LinearLayout) rootView, chartCombined, ivClose, llClose,
          statusViewChart, tvChartUnit, tvLegendBar, tvLegendLine, tvTabNum, tvTabSpeed, tvTitle);
    }
    // Example: if chart_combined and iv_close are found but ll_close is absent, id is
    // R.id.ll_close, and getResourceName returns its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
