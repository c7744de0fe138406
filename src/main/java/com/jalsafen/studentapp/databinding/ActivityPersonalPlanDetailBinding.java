/*
 * Holds direct references to the 23 views of activity_personal_plan_detail besides its
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up each id
 * in turn, stops at the first one it cannot find and throws NullPointerException naming that
 * resource; otherwise it hands every view to the private constructor, so an instance never holds a
 * null view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.RoundGradientProgressBar;
import com.jalsafen.studentapp.widget.VerticalDashView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_personal_plan_detail: the plan header with progress, the pusher message, the
 * date tabs and the day's task list, all in a refreshable scroll view.
 */
public final class ActivityPersonalPlanDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; every public view field is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the id of the matching name, e.g. dashDown from
   * R.id.dash_down, and is non-null once bind returns.
   */
  @NonNull
  public final VerticalDashView dashDown;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dashOval;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmptyTask;

  @NonNull
  public final LinearLayout llParentDate;

  @NonNull
  public final LinearLayout llPusherMessage;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RoundGradientProgressBar progressBar;

  @NonNull
  public final RecyclerView rcDateTab;

  @NonNull
  public final RecyclerView rcPersonalPlanDayTask;

  @NonNull
  public final SmartRefreshLayout smartPersonalPlanDetail;

  @NonNull
  public final TextView tvFinishLessons;

  @NonNull
  public final TextView tvFinishLessonsPre;

  @NonNull
  public final TextView tvFinishLessonsSuf;

  @NonNull
  public final TextView tvHeadlineTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPusherName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleTaskList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTaskCalendar;

  @NonNull
  public final TextView tvTopBarTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private: only bind creates an instance, and only after every lookup has succeeded; the
   * arguments follow the field order.
   */
  private ActivityPersonalPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDashView dashDown, @NonNull View dashOval, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEmptyTask, @NonNull LinearLayout llParentDate,
      @NonNull LinearLayout llPusherMessage, @NonNull NestedScrollView nsvContent,
      @NonNull RoundGradientProgressBar progressBar, @NonNull RecyclerView rcDateTab,
      @NonNull RecyclerView rcPersonalPlanDayTask,
      @NonNull SmartRefreshLayout smartPersonalPlanDetail, @NonNull TextView tvFinishLessons,
      @NonNull TextView tvFinishLessonsPre, @NonNull TextView tvFinishLessonsSuf,
      @NonNull TextView tvHeadlineTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvPusherName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleTaskList, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTaskCalendar, @NonNull TextView tvTopBarTitle,
      @NonNull TextView tvTotal) {
    // Plain assignments; no view is touched or configured here.
    this.rootView = rootView;
    this.dashDown = dashDown;
    this.dashOval = dashOval;
    this.llBack = llBack;
    this.llEmptyTask = llEmptyTask;
    this.llParentDate = llParentDate;
    this.llPusherMessage = llPusherMessage;
    this.nsvContent = nsvContent;
    this.progressBar = progressBar;
    this.rcDateTab = rcDateTab;
    this.rcPersonalPlanDayTask = rcPersonalPlanDayTask;
    this.smartPersonalPlanDetail = smartPersonalPlanDetail;
    this.tvFinishLessons = tvFinishLessons;
    this.tvFinishLessonsPre = tvFinishLessonsPre;
    this.tvFinishLessonsSuf = tvFinishLessonsSuf;
    this.tvHeadlineTitle = tvHeadlineTitle;
    this.tvMessage = tvMessage;
    this.tvPusherName = tvPusherName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleTaskList = tvSubtitleTaskList;
    this.tvTitle = tvTitle;
    this.tvTitleTaskCalendar = tvTitleTaskCalendar;
    this.tvTopBarTitle = tvTopBarTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received as rootView, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that root is the layout's own root rather than
    // the parent; the parent still supplies layout params, and the attach is then done by hand.
    View root = inflater.inflate(R.layout.activity_personal_plan_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    // bind does all the lookups, so a view inflated some other way can be bound the same way by
    // calling bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.dash_down;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches.
      VerticalDashView dashDown = ViewBindings.findChildViewById(rootView, id);
      if (dashDown == null) {
        break missingId;
      }

      // Lookups go in id-name order and stop at the first miss; e.g. with dash_down found and
      // dash_oval missing, the error names dash_oval and nothing after it is checked.
      id = R.id.dash_oval;
      View dashOval = ViewBindings.findChildViewById(rootView, id);
      if (dashOval == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_empty_task;
      LinearLayout llEmptyTask = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTask == null) {
        break missingId;
      }

      id = R.id.ll_parent_date;
      LinearLayout llParentDate = ViewBindings.findChildViewById(rootView, id);
      if (llParentDate == null) {
        break missingId;
      }

      id = R.id.ll_pusher_message;
      LinearLayout llPusherMessage = ViewBindings.findChildViewById(rootView, id);
      if (llPusherMessage == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundGradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_date_tab;
      RecyclerView rcDateTab = ViewBindings.findChildViewById(rootView, id);
      if (rcDateTab == null) {
        break missingId;
      }

      id = R.id.rc_personal_plan_day_task;
      RecyclerView rcPersonalPlanDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rcPersonalPlanDayTask == null) {
        break missingId;
      }

      id = R.id.smart_personal_plan_detail;
      SmartRefreshLayout smartPersonalPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (smartPersonalPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons;
      TextView tvFinishLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessons == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons_pre;
      TextView tvFinishLessonsPre = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessonsPre == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons_suf;
      TextView tvFinishLessonsSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessonsSuf == null) {
        break missingId;
      }

      id = R.id.tv_headline_title;
      TextView tvHeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pusher_name;
      TextView tvPusherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPusherName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_task_list;
      TextView tvSubtitleTaskList = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTaskList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_task_calendar;
      TextView tvTitleTaskCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTaskCalendar == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_title;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 views were found.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityPersonalPlanDetailBinding((LinearLayout) rootView, dashDown, dashOval,
          llBack, llEmptyTask, llParentDate, llPusherMessage, nsvContent, progressBar, rcDateTab,
          rcPersonalPlanDayTask, smartPersonalPlanDetail, tvFinishLessons, tvFinishLessonsPre,
          tvFinishLessonsSuf, tvHeadlineTitle, tvMessage, tvPusherName, tvSubtitle,
          tvSubtitleTaskList, tvTitle, tvTitleTaskCalendar, tvTopBarTitle, tvTotal);
    }
    // getResourceName gives the full name in the form package:id/entry, e.g. ending in id/tv_total
    // when tv_total is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout and binding that disagree fail at bind time
    // rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
