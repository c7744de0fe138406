/*
 * Wraps the R.layout.activity_web_common_h5_v2 layout, which has a ConstraintLayout root, in a
 * ViewBinding that exposes no child views, only the root through getRoot. Because no ids are
 * looked up, the one check in bind is that the root view is non-null before it is cast.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class ActivityWebCommonH5V2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWebCommonH5V2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCommonH5V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCommonH5V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_common_h5_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCommonH5V2Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation. Without this check, a null root would pass the cast and be
    // stored, giving a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new ActivityWebCommonH5V2Binding((ConstraintLayout) rootView);
  }
}
