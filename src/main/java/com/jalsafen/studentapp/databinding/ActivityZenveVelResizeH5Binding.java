/*
 * Gives typed access to the two required parts of R.layout.activity_note_review_resize_h5, whose
 * root is a LinearLayout: a DWebView and a title wrapped as a CommonTitleBinding. inflate builds
 * the tree and passes its root to bind, which finds d_web_view and then ll_title, and throws
 * naming the first one absent.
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

public final class ActivityZenveVelResizeH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Private, so instances come only from bind, which has already checked both views.
   */
  private ActivityZenveVelResizeH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelResizeH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelResizeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_review_resize_h5, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelResizeH5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built only after the web view is found, so a missing d_web_view is reported before the
      // title's nested bind runs.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      return new ActivityZenveVelResizeH5Binding((LinearLayout) rootView, dWebView,
          binding_llTitle);
    }
    // id is R.id.d_web_view or R.id.ll_title, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
