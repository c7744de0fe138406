/*
 * Turns the activity_teaching_assistant_center layout into typed references. inflate loads it
 * detached and hands the root to bind, which finds four LinearLayouts and a title TextView by id
 * and passes them with the root to the private constructor. A missing id stops bind at that lookup
 * with a NullPointerException naming it. A root that is not a LinearLayout fails the cast in bind.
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

public final class ActivityTeachingAssistantCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these four is typed LinearLayout, so a view of another type under the same id fails at
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMinePaper;

  @NonNull
  public final LinearLayout llMyStudent;

  @NonNull
  public final LinearLayout llOnlinePaper;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityTeachingAssistantCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llMinePaper,
      @NonNull LinearLayout llMyStudent, @NonNull LinearLayout llOnlinePaper,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llMinePaper = llMinePaper;
    this.llMyStudent = llMyStudent;
    this.llOnlinePaper = llOnlinePaper;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachingAssistantCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingAssistantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teaching_assistant_center, parent, false);
    // Requires a non-null parent when true; the view is added only after inflation, never by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingAssistantCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Control leaves this block either through the return or through a break, which always carries
    // the id of the failed lookup.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_mine_paper;
      LinearLayout llMinePaper = ViewBindings.findChildViewById(rootView, id);
      if (llMinePaper == null) {
        break missingId;
      }

      id = R.id.ll_my_student;
      LinearLayout llMyStudent = ViewBindings.findChildViewById(rootView, id);
      if (llMyStudent == null) {
        break missingId;
      }

      id = R.id.ll_online_paper;
      LinearLayout llOnlinePaper = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePaper == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityTeachingAssistantCenterBinding((LinearLayout) rootView, llBack,
          llMinePaper, llMyStudent, llOnlinePaper, tvTitleContent);
    }
    // Example: with ll_my_student absent, ll_back and ll_mine_paper are found, the break fires at
    // the third lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
