/*
 * Binds the views of the activity_my_camera_2 layout to typed public fields, so an activity can
 * reach them without doing its own lookups. Both inflate methods inflate that layout and pass its
 * root to bind. Bind finds each of the 35 required child views by id in a fixed order, and only
 * then calls the private constructor. If any view is missing, bind throws a NullPointerException
 * naming that view's resource, so a binding is never returned with a null field. The fields are
 * final and are set once, in the constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.jalsafen.studentapp.widget.CameraMaskView;
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.FlashView;
import com.jalsafen.studentapp.widget.camrea.FocusView;
import com.sunfusheng.GlideImageView;

/**
 * Keeps the layout's root and one final reference per required child view. Implementing
 * ViewBinding lets code that knows only that interface reach the root through getRoot.
 */
public final class ActivityMyCamera2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is a LinearLayout because bind casts the root it
   * is given to that type.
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

  /**
   * Declared with the app's own CameraView class, so cv_camera in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final FlashView fvFlash;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAutoTake;

  @NonNull
  public final ImageView ivCameraFlashlight;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHoverCrop;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final CameraMaskView ivMask;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * This field and the two below share the GlideImageView type and are told apart only by their
   * ids: iv_temp_paper, iv_temp_paper_bottom and iv_temp_paper_bottom_last.
   */
  @NonNull
  public final GlideImageView ivTempPaper;

  @NonNull
  public final GlideImageView ivTempPaperBottom;

  @NonNull
  public final GlideImageView ivTempPaperBottomLast;

  @NonNull
  public final LinearLayout llAutoTake;

  @NonNull
  public final LinearLayout llParentBaseLine;

  @NonNull
  public final LinearLayout llParentBaseLineLand;

  @NonNull
  public final LinearLayout llParentCropPaper;

  @NonNull
  public final LinearLayout llParentHorizontalScroll;

  @NonNull
  public final LinearLayout llParentPaperList;

  @NonNull
  public final RelativeLayout rlParentBottomPaperImg;

  @NonNull
  public final RelativeLayout rlParentCamera;

  @NonNull
  public final RelativeLayout rlParentCropPaper;

  @NonNull
  public final TextView tvAutoTake;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPaperNum;

  @NonNull
  public final TextView tvTakeMulti;

  @NonNull
  public final TextView tvTakePaper;

  @NonNull
  public final TextView tvTakeSingle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument as given and does no checks of its own, so it relies on bind passing no nulls.
   */
  private ActivityMyCamera2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlbum,
      @NonNull ImageButton btnCameraShutter, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnLight, @NonNull CameraView cvCamera, @NonNull FlashView fvFlash,
      @NonNull FocusView fvFocus, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivAutoTake,
      @NonNull ImageView ivCameraFlashlight, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHoverCrop, @NonNull ImageView ivLight, @NonNull CameraMaskView ivMask,
      @NonNull ImageView ivSwitch, @NonNull GlideImageView ivTempPaper,
      @NonNull GlideImageView ivTempPaperBottom, @NonNull GlideImageView ivTempPaperBottomLast,
      @NonNull LinearLayout llAutoTake, @NonNull LinearLayout llParentBaseLine,
      @NonNull LinearLayout llParentBaseLineLand, @NonNull LinearLayout llParentCropPaper,
      @NonNull LinearLayout llParentHorizontalScroll, @NonNull LinearLayout llParentPaperList,
      @NonNull RelativeLayout rlParentBottomPaperImg, @NonNull RelativeLayout rlParentCamera,
      @NonNull RelativeLayout rlParentCropPaper, @NonNull TextView tvAutoTake,
      @NonNull TextView tvLight, @NonNull TextView tvPaperNum, @NonNull TextView tvTakeMulti,
      @NonNull TextView tvTakePaper, @NonNull TextView tvTakeSingle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCameraShutter = btnCameraShutter;
    this.btnCancel = btnCancel;
    this.btnLight = btnLight;
    this.cvCamera = cvCamera;
    this.fvFlash = fvFlash;
    this.fvFocus = fvFocus;
    this.horizontalScrollView = horizontalScrollView;
    this.ivAlbum = ivAlbum;
    this.ivAutoTake = ivAutoTake;
    this.ivCameraFlashlight = ivCameraFlashlight;
    this.ivCancel = ivCancel;
    this.ivHoverCrop = ivHoverCrop;
    this.ivLight = ivLight;
    this.ivMask = ivMask;
    this.ivSwitch = ivSwitch;
    this.ivTempPaper = ivTempPaper;
    this.ivTempPaperBottom = ivTempPaperBottom;
    this.ivTempPaperBottomLast = ivTempPaperBottomLast;
    this.llAutoTake = llAutoTake;
    this.llParentBaseLine = llParentBaseLine;
    this.llParentBaseLineLand = llParentBaseLineLand;
    this.llParentCropPaper = llParentCropPaper;
    this.llParentHorizontalScroll = llParentHorizontalScroll;
    this.llParentPaperList = llParentPaperList;
    this.rlParentBottomPaperImg = rlParentBottomPaperImg;
    this.rlParentCamera = rlParentCamera;
    this.rlParentCropPaper = rlParentCropPaper;
    this.tvAutoTake = tvAutoTake;
    this.tvLight = tvLight;
    this.tvPaperNum = tvPaperNum;
    this.tvTakeMulti = tvTakeMulti;
    this.tvTakePaper = tvTakePaper;
    this.tvTakeSingle = tvTakeSingle;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same view that was passed to bind. For the inflate methods this is the top view of
   * activity_my_camera_2, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's own layout attributes are
   * not turned into LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityMyCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds it to parent before binding. Either way, the returned
   * binding's root is the inflated layout.
   */
  @NonNull
  public static ActivityMyCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than parent, which
    // is what bind needs. Parent still supplies the LayoutParams that the root gets from its
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_my_camera_2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding, or throws if one is
   * absent. It can also bind a layout inflated elsewhere, as long as rootView is a LinearLayout
   * holding all 35 ids.
   */
  @NonNull
  public static ActivityMyCamera2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // For example, if btn_album is found but btn_camera_shutter is not, the break at the second
    // check leaves R.id.btn_camera_shutter in id, and none of the later lookups run.
    missingId: {
      id = R.id.btn_album;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // declared local type on assignment, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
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

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_auto_take;
      ImageView ivAutoTake = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoTake == null) {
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

      id = R.id.iv_hover_crop;
      ImageView ivHoverCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivHoverCrop == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      CameraMaskView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_temp_paper;
      GlideImageView ivTempPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTempPaper == null) {
        break missingId;
      }

      id = R.id.iv_temp_paper_bottom;
      GlideImageView ivTempPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTempPaperBottom == null) {
        break missingId;
      }

      id = R.id.iv_temp_paper_bottom_last;
      GlideImageView ivTempPaperBottomLast = ViewBindings.findChildViewById(rootView, id);
      if (ivTempPaperBottomLast == null) {
        break missingId;
      }

      id = R.id.ll_auto_take;
      LinearLayout llAutoTake = ViewBindings.findChildViewById(rootView, id);
      if (llAutoTake == null) {
        break missingId;
      }

      id = R.id.ll_parent_base_line;
      LinearLayout llParentBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (llParentBaseLine == null) {
        break missingId;
      }

      id = R.id.ll_parent_base_line_land;
      LinearLayout llParentBaseLineLand = ViewBindings.findChildViewById(rootView, id);
      if (llParentBaseLineLand == null) {
        break missingId;
      }

      id = R.id.ll_parent_crop_paper;
      LinearLayout llParentCropPaper = ViewBindings.findChildViewById(rootView, id);
      if (llParentCropPaper == null) {
        break missingId;
      }

      id = R.id.ll_parent_horizontal_scroll;
      LinearLayout llParentHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (llParentHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.ll_parent_paper_list;
      LinearLayout llParentPaperList = ViewBindings.findChildViewById(rootView, id);
      if (llParentPaperList == null) {
        break missingId;
      }

      id = R.id.rl_parent_bottom_paper_img;
      RelativeLayout rlParentBottomPaperImg = ViewBindings.findChildViewById(rootView, id);
      if (rlParentBottomPaperImg == null) {
        break missingId;
      }

      id = R.id.rl_parent_camera;
      RelativeLayout rlParentCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCamera == null) {
        break missingId;
      }

      id = R.id.rl_parent_crop_paper;
      RelativeLayout rlParentCropPaper = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCropPaper == null) {
        break missingId;
      }

      // The order of the checks only decides which id the error names: with both tv_auto_take and
      // tv_tip missing, only tv_auto_take is reported.
      id = R.id.tv_auto_take;
      TextView tvAutoTake = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTake == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_paper_num;
      TextView tvPaperNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_take_multi;
      TextView tvTakeMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMulti == null) {
        break missingId;
      }

      id = R.id.tv_take_paper;
      TextView tvTakePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePaper == null) {
        break missingId;
      }

      id = R.id.tv_take_single;
      TextView tvTakeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSingle == null) {
        break missingId;
      }

      // tv_tip is the last check, so reaching the return below means all 35 lookups gave non-null
      // views.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children are found. A root of
      // another type therefore passes every lookup and then fails with ClassCastException.
      return new ActivityMyCamera2Binding((LinearLayout) rootView, btnAlbum, btnCameraShutter,
          btnCancel, btnLight, cvCamera, fvFlash, fvFocus, horizontalScrollView, ivAlbum,
          ivAutoTake, ivCameraFlashlight, ivCancel, ivHoverCrop, ivLight, ivMask, ivSwitch,
          ivTempPaper, ivTempPaperBottom, ivTempPaperBottomLast, llAutoTake, llParentBaseLine,
          llParentBaseLineLand, llParentCropPaper, llParentHorizontalScroll, llParentPaperList,
          rlParentBottomPaperImg, rlParentCamera, rlParentCropPaper, tvAutoTake, tvLight,
          tvPaperNum, tvTakeMulti, tvTakePaper, tvTakeSingle, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.jalsafen.studentapp:id/tv_tip, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle a layout
    // lacking a required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
