/*
 * Binds the activity_test_watermark layout. inflate creates the tree and bind resolves three
 * required children: a DynamicWatermarkView, a RelativeLayout and a title section. The title
 * section is wrapped through CommonTitle2Binding rather than CommonTitleBinding. After that, the
 * private constructor fixes all of them in final fields. Callers use getRoot for the screen
 * content and the public fields to reach each child without further lookups.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.DynamicWatermarkView;

public final class ActivityTestWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicWatermarkView dynamicWatermark;

  @NonNull
  public final RelativeLayout llParentWaterMark;

  @NonNull
  public final CommonTitle2Binding llTitle;

  private ActivityTestWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicWatermarkView dynamicWatermark,
      @NonNull RelativeLayout llParentWaterMark, @NonNull CommonTitle2Binding llTitle) {
    this.rootView = rootView;
    this.dynamicWatermark = dynamicWatermark;
    this.llParentWaterMark = llParentWaterMark;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root view itself, while parent, if
    // given, supplies the layout params. Attaching is then done explicitly, which is why a true
    // attachToParent only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block past the return.
    // Later ids are never checked, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.dynamic_watermark;
      DynamicWatermarkView dynamicWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dynamicWatermark == null) {
        break missingId;
      }

      id = R.id.ll_parent_water_mark;
      RelativeLayout llParentWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llParentWaterMark == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      // The root is cast only after all three lookups have succeeded. A tree whose root is not a
      // LinearLayout throws ClassCastException here instead of a missing-view error.
      return new ActivityTestWatermarkBinding((LinearLayout) rootView, dynamicWatermark,
          llParentWaterMark, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
