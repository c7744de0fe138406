/*
 * Holds typed references to the root RelativeLayout and twelve child views of the
 * activity_get_24_sign layout, among them a CustomCalendarView, a RecyclerView and a
 * MultipleStatusView. The inflate overloads build the tree from that layout and pass it to bind.
 * bind looks each child up by ID in a fixed order and hands the results to the private
 * constructor. An instance therefore exists only when every view was found; the first absent ID is
 * reported by name in a NullPointerException.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.calendar.CustomCalendarView;

public final class ActivityGet24SignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final ImageView ivGoPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSwitchLastMonth;

  @NonNull
  public final LinearLayout llSwitchNextMonth;

  @NonNull
  public final RecyclerView rcDayHistory;

  @NonNull
  public final MultipleStatusView statusViewDayHistory;

  @NonNull
  public final TextView tvContinueDays;

  @NonNull
  public final TextView tvCurrentYearMonth;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalTopicCount;

  /**
   * Only bind calls this, in the same argument order as the lookups, so no null checks are
   * repeated here.
   */
  private ActivityGet24SignBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCalendarView calendarView, @NonNull ImageView ivGoPlay,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSwitchLastMonth,
      @NonNull LinearLayout llSwitchNextMonth, @NonNull RecyclerView rcDayHistory,
      @NonNull MultipleStatusView statusViewDayHistory, @NonNull TextView tvContinueDays,
      @NonNull TextView tvCurrentYearMonth, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvTotalDays, @NonNull TextView tvTotalTopicCount) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivGoPlay = ivGoPlay;
    this.llBack = llBack;
    this.llSwitchLastMonth = llSwitchLastMonth;
    this.llSwitchNextMonth = llSwitchNextMonth;
    this.rcDayHistory = rcDayHistory;
    this.statusViewDayHistory = statusViewDayHistory;
    this.tvContinueDays = tvContinueDays;
    this.tvCurrentYearMonth = tvCurrentYearMonth;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalTopicCount = tvTotalTopicCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout object that bind received, so it is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityGet24SignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGet24SignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout parameters. With
    // attachToParent true the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_24_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view fails only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGet24SignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the first missing ID.
      id = R.id.calendarView;
      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // CustomCalendarView throws ClassCastException instead of breaking out.
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_go_play;
      ImageView ivGoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_switch_last_month;
      LinearLayout llSwitchLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLastMonth == null) {
        break missingId;
      }

      id = R.id.ll_switch_next_month;
      LinearLayout llSwitchNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchNextMonth == null) {
        break missingId;
      }

      id = R.id.rc_day_history;
      RecyclerView rcDayHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcDayHistory == null) {
        break missingId;
      }

      id = R.id.status_view_day_history;
      MultipleStatusView statusViewDayHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDayHistory == null) {
        break missingId;
      }

      id = R.id.tv_continue_days;
      TextView tvContinueDays = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDays == null) {
        break missingId;
      }

      id = R.id.tv_current_year_month;
      TextView tvCurrentYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_topic_count;
      TextView tvTotalTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTopicCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the root cast needs the layout's top view to be a
      // RelativeLayout.
      return new ActivityGet24SignBinding((RelativeLayout) rootView, calendarView, ivGoPlay, llBack,
          llSwitchLastMonth, llSwitchNextMonth, rcDayHistory, statusViewDayHistory, tvContinueDays,
          tvCurrentYearMonth, tvHistoryTitle, tvTotalDays, tvTotalTopicCount);
    }
    // getResourceName maps the remembered ID to a name of the form package:id/entry, e.g. ending
    // in id/tv_total_topic_count when that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers of bind or inflate never see a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
