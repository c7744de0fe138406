/*
 * Binds a layout that has no child views looked up by id. inflate builds the tree from
 * activity_course_review_card_play, and bind only checks the root for null and casts it to
 * LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class ActivityDalnoLioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDalnoLioPlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalnoLioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnoLioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_review_card_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalnoLioPlayBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only error path apart from the
    // cast below, which throws if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDalnoLioPlayBinding((LinearLayout) rootView);
  }
}
