/*
 * Binds R.layout.activity_web_h5 to a CustomTWebView and a LinearLayout found by id, plus the root
 * itself. bind looks up d_web_view and then ll_bar_h, and throws a NullPointerException with the
 * missing id's name at the first absent view. It then casts the root to LinearLayout. That one
 * root object is stored twice: as the private rootLayout that getRoot returns and as the public
 * field rootView.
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

public final class ActivityWebH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llBarH;

  /**
   * Public alias of the root: it refers to the same LinearLayout as rootLayout, so callers can
   * reach the root through this field or through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityWebH5Binding(@NonNull LinearLayout rootLayout, @NonNull CustomTWebView dWebView,
      @NonNull LinearLayout llBarH, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.llBarH = llBarH;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_h5, parent, false);
    // When attachToParent is true, parent must be non-null; the view is inflated unattached first
    // so that bind gets the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // If only this id is missing, the error names ll_bar_h, because the web view check above has
      // already passed.
      id = R.id.ll_bar_h;
      LinearLayout llBarH = ViewBindings.findChildViewById(rootView, id);
      if (llBarH == null) {
        break missingId;
      }

      // Cast once here so that both root fields receive the same reference. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityWebH5Binding(rootLayout, dWebView, llBarH, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
