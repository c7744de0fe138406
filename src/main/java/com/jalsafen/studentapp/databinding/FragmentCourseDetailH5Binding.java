/*
 * Binds the fragment_course_detail_h5 layout, whose only view is its root, a
 * NestedScrollCustomTWebView. No id lookups are needed, and the binding never reports a missing
 * child.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.NestedScrollCustomTWebView;

public final class FragmentCourseDetailH5Binding implements ViewBinding {
  @NonNull
  private final NestedScrollCustomTWebView rootView;

  @NonNull
  public final NestedScrollCustomTWebView dWebView;

  private FragmentCourseDetailH5Binding(@NonNull NestedScrollCustomTWebView rootView,
      @NonNull NestedScrollCustomTWebView dWebView) {
    this.rootView = rootView;
    this.dWebView = dWebView;
  }

  @Override
  @NonNull
  public NestedScrollCustomTWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailH5Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts, since casting null succeeds,
    // and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dWebView and rootView are the same object, so getRoot and dWebView give the caller one view.
    NestedScrollCustomTWebView dWebView = (NestedScrollCustomTWebView) rootView;

    return new FragmentCourseDetailH5Binding((NestedScrollCustomTWebView) rootView, dWebView);
  }
}
