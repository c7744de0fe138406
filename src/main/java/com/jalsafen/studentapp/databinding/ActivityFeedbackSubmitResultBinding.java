/*
 * Binds the feedback submit-result layout to two fields: an included title held as a
 * CommonTitleBinding and a tvBack text view. inflate loads
 * R.layout.activity_feedback_submit_result and passes the root to bind, which resolves both ids or
 * throws naming the one it could not find.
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

/**
 * 意见反馈
 * 提问提交结果
 */
public final class ActivityFeedbackSubmitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included title, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvBack;

  private ActivityFeedbackSubmitResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Inflated detached so the call returns the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback_submit_result, parent, false);
    // A true qtypeValue needs a non-null parent.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSubmitResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // ll_title is checked first. If it is absent, tv_back is never looked up and the error names
    // ll_title.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested title binding is built before tv_back is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityFeedbackSubmitResultBinding((LinearLayout) rootView, binding_llTitle,
          tvBack);
    }
    // Example: with ll_title present but tv_back absent, id is R.id.tv_back and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
