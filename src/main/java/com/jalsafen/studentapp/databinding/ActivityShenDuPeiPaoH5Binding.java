/*
 * Binds the activity_shen_du_pei_pao_h5 layout, whose root is a LinearLayout holding two DWebView
 * views, to typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child by id and throws if one is absent. The constructor is private,
 * so bind is the only way to get an instance.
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

public final class ActivityShenDuPeiPaoH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final DWebView dWebViewPreview;

  @NonNull
  public final LinearLayout rootView;

  private ActivityShenDuPeiPaoH5Binding(@NonNull LinearLayout rootView_,
      @NonNull DWebView dWebView, @NonNull DWebView dWebViewPreview,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.dWebViewPreview = dWebViewPreview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShenDuPeiPaoH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenDuPeiPaoH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it. The view
    // is always inflated detached, so parent only supplies layout params, and adding it to parent
    // is a separate step.
    View root = inflater.inflate(R.layout.activity_shen_du_pei_pao_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenDuPeiPaoH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.d_web_view_preview;
      DWebView dWebViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (dWebViewPreview == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore fails
      // here with ClassCastException, not with the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityShenDuPeiPaoH5Binding((LinearLayout) rootView, dWebView, dWebViewPreview,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
