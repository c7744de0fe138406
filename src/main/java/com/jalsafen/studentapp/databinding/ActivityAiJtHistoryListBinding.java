/*
 * Binds the activity_ai_jt_history_list layout to typed final fields: a DWebView, the llBack
 * LinearLayout and the title TextView. inflate creates the views and passes the root to bind. bind
 * finds the children in order, casting the root to LinearLayout between them, and builds the
 * object only when all are present. The root is kept in two fields, the private rootLayout for
 * getRoot and the public rootView, both holding one view.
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

public final class ActivityAiJtHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same view as rootLayout, exposed publicly; bind passes the cast root to both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityAiJtHistoryListBinding(@NonNull LinearLayout rootLayout,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.rootView = rootView;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAiJtHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiJtHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_jt_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiJtHistoryListBinding bind(@NonNull View rootView) {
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

      // Runs after d_web_view and ll_back are found; a root that is not a LinearLayout throws
      // ClassCastException here, before tv_title_content is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityAiJtHistoryListBinding(rootLayout, dWebView, llBack, rootLayout,
          tvTitleContent);
    }
    // id names the lookup that broke out; if d_web_view is missing, the message names d_web_view
    // and no other child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
