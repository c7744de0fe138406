/*
 * Wraps a LinearLayout root holding two ImageView and three LinearLayout children, found by ID.
 * Both inflate overloads pass the inflated tree to bind. bind resolves all five children in field
 * order before building the binding. A missing child stops construction with NullPointerException
 * naming its resource, so a returned binding has every field set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
public final class PopupSmallClassSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llExitClass;

  @NonNull
  public final LinearLayout llMic;

  private PopupSmallClassSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivMic, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llExitClass, @NonNull LinearLayout llMic) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivMic = ivMic;
    this.llCamera = llCamera;
    this.llExitClass = llExitClass;
    this.llMic = llMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSmallClassSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSmallClassSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so parent only shapes layout parameters; when
    // attachToParent is true the root is added manually, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_small_class_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSmallClassSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Order is iv_camera, iv_mic, ll_camera, ll_exit_class, ll_mic; if iv_mic and ll_mic are both
    // absent, the loop stops at iv_mic and reports it.
    missingId: {
      id = R.id.iv_camera;
      // Each lookup is typed by its assignment, so a view with a matching ID but a different class
      // throws ClassCastException instead of breaking out.
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_exit_class;
      LinearLayout llExitClass = ViewBindings.findChildViewById(rootView, id);
      if (llExitClass == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new PopupSmallClassSettingsBinding((LinearLayout) rootView, ivCamera, ivMic, llCamera,
          llExitClass, llMic);
    }
    // Reports the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
