/*
 * Binds the activity_didi_common_h5 layout, which holds a CustomTWebView and a LinearLayout under
 * view_status_bar_h. The layout root is stored twice, as the private rootView_ returned by getRoot
 * and as the public rootView field, and both hold the same object. bind checks the web view, then
 * view_status_bar_h, and throws naming the first one that is absent.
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

public final class ActivityDidiCommonH5Binding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTWebView dWebView;

  /**
   * Not found by ID; bind fills it with the layout root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewStatusBarH;

  private ActivityDidiCommonH5Binding(@NonNull LinearLayout rootView_,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout rootView, @NonNull LinearLayout viewStatusBarH) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.rootView = rootView;
    this.viewStatusBarH = viewStatusBarH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDidiCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidiCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_didi_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidiCommonH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // The layout root is also exposed as the public rootView field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.view_status_bar_h;
      LinearLayout viewStatusBarH = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarH == null) {
        break missingId;
      }

      // The root is passed twice, once for the private field behind getRoot and once for the
      // public field.
      return new ActivityDidiCommonH5Binding(rootLayout, dWebView, rootLayout,
          viewStatusBarH);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
