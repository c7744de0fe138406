/*
 * Binds the activity_ctb_camera screen: a ViewfinderView, shutter, confirm, cancel, album and
 * light controls with the light's icon and label, and a hint text. bind checks ten required ids in
 * order and returns the binding only when all resolve, throwing a NullPointerException that names
 * the first missing one. Two views, ivTemp and rlParent, may be absent and are stored as null, so
 * code using them must check for null first.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.camrea.ViewfinderView;

public final class ActivityCtbCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final ImageButton btnCameraShutter;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final TextView cameraHint;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLight;

  /**
   * Null when the inflated layout has no iv_temp view; the constructor accepts null here.
   */
  @Nullable
  public final ImageView ivTemp;

  @Nullable
  public final RelativeLayout rlParent;

  /**
   * Typed as FrameLayout, so the layout's rl_temp view must be a FrameLayout. A view of another
   * type fails the cast in bind.
   */
  @NonNull
  public final FrameLayout rlTemp;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCtbCameraBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAlbum,
      @NonNull ImageButton btnCameraShutter, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnLight, @NonNull ImageButton btnOk, @NonNull TextView cameraHint,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivLight, @Nullable ImageView ivTemp,
      @Nullable RelativeLayout rlParent, @NonNull FrameLayout rlTemp, @NonNull TextView tvLight,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCameraShutter = btnCameraShutter;
    this.btnCancel = btnCancel;
    this.btnLight = btnLight;
    this.btnOk = btnOk;
    this.cameraHint = cameraHint;
    this.flRoot = flRoot;
    this.ivLight = ivLight;
    this.ivTemp = ivTemp;
    this.rlParent = rlParent;
    this.rlTemp = rlTemp;
    this.tvLight = tvLight;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtbCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtbCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ctb_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtbCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_album;
      LinearLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera_shutter;
      ImageButton btnCameraShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraShutter == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_light;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.camera_hint;
      TextView cameraHint = ViewBindings.findChildViewById(rootView, id);
      if (cameraHint == null) {
        break missingId;
      }

      // flRoot is the root view itself, not a child lookup, so it always equals rootView and needs
      // no null check. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      id = R.id.iv_temp;
      // No null check follows, so a missing iv_temp leaves the field null instead of aborting. The
      // id is overwritten by the next lookup, so it is never reported as missing.
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_parent;
      // Same for rl_parent: null is allowed and passed through to the constructor.
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_temp;
      // rl_temp is required again, so the break below resumes the error path with this id.
      FrameLayout rlTemp = ViewBindings.findChildViewById(rootView, id);
      if (rlTemp == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All ten required views have been checked by now; ivTemp and rlParent may still be null.
      return new ActivityCtbCameraBinding((FrameLayout) rootView, btnAlbum, btnCameraShutter,
          btnCancel, btnLight, btnOk, cameraHint, flRoot, ivLight, ivTemp, rlParent, rlTemp, tvLight,
          viewfinderView);
    }
    // Reached only through a break, with id naming the required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
