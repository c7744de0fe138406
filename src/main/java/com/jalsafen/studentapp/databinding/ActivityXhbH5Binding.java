/*
 * Binds the activity_xhb_h5 layout, whose one looked-up child is a DWebView; inflate produces the
 * root and bind finds that child before building the binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityXhbH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  /**
   * Holds the same LinearLayout as rootView_, so the root can be reached either through this field
   * or through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityXhbH5Binding(@NonNull LinearLayout rootView_, @NonNull DWebView dWebView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityXhbH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXhbH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xhb_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXhbH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, d_web_view is the only ID a missing view can be reported as.
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // The one cast root fills both root slots of the constructor; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootViewContainer = (LinearLayout) rootView;

      return new ActivityXhbH5Binding(rootViewContainer, dWebView, rootViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
