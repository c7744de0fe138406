/*
 * Binds R.layout.activity_web_h5_course_vod, which has a RelativeLayout root, to a CustomTWebView
 * and a LinearLayout. bind looks up d_web_view and then ll_close_btn, and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root and builds
 * the binding. The same root reference is kept as rootLayout for getRoot and as the public field
 * rootView.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityWebH5CourseVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llCloseBtn;

  /**
   * Same object as rootLayout, exposed as a field so that holders of the binding can use the root
   * directly.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityWebH5CourseVodBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout llCloseBtn,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.llCloseBtn = llCloseBtn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebH5CourseVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5CourseVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_h5_course_vod, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5CourseVodBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close_btn;
      // If this id is missing, the error names ll_close_btn, since the web view check above has
      // already passed.
      LinearLayout llCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBtn == null) {
        break missingId;
      }

      // Cast once so that both root slots share one reference. A root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityWebH5CourseVodBinding(rootLayout, dWebView, llCloseBtn,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
