/*
 * Wraps dialog_check_oss, whose binding exposes no child views. bind only checks that the root is
 * present and casts it to LinearLayout for getRoot.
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

public final class DialogCheckOssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCheckOssBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckOssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_check_oss, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogCheckOssBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null would succeed. This check is the
    // only thing that stops a binding with a null root; it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new DialogCheckOssBinding((LinearLayout) rootView);
  }
}
