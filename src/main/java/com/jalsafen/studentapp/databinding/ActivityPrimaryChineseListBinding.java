/*
 * Wraps the activity_primary_chinese_list layout and keeps only its root. inflate inflates the
 * layout and bind checks the root for null and casts it; there are no child lookups.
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

public final class ActivityPrimaryChineseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPrimaryChineseListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimaryChineseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryChineseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primary_chinese_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimaryChineseListBinding bind(@NonNull View rootView) {
    // Null is the only failure checked here, since there are no required children to report, and
    // the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new ActivityPrimaryChineseListBinding((LinearLayout) rootView);
  }
}
