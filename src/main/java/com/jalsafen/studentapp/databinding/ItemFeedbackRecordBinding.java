/*
 * Binds the item_feedback_record layout, a LinearLayout root with four TextViews:
 * tv_feedback_content, tv_feedback_status, tv_feedback_time and tv_feedback_title. inflate creates
 * the view tree and calls bind. bind looks each TextView up in that order and throws a
 * NullPointerException naming the first missing one. A returned binding thus holds all four as
 * non-null public fields alongside the root from getRoot.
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

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackStatus;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTitle;

  private ItemFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackStatus,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackStatus = tvFeedbackStatus;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new item root instead of parent. parent, when given, supplies
    // layout params, and attachment follows below if attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // The four lookups run content, status, time, title, and id is set before each. With time and
    // title both missing, for example, the break happens at time and the message names
    // tv_feedback_time.
    missingId: {
      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_status;
      TextView tvFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      // Final check. Passing it means all four TextViews exist, so the constructor call below
      // receives no null arguments.
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemFeedbackRecordBinding((LinearLayout) rootView, tvFeedbackContent,
          tvFeedbackStatus, tvFeedbackTime, tvFeedbackTitle);
    }
    // Only reached through a break. getResourceName makes the message show the full resource name
    // of the first missing TextView instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
