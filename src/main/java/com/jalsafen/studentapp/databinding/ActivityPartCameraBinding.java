/*
 * Binds the views of the activity_part_camera layout to typed fields so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up every
 * required child by id in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when all 23 child views were found, and the first absent one stops the
 * lookup with a NullPointerException naming its resource.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.PicTopicScanLongButton;
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.FlashView;
import com.jalsafen.studentapp.widget.camrea.FocusView;

public final class ActivityPartCameraBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it is set from the view given to bind
   * after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final ImageButton btnCameraShutter;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final PicTopicScanLongButton btnLongPressScan;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final FlashView fvFlash;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCameraFlashlight;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivScanLoading;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llJtHistory;

  @NonNull
  public final LinearLayout llPartTop;

  @NonNull
  public final RecyclerView rcSupportBook;

  @NonNull
  public final RelativeLayout rlCameraShutter;

  @NonNull
  public final RelativeLayout rlParentCamera;

  @NonNull
  public final RelativeLayout rlPartContent;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTip;

  private ActivityPartCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAlbum, @NonNull ImageButton btnCameraShutter,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnLight,
      @NonNull PicTopicScanLongButton btnLongPressScan, @NonNull CameraView cvCamera,
      @NonNull FlashView fvFlash, @NonNull FocusView fvFocus, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivCameraFlashlight, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLight, @NonNull ImageView ivScanLoading, @NonNull ImageView ivShutter,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llJtHistory,
      @NonNull LinearLayout llPartTop, @NonNull RecyclerView rcSupportBook,
      @NonNull RelativeLayout rlCameraShutter, @NonNull RelativeLayout rlParentCamera,
      @NonNull RelativeLayout rlPartContent, @NonNull TextView tvLight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCameraShutter = btnCameraShutter;
    this.btnCancel = btnCancel;
    this.btnLight = btnLight;
    this.btnLongPressScan = btnLongPressScan;
    this.cvCamera = cvCamera;
    this.fvFlash = fvFlash;
    this.fvFocus = fvFocus;
    this.ivAlbum = ivAlbum;
    this.ivCameraFlashlight = ivCameraFlashlight;
    this.ivCancel = ivCancel;
    this.ivLight = ivLight;
    this.ivScanLoading = ivScanLoading;
    this.ivShutter = ivShutter;
    this.ivSwitch = ivSwitch;
    this.llJtHistory = llJtHistory;
    this.llPartTop = llPartTop;
    this.rcSupportBook = rcSupportBook;
    this.rlCameraShutter = rlCameraShutter;
    this.rlParentCamera = rlParentCamera;
    this.rlPartContent = rlPartContent;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the view to place on screen, for
    // example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPartCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, so the
    // root's layout attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies fitting
    // LayoutParams for the root. Attaching is done by hand below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_part_camera, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes the id it is about to search for into id first, so a null result plus the
    // break leaves id naming that view. The lookups run in declaration order, so if both iv_album
    // and tv_tip were absent, the message would name iv_album.
    missingId: {
      id = R.id.btn_album;
      // findChildViewById searches the views below rootView, not rootView itself. A view found
      // under the id but of another class fails with ClassCastException on this assignment rather
      // than taking the missing-view path.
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

      id = R.id.btn_long_press_scan;
      PicTopicScanLongButton btnLongPressScan = ViewBindings.findChildViewById(rootView, id);
      if (btnLongPressScan == null) {
        break missingId;
      }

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

      id = R.id.iv_camera_flashlight;
      ImageView ivCameraFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlashlight == null) {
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

      id = R.id.iv_scan_loading;
      ImageView ivScanLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLoading == null) {
        break missingId;
      }

      id = R.id.iv_shutter;
      ImageView ivShutter = ViewBindings.findChildViewById(rootView, id);
      if (ivShutter == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_jt_history;
      LinearLayout llJtHistory = ViewBindings.findChildViewById(rootView, id);
      if (llJtHistory == null) {
        break missingId;
      }

      id = R.id.ll_part_top;
      LinearLayout llPartTop = ViewBindings.findChildViewById(rootView, id);
      if (llPartTop == null) {
        break missingId;
      }

      id = R.id.rc_support_book;
      // bind only finds the list; it sets no adapter or other state on it, so that is left to the
      // caller.
      RecyclerView rcSupportBook = ViewBindings.findChildViewById(rootView, id);
      if (rcSupportBook == null) {
        break missingId;
      }

      id = R.id.rl_camera_shutter;
      RelativeLayout rlCameraShutter = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraShutter == null) {
        break missingId;
      }

      id = R.id.rl_parent_camera;
      RelativeLayout rlParentCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCamera == null) {
        break missingId;
      }

      id = R.id.rl_part_content;
      RelativeLayout rlPartContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPartContent == null) {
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

      // Reached only after every lookup succeeded; the cast requires the bound root to be a
      // LinearLayout, so binding a view of another type throws ClassCastException here.
      return new ActivityPartCameraBinding((LinearLayout) rootView, btnAlbum, btnCameraShutter,
          btnCancel, btnLight, btnLongPressScan, cvCamera, fvFlash, fvFocus, ivAlbum,
          ivCameraFlashlight, ivCancel, ivLight, ivScanLoading, ivShutter, ivSwitch, llJtHistory,
          llPartTop, rcSupportBook, rlCameraShutter, rlParentCamera, rlPartContent, tvLight, tvTip);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // com.jalsafen.studentapp:id/tv_tip. An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the same exception type for any absent view, e.g. "Missing required view with
    // ID: com.jalsafen.studentapp:id/iv_album".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
