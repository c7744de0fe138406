/*
 * Wraps the activity_course_sell_h5 layout so callers reach its DWebView through a typed field
 * instead of repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or from bind on an existing tree. bind throws a NullPointerException
 * naming the required id it cannot find.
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

public final class ActivityCourseSellH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * rootView_ and rootView receive the same LinearLayout from bind, so getRoot and the public
   * rootView field refer to one view.
   */
  private ActivityCourseSellH5Binding(@NonNull LinearLayout rootView_, @NonNull DWebView dWebView,
      @NonNull LinearLayout rootView) {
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
  public static ActivityCourseSellH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSellH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_sell_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSellH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityCourseSellH5Binding((LinearLayout) rootView, dWebView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
