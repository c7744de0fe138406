/*
 * Binds the activity_ai_jt_history_info layout to typed final fields: a DWebView, the llBack
 * LinearLayout and two TextViews. inflate creates the views and passes the root to bind. bind
 * checks four children in order, casting the root to LinearLayout after the second. The one root
 * view is kept both as the private rootLayout behind getRoot and as the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityAiJtHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Holds the same LinearLayout as rootLayout, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRunMode;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityAiJtHistoryInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack, @NonNull LinearLayout rootView,
      @NonNull TextView tvRunMode, @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.rootView = rootView;
    this.tvRunMode = tvRunMode;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAiJtHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiJtHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ai_jt_history_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiJtHistoryInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Placed after ll_back and before tv_run_mode: a root that is not a LinearLayout throws
      // ClassCastException at this point, so the two later lookups never run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_run_mode;
      TextView tvRunMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRunMode == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityAiJtHistoryInfoBinding(rootLayout, dWebView, llBack, rootLayout,
          tvRunMode, tvTitleContent);
    }
    // id still holds the lookup that broke out. With tv_run_mode absent, the message names
    // tv_run_mode, and tv_title_content is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
