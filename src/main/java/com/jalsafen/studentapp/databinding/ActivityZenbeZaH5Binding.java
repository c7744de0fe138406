/*
 * Binds the layout R.layout.activity_ai_course_h5, exposing its web view, horizontal progress bar
 * and root as typed fields. Both inflate overloads route through bind, which requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityZenbeZaH5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same LinearLayout here and into the public rootView
   * field, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final LinearLayout rootView;

  private ActivityZenbeZaH5Binding(@NonNull LinearLayout rootView_,
      @NonNull CustomTWebView dWebView, @NonNull ProgressBar horizontalProgress,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.horizontalProgress = horizontalProgress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityZenbeZaH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenbeZaH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_course_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenbeZaH5Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress;
      ProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      // The public rootView field is the root itself rather than a looked-up child, so it needs no
      // null check; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityZenbeZaH5Binding((LinearLayout) rootView, dWebView, horizontalProgress,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
