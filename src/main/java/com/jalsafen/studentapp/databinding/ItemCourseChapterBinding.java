/*
 * Binds the item_course_chapter layout, a LinearLayout root with nine child views, so callers use
 * final fields instead of looking views up by id. Both inflate overloads turn the layout resource
 * into a view tree and then call bind. bind is the one place that finds each child and builds an
 * instance. It checks the children in a fixed order and stops at the first one that is absent, so
 * a layout edit that drops or renames one of these ids fails there with that id's resource name,
 * not later with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemCourseChapterBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which narrows ViewBinding's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llLiveInProgress;

  @NonNull
  public final LinearLayout llParentOne;

  @NonNull
  public final LinearLayout llParentSubChapter;

  /**
   * Only held here; this class sets no adapter or layout manager on the nested list.
   */
  @NonNull
  public final RecyclerView rcCourseSubChapter;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNodeDesc;

  @NonNull
  public final View viewLine;

  private ItemCourseChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llLiveInProgress, @NonNull LinearLayout llParentOne,
      @NonNull LinearLayout llParentSubChapter, @NonNull RecyclerView rcCourseSubChapter,
      @NonNull TextView tvChapterName, @NonNull TextView tvLastStep, @NonNull TextView tvNodeDesc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llLiveInProgress = llLiveInProgress;
    this.llParentOne = llParentOne;
    this.llParentSubChapter = llParentSubChapter;
    this.rcCourseSubChapter = rcCourseSubChapter;
    this.tvChapterName = tvChapterName;
    this.tvLastStep = tvLastStep;
    this.tvNodeDesc = tvNodeDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflater still returns the item's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_course_chapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the first one;
      // with both tv_last_step and view_line gone, id still holds R.id.tv_last_step at the break.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_live_in_progress;
      LinearLayout llLiveInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInProgress == null) {
        break missingId;
      }

      id = R.id.ll_parent_one;
      LinearLayout llParentOne = ViewBindings.findChildViewById(rootView, id);
      if (llParentOne == null) {
        break missingId;
      }

      id = R.id.ll_parent_sub_chapter;
      LinearLayout llParentSubChapter = ViewBindings.findChildViewById(rootView, id);
      if (llParentSubChapter == null) {
        break missingId;
      }

      id = R.id.rc_course_sub_chapter;
      RecyclerView rcCourseSubChapter = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseSubChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_node_desc;
      TextView tvNodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, only after all nine children were found.
      return new ItemCourseChapterBinding((LinearLayout) rootView, ivArrow, llLiveInProgress,
          llParentOne, llParentSubChapter, rcCourseSubChapter, tvChapterName, tvLastStep,
          tvNodeDesc, viewLine);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
