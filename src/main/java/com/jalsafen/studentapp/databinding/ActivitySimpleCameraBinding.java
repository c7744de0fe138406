/*
 * Binds the activity_simple_camera layout, a RelativeLayout root holding a CameraView, a FlashView
 * and a FocusView along with button, image and text controls. inflate produces the detached tree
 * and passes it to bind. bind checks fourteen child ids in declaration order and keeps the current
 * id so that a failure can be reported by name. Only after all fourteen are found does it cast the
 * root and build the instance.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.FlashView;
import com.jalsafen.studentapp.widget.camrea.FocusView;

public final class ActivitySimpleCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bt;

  /**
   * btnAlbum, btnCancel and btnLight are typed as LinearLayout, not Button. If the layout changes
   * one of them to another class, it passes the null check in bind and then throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final ImageButton btnCameraShutter;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final FlashView fvFlash;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ActivitySimpleCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button bt,
      @NonNull LinearLayout btnAlbum, @NonNull ImageButton btnCameraShutter,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnLight, @NonNull CameraView cvCamera,
      @NonNull FlashView fvFlash, @NonNull FocusView fvFocus, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLight, @NonNull ImageView ivSwitch,
      @NonNull TextView tvLight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bt = bt;
    this.btnAlbum = btnAlbum;
    this.btnCameraShutter = btnCameraShutter;
    this.btnCancel = btnCancel;
    this.btnLight = btnLight;
    this.cvCamera = cvCamera;
    this.fvFlash = fvFlash;
    this.fvFocus = fvFocus;
    this.ivAlbum = ivAlbum;
    this.ivCancel = ivCancel;
    this.ivLight = ivLight;
    this.ivSwitch = ivSwitch;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the view that was passed to bind, cast to RelativeLayout, so it is the same
    // view that inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The root gets layout params
    // derived from parent and is then added with addView as a separate step. A true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_simple_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // bt is checked first, so when several ids are missing, the error names bt before any later
      // id.
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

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

      // The camera-related views are looked up the same way as plain widgets. bind does not start
      // or configure them; it only resolves the references.
      id = R.id.cv_camera;
      CameraView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.fv_flash;
      FlashView fvFlash = ViewBindings.findChildViewById(rootView, id);
      if (fvFlash == null) {
        break missingId;
      }

      id = R.id.fv_focus;
      FocusView fvFocus = ViewBindings.findChildViewById(rootView, id);
      if (fvFocus == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after every child has been resolved. A wrong root type therefore
      // shows up as ClassCastException only when all fourteen ids were found; a missing id is
      // reported first.
      return new ActivitySimpleCameraBinding((RelativeLayout) rootView, bt, btnAlbum,
          btnCameraShutter, btnCancel, btnLight, cvCamera, fvFlash, fvFocus, ivAlbum, ivCancel,
          ivLight, ivSwitch, tvLight, tvTip);
    }
    // getResourceName turns the failing integer id into its resource name. For example, if tv_tip
    // is the first id not found, the NullPointerException carries
    // com.jalsafen.studentapp:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
