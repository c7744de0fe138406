/*
 * Binds the activity_ali_live_push layout to typed final fields: a SurfaceView and a TextView
 * under a FrameLayout root. inflate builds the views and hands the root to bind. bind finds both
 * children and casts the root to FrameLayout when constructing the object, so getRoot returns that
 * FrameLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityAliLivePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; instances come only from bind, after both children are found.
   */
  private ActivityAliLivePushBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ali_live_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliLivePushBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ActivityAliLivePushBinding((FrameLayout) rootView, previewView, tvStart);
    }
    // id holds whichever lookup failed. If preview_view is absent, that name is reported and
    // tv_start is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
