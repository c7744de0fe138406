/*
 * Binds the activity_ai_jt_main layout, whose only required child is a CustomTWebView. inflate
 * builds the views and hands the root to bind, which finds that child and then casts the root to
 * LinearLayout. The cast root fills both the private rootLayout behind getRoot and the public
 * rootView, so the two fields always hold one view.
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

public final class ActivityAiJtMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  /**
   * Same object as rootLayout; bind passes the cast root twice.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityAiJtMainBinding(@NonNull LinearLayout rootLayout,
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
  public static ActivityAiJtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiJtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ai_jt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiJtMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      // Reached only after d_web_view is found; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityAiJtMainBinding(rootLayout, dWebView, rootLayout);
    }
    // With just one lookup, the only id that can reach here is d_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
