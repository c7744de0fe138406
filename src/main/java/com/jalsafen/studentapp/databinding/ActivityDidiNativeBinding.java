/*
 * Binds the activity_didi_native layout, whose FrameLayout root holds one required FrameLayout.
 * With only one view to find, bind checks it directly without a labeled block. If that view is
 * absent, bind throws with its ID name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityDidiNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's children, so it is a separate object from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flDidiNativeContent;

  private ActivityDidiNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDidiNativeContent) {
    this.rootView = rootView;
    this.flDidiNativeContent = flDidiNativeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDidiNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidiNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_didi_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidiNativeBinding bind(@NonNull View rootView) {
    int id = R.id.fl_didi_native_content;
    FrameLayout flDidiNativeContent = ViewBindings.findChildViewById(rootView, id);
    if (flDidiNativeContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout.
    return new ActivityDidiNativeBinding((FrameLayout) rootView, flDidiNativeContent);
  }
}
