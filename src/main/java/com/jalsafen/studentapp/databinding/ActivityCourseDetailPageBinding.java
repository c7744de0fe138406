/*
 * Builds a typed holder for the course detail page layout, with direct fields for the app bar,
 * collapsing toolbar, tag flow buttons, cover and header images, action rows, tab strip and view
 * pager. Both inflate overloads create the view tree from the layout and pass its root to bind.
 * bind looks up every required child by id and only then calls the private constructor. A caller
 * may also skip inflation and call bind on a tree it already holds. Because bind stops at the
 * first absent id and throws, an instance exists only when all sixteen child views were found and
 * the root is a CoordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCourseDetailPageBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public child field is final and set once from bind's lookups, and none is ever null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TagFlowLayout flowButtons;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSeeTeacherWx;

  @NonNull
  public final LinearLayout llShare;

  /**
   * statusBarSpace and toolbarSpace are typed as plain View, so the binding offers no
   * widget-specific methods for them.
   */
  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarSpace;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvExpireStr;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only route to an instance is bind; it stores each argument unchecked and
   * relies on bind's null tests having passed.
   */
  private ActivityCourseDetailPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TagFlowLayout flowButtons, @NonNull ImageView ivCourseCover,
      @NonNull ImageView ivHeaderBg, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSeeTeacherWx, @NonNull LinearLayout llShare,
      @NonNull View statusBarSpace, @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarSpace, @NonNull TextView tvCourseTitle, @NonNull TextView tvExpireStr,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.flowButtons = flowButtons;
    this.ivCourseCover = ivCourseCover;
    this.ivHeaderBg = ivHeaderBg;
    this.llBack = llBack;
    this.llSeeTeacherWx = llSeeTeacherWx;
    this.llShare = llShare;
    this.statusBarSpace = statusBarSpace;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarSpace = toolbarSpace;
    this.tvCourseTitle = tvCourseTitle;
    this.tvExpireStr = tvExpireStr;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root instance on every call, namely the view that inflate produced or that
   * was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is inflated detached, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityCourseDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps the root detached; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_course_detail_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives every failure one exit: a failed lookup breaks out with id still
    // holding that view's id, and only a complete run reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the first
      // one here, for example app_bar ahead of view_pager.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flow_buttons;
      TagFlowLayout flowButtons = ViewBindings.findChildViewById(rootView, id);
      if (flowButtons == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_see_teacher_wx;
      LinearLayout llSeeTeacherWx = ViewBindings.findChildViewById(rootView, id);
      if (llSeeTeacherWx == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_space;
      View toolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpace == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_str;
      TextView tvExpireStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireStr == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityCourseDetailPageBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, flowButtons, ivCourseCover, ivHeaderBg, llBack, llSeeTeacherWx,
          llShare, statusBarSpace, tabLayout, toolbar, toolbarSpace, tvCourseTitle, tvExpireStr,
          tvToolbarTitle, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message reads as package:id/name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
