/*
 * Binds the view tree of one crop screen layout to an object with a final, non-null field for each
 * of eight required child views, including the ll_ai_crop and ll_reset containers. The inflate
 * overloads create the tree and hand its root to bind. bind checks each id in a fixed order, and
 * on the first miss it jumps to a single throw that reports that id. Nothing changes after
 * construction, so the object is a fixed map from id to typed view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ImageCorpView;

/**
 * Every public field is assigned once by the private constructor and has already been checked
 * non-null by bind, so callers need no null checks.
 */
public final class ActivityImgCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCorpView cropView;

  @NonNull
  public final ImageView ivAiCrop;

  @NonNull
  public final ImageButton ivSubmit;

  @NonNull
  public final LinearLayout llAiCrop;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final TextView tvAiCrop;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final LinearLayout tvRotate;

  /**
   * Reached only from bind, after all eight lookups have succeeded, so no argument here can be
   * null.
   */
  private ActivityImgCropBinding(@NonNull LinearLayout rootView, @NonNull ImageCorpView cropView,
      @NonNull ImageView ivAiCrop, @NonNull ImageButton ivSubmit, @NonNull LinearLayout llAiCrop,
      @NonNull LinearLayout llReset, @NonNull TextView tvAiCrop, @NonNull LinearLayout tvCancel,
      @NonNull LinearLayout tvRotate) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivAiCrop = ivAiCrop;
    this.ivSubmit = ivSubmit;
    this.llAiCrop = llAiCrop;
    this.llReset = llReset;
    this.tvAiCrop = tvAiCrop;
    this.tvCancel = tvCancel;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and attachToParent false. The root comes back detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than the parent. The
    // parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_img_crop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a shared error exit. id is updated before each lookup, so a break
    // leaves it holding the missing view. For example, if ll_reset is absent, the five earlier
    // lookups succeed, id equals R.id.ll_reset, and the three later ids are never looked up.
    missingId: {
      id = R.id.crop_view;
      ImageCorpView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_ai_crop;
      // findChildViewById is generic, so the view's type comes from this variable. A view of an
      // incompatible class under iv_ai_crop would throw ClassCastException here instead of
      // returning null.
      ImageView ivAiCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCrop == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageButton ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_ai_crop;
      LinearLayout llAiCrop = ViewBindings.findChildViewById(rootView, id);
      if (llAiCrop == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.tv_ai_crop;
      TextView tvAiCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCrop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      LinearLayout tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast fails after all child
      // lookups have passed.
      return new ActivityImgCropBinding((LinearLayout) rootView, cropView, ivAiCrop, ivSubmit,
          llAiCrop, llReset, tvAiCrop, tvCancel, tvRotate);
    }
    // Only one id is reported per call, the first missing one in lookup order, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
