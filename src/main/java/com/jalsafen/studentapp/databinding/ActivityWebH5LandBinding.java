/*
 * Binds R.layout.activity_web_h5_land, which has a LinearLayout root, to one CustomTWebView found
 * at R.id.d_web_view. If that lookup yields null, bind throws a NullPointerException carrying the
 * id's resource name. Otherwise it stores the cast root twice, as rootLayout for getRoot and as
 * the public field rootView.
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

public final class ActivityWebH5LandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  /**
   * Refers to the same LinearLayout as rootLayout; it is a field alias of getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityWebH5LandBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebH5LandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5LandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_h5_land, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; inflating unattached first means
      // bind always receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5LandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so any failure here reports the name of R.id.d_web_view.
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      // The same rootLayout reference is passed for the first and last arguments. A root that is
      // not a LinearLayout throws ClassCastException at the cast above.
      return new ActivityWebH5LandBinding(rootLayout, dWebView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
