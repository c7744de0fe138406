/*
 * Binds activity_test_rtc_h5, whose only bound view is its LinearLayout root, so an instance
 * exposes nothing beyond getRoot. No child IDs are looked up, so bind cannot fail on a missing
 * view.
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

public final class ActivityTestRtcH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTestRtcH5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRtcH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRtcH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_rtc_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRtcH5Binding bind(@NonNull View rootView) {
    // The only check is this null test, which reports a null argument rather than a missing view
    // ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout would throw ClassCastException here.
    return new ActivityTestRtcH5Binding((LinearLayout) rootView);
  }
}
