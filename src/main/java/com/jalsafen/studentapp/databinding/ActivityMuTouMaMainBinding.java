/*
 * Binds the activity_mu_tou_ma_main layout to typed fields: one CustomTWebView plus the root
 * LinearLayout. inflate builds the views and calls bind. bind finds the web view by id and throws
 * a NullPointerException with its resource name if it is missing. The root fills both the root and
 * rootView fields.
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
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityMuTouMaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTWebView dWebView;

  /**
   * Set by bind to the root view itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityMuTouMaMainBinding(@NonNull LinearLayout root, @NonNull CustomTWebView dWebView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.dWebView = dWebView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMuTouMaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater only uses it for layout
   * params.
   */
  @NonNull
  public static ActivityMuTouMaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mu_tou_ma_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuTouMaMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityMuTouMaMainBinding((LinearLayout) rootView, dWebView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
