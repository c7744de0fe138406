/*
 * Binds the activity_gift_exchage_h5 layout: a LinearLayout root holding one DWebView. bind finds
 * the DWebView by ID and passes it with the root to the private constructor. Inflating and binding
 * follow the same path as in the other bindings, and a missing web view is reported by name in a
 * NullPointerException.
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

public final class ActivityGiftExchageH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  /**
   * Points to the same LinearLayout as rootView_ and getRoot(); both fields are filled from the
   * one view bind receives.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityGiftExchageH5Binding(@NonNull LinearLayout rootView_,
      @NonNull DWebView dWebView, @NonNull LinearLayout rootView) {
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
  public static ActivityGiftExchageH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftExchageH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is added to by hand right
    // below.
    View root = inflater.inflate(R.layout.activity_gift_exchage_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftExchageH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // Cast of the same root that is passed as the first argument below, so the two LinearLayout
      // fields are always one object.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityGiftExchageH5Binding((LinearLayout) rootView, dWebView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
