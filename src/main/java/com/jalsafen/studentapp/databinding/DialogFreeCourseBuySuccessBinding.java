/*
 * Wraps the dialog_free_course_buy_success layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. Both inflate overloads reach bind, which checks the root for
 * null and then casts it.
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

public final class DialogFreeCourseBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFreeCourseBuySuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCourseBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCourseBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by hand below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_course_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCourseBuySuccessBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only test before the cast. A root
    // that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFreeCourseBuySuccessBinding((LinearLayout) rootView);
  }
}
