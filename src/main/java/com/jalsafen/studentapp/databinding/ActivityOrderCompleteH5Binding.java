/*
 * Binds the activity_order_complete_h5 layout, whose LinearLayout root must contain a DWebView
 * with id d_web_view. inflate builds the tree and defers to bind, which looks up that single view,
 * casts the root, and either returns a binding holding both or throws a NullPointerException
 * naming d_web_view.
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

public final class ActivityOrderCompleteH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout rootView;

  private ActivityOrderCompleteH5Binding(@NonNull LinearLayout rootView_,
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
  public static ActivityOrderCompleteH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCompleteH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind receives the layout root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_order_complete_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCompleteH5Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits only when d_web_view is absent, so the error message
    // can only ever name that id.
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing web view is reported before a wrong root type
      // would raise ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityOrderCompleteH5Binding((LinearLayout) rootView, dWebView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
