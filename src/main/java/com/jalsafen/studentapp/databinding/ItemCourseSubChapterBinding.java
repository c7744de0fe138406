/*
 * Wraps item_course_sub_chapter: a LinearLayout root with a LinearLayout, three TextViews and a
 * plain View line, all required. The inflate overloads produce the root view and pass it to bind.
 * bind resolves the five children in declaration order and constructs the binding only after every
 * lookup returns non-null; otherwise it throws, naming the first id that was absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemCourseSubChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildLiveInProgress;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNodeDesc;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemCourseSubChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChildLiveInProgress, @NonNull TextView tvChapterName,
      @NonNull TextView tvLastStep, @NonNull TextView tvNodeDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llChildLiveInProgress = llChildLiveInProgress;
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
  public static ItemCourseSubChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSubChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view while parent still supplies LayoutParams. The
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_sub_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSubChapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookup order decides which id is reported. If both tv_last_step and view_line are missing,
    // the break happens at tv_last_step and the message names it, never view_line.
    missingId: {
      id = R.id.ll_child_live_in_progress;
      LinearLayout llChildLiveInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llChildLiveInProgress == null) {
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

      // The cast needs the inflated root to be a LinearLayout; calling bind on another root type
      // throws ClassCastException here.
      return new ItemCourseSubChapterBinding((LinearLayout) rootView, llChildLiveInProgress,
          tvChapterName, tvLastStep, tvNodeDesc, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
