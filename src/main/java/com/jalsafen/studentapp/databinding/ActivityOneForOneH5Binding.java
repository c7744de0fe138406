/*
 * Binds the one-for-one H5 screen's layout, which holds two CustomTWebView instances and a
 * LinearLayout root. inflate builds the tree from activity_one_for_one_h5 and passes its root to
 * bind. bind finds both web views by id and stores the root twice, as the private root returned by
 * getRoot and as the public rootView field. A missing web view id stops binding with a
 * NullPointerException naming that id.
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

public final class ActivityOneForOneH5Binding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below refers to this same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final CustomTWebView dWebViewPreview;

  @NonNull
  public final LinearLayout rootView;

  private ActivityOneForOneH5Binding(@NonNull LinearLayout root, @NonNull CustomTWebView dWebView,
      @NonNull CustomTWebView dWebViewPreview, @NonNull LinearLayout rootView) {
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
  public static ActivityOneForOneH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneForOneH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false during inflation so the parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_for_one_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneForOneH5Binding bind(@NonNull View rootView) {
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

      // No lookup is made for this field: the root itself is used, so rootView1 and the root
      // passed first are the same LinearLayout, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityOneForOneH5Binding((LinearLayout) rootView, dWebView, dWebViewPreview,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
