/*
 * Inflates the activity_bdc_all_book_list layout and holds typed references to its two
 * RecyclerViews, its SmartRefreshLayout, its MultipleStatusView and its included title, the last
 * wrapped as a CommonTitle3Binding. inflate always ends in bind, which checks the five ids in a
 * fixed order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityBdcAllBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonTitle3Binding, so the title's child views are reached through that class rather
   * than through CommonTitleBinding.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final RecyclerView rcAllBook;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final SmartRefreshLayout smartAllBook;

  @NonNull
  public final MultipleStatusView statusViewAllBookList;

  private ActivityBdcAllBookListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle3Binding llTitle, @NonNull RecyclerView rcAllBook,
      @NonNull RecyclerView rcTab, @NonNull SmartRefreshLayout smartAllBook,
      @NonNull MultipleStatusView statusViewAllBookList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcAllBook = rcAllBook;
    this.rcTab = rcTab;
    this.smartAllBook = smartAllBook;
    this.statusViewAllBookList = statusViewAllBookList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdcAllBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdcAllBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; when attachToParent
    // is true, parent must then be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_bdc_all_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdcAllBookListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ll_title is checked first, so a tree missing both it and rc_all_book reports only
      // ll_title.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The wrap happens right after this null check, before the other four lookups run.
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.rc_all_book;
      RecyclerView rcAllBook = ViewBindings.findChildViewById(rootView, id);
      if (rcAllBook == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.smart_all_book;
      SmartRefreshLayout smartAllBook = ViewBindings.findChildViewById(rootView, id);
      if (smartAllBook == null) {
        break missingId;
      }

      id = R.id.status_view_all_book_list;
      MultipleStatusView statusViewAllBookList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewAllBookList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws a ClassCastException here.
      return new ActivityBdcAllBookListBinding((LinearLayout) rootView, binding_llTitle, rcAllBook,
          rcTab, smartAllBook, statusViewAllBookList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
