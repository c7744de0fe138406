/*
 * Binds the activity_vip_document layout: it inflates or accepts a root LinearLayout, looks up 19
 * child views by id, and keeps them in final public fields. Both inflate overloads end in bind,
 * which checks each id in turn and throws a NullPointerException naming the first one absent; only
 * a complete set reaches the private constructor. Apart from those references the object holds no
 * state.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * Only bind creates instances, so any instance has every view present.
 */
public final class ActivityVipDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from View in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public views are set once by the constructor; the search field, lists and status view are
   * plain references, with no listeners or adapters attached by this class.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivTabRightMask;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llParentSearch;

  @NonNull
  public final LinearLayout llParentSearchResultTip;

  @NonNull
  public final LinearLayout llParentTabAndFilter;

  @NonNull
  public final RecyclerView rcDatabase;

  @NonNull
  public final RecyclerView rcTab;

  /**
   * Both the refresh layout and the status view come from external libraries; the ids must point
   * at those classes or their subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLearnDatabase;

  @NonNull
  public final MultipleStatusView statusViewLearnDatabase;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchResultTip;

  @NonNull
  public final TextView tvSearchResultTipBackAll;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Keeps each argument as passed. Several parameters share a type, such as the six LinearLayouts
   * and six TextViews, so their order must match the call in bind or fields point at the wrong
   * views without any compile error.
   */
  private ActivityVipDocumentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFilter, @NonNull ImageView ivTabRightMask, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llClearInput, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llParentSearch, @NonNull LinearLayout llParentSearchResultTip,
      @NonNull LinearLayout llParentTabAndFilter, @NonNull RecyclerView rcDatabase,
      @NonNull RecyclerView rcTab, @NonNull SmartRefreshLayout smartLearnDatabase,
      @NonNull MultipleStatusView statusViewLearnDatabase, @NonNull TextView tvFilter,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchResultTip,
      @NonNull TextView tvSearchResultTipBackAll, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivTabRightMask = ivTabRightMask;
    this.llBack = llBack;
    this.llClearInput = llClearInput;
    this.llFilter = llFilter;
    this.llParentSearch = llParentSearch;
    this.llParentSearchResultTip = llParentSearchResultTip;
    this.llParentTabAndFilter = llParentTabAndFilter;
    this.rcDatabase = rcDatabase;
    this.rcTab = rcTab;
    this.smartLearnDatabase = smartLearnDatabase;
    this.statusViewLearnDatabase = statusViewLearnDatabase;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.tvSearchResultTip = tvSearchResultTip;
    this.tvSearchResultTipBackAll = tvSearchResultTipBackAll;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Same root each call; this is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout attributes produce no LayoutParams until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityVipDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_vip_document, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works for any inflated tree that contains all 19 ids under a LinearLayout root, whichever way
   * it was created.
   */
  @NonNull
  public static ActivityVipDocumentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup; because checks run in order, a layout missing both et_search and
      // tv_title_right reports et_search.
      id = R.id.et_search;
      // Assignment casts the found view to EditText, so a different widget with this id throws
      // ClassCastException rather than reaching the null check.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_tab_right_mask;
      ImageView ivTabRightMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRightMask == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = ViewBindings.findChildViewById(rootView, id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent_search;
      LinearLayout llParentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llParentSearch == null) {
        break missingId;
      }

      id = R.id.ll_parent_search_result_tip;
      LinearLayout llParentSearchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentSearchResultTip == null) {
        break missingId;
      }

      id = R.id.ll_parent_tab_and_filter;
      LinearLayout llParentTabAndFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParentTabAndFilter == null) {
        break missingId;
      }

      id = R.id.rc_database;
      RecyclerView rcDatabase = ViewBindings.findChildViewById(rootView, id);
      if (rcDatabase == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.smart_learn_database;
      SmartRefreshLayout smartLearnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (smartLearnDatabase == null) {
        break missingId;
      }

      id = R.id.status_view_learn_database;
      MultipleStatusView statusViewLearnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (statusViewLearnDatabase == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_result_tip;
      TextView tvSearchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTip == null) {
        break missingId;
      }

      id = R.id.tv_search_result_tip_back_all;
      TextView tvSearchResultTipBackAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTipBackAll == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Final lookup; past this check all 19 views exist.
      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; other root classes fail
      // here.
      return new ActivityVipDocumentBinding((LinearLayout) rootView, etSearch, ivFilter,
          ivTabRightMask, llBack, llClearInput, llFilter, llParentSearch, llParentSearchResultTip,
          llParentTabAndFilter, rcDatabase, rcTab, smartLearnDatabase, statusViewLearnDatabase,
          tvFilter, tvSearch, tvSearchResultTip, tvSearchResultTipBackAll, tvTitleContent,
          tvTitleRight);
    }
    // Only reached through break; id still holds the id that failed, resolved to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
