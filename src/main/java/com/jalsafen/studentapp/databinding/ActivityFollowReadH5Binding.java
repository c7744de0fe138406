/*
 * Binds the activity_follow_read_h5 layout, which holds a CustomTWebView and the ll_bar_h
 * container. bind requires both views and stores the root LinearLayout twice: once as the value
 * getRoot returns, and once in the public rootView field.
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

/**
 * 加载h5
 */
public final class ActivityFollowReadH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llBarH;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityFollowReadH5Binding(@NonNull LinearLayout rootView_,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout llBarH,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.llBarH = llBarH;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFollowReadH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowReadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; attaching happens below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_read_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowReadH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_bar_h;
      LinearLayout llBarH = ViewBindings.findChildViewById(rootView, id);
      if (llBarH == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is reused. As a result it can never be
      // missing, and it shares the root's type requirement.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first and last arguments are the same object, cast twice, so rootView_ and rootView
      // always match.
      return new ActivityFollowReadH5Binding((LinearLayout) rootView, dWebView, llBarH, rootView_);
    }
    // id still holds whichever of d_web_view or ll_bar_h was looked up last, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
