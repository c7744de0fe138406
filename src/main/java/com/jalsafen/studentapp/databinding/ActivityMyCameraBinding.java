/*
 * Binds the two required views of the activity_my_camera layout, the shutter ImageButton and the
 * camera_preview FrameLayout, under a RelativeLayout root. As with the other bindings here, both
 * inflate methods end in bind, which throws a NullPointerException naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityMyCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCameraShutter;

  @NonNull
  public final FrameLayout cameraPreview;

  private ActivityMyCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCameraShutter, @NonNull FrameLayout cameraPreview) {
    this.rootView = rootView;
    this.btnCameraShutter = btnCameraShutter;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout's own root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // btn_camera_shutter is checked first, so if both views are absent the error names it and not
    // camera_preview.
    missingId: {
      id = R.id.btn_camera_shutter;
      ImageButton btnCameraShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraShutter == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivityMyCameraBinding((RelativeLayout) rootView, btnCameraShutter,
          cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
