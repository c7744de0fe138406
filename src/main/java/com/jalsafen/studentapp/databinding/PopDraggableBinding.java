/*
 * Wraps the pop_draggable layout, which exposes no child views, so its holder keeps only the
 * LinearLayout root. inflate builds the tree and passes it to bind, which just checks for null and
 * casts.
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

public final class PopDraggableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopDraggableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDraggableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_draggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDraggableBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure cases are a null rootView, thrown here with the
    // message rootView, and a root that is not a LinearLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopDraggableBinding((LinearLayout) rootView);
  }
}
