/*
 * Binds the layout R.layout.activity_ai_course_play, whose binding exposes only its
 * ConstraintLayout root, so bind performs no child lookups.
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

public final class ActivityZenbeZaPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityZenbeZaPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenbeZaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenbeZaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenbeZaPlayBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation and fails fast on a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ActivityZenbeZaPlayBinding((ConstraintLayout) rootView);
  }
}
