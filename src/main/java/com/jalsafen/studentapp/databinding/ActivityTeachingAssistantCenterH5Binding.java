/*
 * Turns the activity_teaching_assistant_center_h5 layout into typed references. bind finds a
 * DWebView and a FrameLayout by id. The root itself is exposed twice, through getRoot and through
 * the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityTeachingAssistantCenterH5Binding implements ViewBinding {
  /**
   * Returned by getRoot; named rootLayout because the public rootView field also refers to the
   * root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * Same object as rootLayout: bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityTeachingAssistantCenterH5Binding(@NonNull LinearLayout rootLayout,
      @NonNull DWebView dWebView, @NonNull FrameLayout flVideoContainer,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.flVideoContainer = flVideoContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTeachingAssistantCenterH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingAssistantCenterH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teaching_assistant_center_h5, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingAssistantCenterH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only the web view and container are looked up; the root needs no lookup, so it can never be
    // the id named in the exception.
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // A plain cast, not a search, so it never breaks out; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityTeachingAssistantCenterH5Binding((LinearLayout) rootView, dWebView,
          flVideoContainer, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
