/*
 * Binds layout activity_en_yf_main_h5, which holds two CustomTWebView instances and a
 * StatusBarHeightView, to typed fields. inflate defers to bind, which checks the three child views
 * in order and throws naming the first one that is absent. The public rootView field and getRoot
 * both hold the root view that was passed to bind.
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
import com.jalsafen.studentapp.widget.StatusBarHeightView;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityEnYfMainH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final CustomTWebView dWebViewPreview;

  /**
   * This is the same object as rootLayout, because bind sets both from casts of its one argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusBarHeightView statusBarView;

  private ActivityEnYfMainH5Binding(@NonNull LinearLayout rootLayout,
      @NonNull CustomTWebView dWebView, @NonNull CustomTWebView dWebViewPreview,
      @NonNull LinearLayout rootView, @NonNull StatusBarHeightView statusBarView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.dWebViewPreview = dWebViewPreview;
    this.rootView = rootView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEnYfMainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnYfMainH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_en_yf_main_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnYfMainH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.d_web_view_preview;
      CustomTWebView dWebViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (dWebViewPreview == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches below rootView, so it is
      // cast directly; a root that is not a LinearLayout throws ClassCastException before
      // status_bar_view is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityEnYfMainH5Binding((LinearLayout) rootView, dWebView, dWebViewPreview,
          rootView1, statusBarView);
    }
    // If only status_bar_view is absent, both web views resolve, id holds R.id.status_bar_view,
    // and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
