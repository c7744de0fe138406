/*
 * Turns the activity_test_ai_chat layout into typed references. bind finds a FrameLayout, a
 * DWebView, an inner LinearLayout and a RelativeLayout by id and builds the binding with the root,
 * which must itself be a LinearLayout. inflate loads the layout detached and delegates to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityTestAiChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerSimpleDoodle;

  /**
   * Typed as the app's DWebView, so a view of any other class under this id fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final DWebView dWebView;

  /**
   * A LinearLayout found among the root's descendants by id, distinct from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityTestAiChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSimpleDoodle, @NonNull DWebView dWebView,
      @NonNull LinearLayout llWeb, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.containerSimpleDoodle = containerSimpleDoodle;
    this.dWebView = dWebView;
    this.llWeb = llWeb;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_ai_chat, parent, false);
    // parent must be non-null when true, since the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAiChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks here, so with both d_web_view and
    // rl_content absent only d_web_view is reported.
    missingId: {
      id = R.id.container_simple_doodle;
      FrameLayout containerSimpleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleDoodle == null) {
        break missingId;
      }

      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new ActivityTestAiChatBinding((LinearLayout) rootView, containerSimpleDoodle,
          dWebView, llWeb, rlContent);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
