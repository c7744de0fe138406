/*
 * Connects the activity_tiku_main_h5 layout to typed fields. bind finds two DWebView children by
 * id, and the LinearLayout root is exposed both through getRoot and as the public rootView field.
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

public final class ActivityTikuMainH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final DWebView dWebViewPreview;

  /**
   * Holds the same object as root, since bind passes the cast root in both positions. rootView and
   * getRoot() therefore always return one view.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityTikuMainH5Binding(@NonNull LinearLayout root, @NonNull DWebView dWebView,
      @NonNull DWebView dWebViewPreview, @NonNull LinearLayout rootView) {
    this.root = root;
    this.dWebView = dWebView;
    this.dWebViewPreview = dWebViewPreview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTikuMainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuMainH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_tiku_main_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuMainH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // d_web_view is checked before d_web_view_preview, so if both are absent the reported name is
    // d_web_view.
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

      // The root is not searched for by id. It is cast directly, so a non-LinearLayout top element
      // throws ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityTikuMainH5Binding((LinearLayout) rootView, dWebView, dWebViewPreview,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
