/*
 * Binds the view tree of a crop screen layout to an object with a final, non-null field for each
 * of its eight required child views, held under a LinearLayout root. It checks the same ids, in
 * the same order and with the same types, as ActivityImgCropBinding, so code can treat the two
 * screens alike. Only the layout it inflates differs. Both inflate overloads build the tree and
 * hand its root to bind, which either returns a fully populated instance or throws, naming the
 * first missing id.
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
 * Holds only view references. Every field is final and filled once, so an instance cannot change
 * after bind returns it.
 */
public final class ActivityImgCropLandBinding implements ViewBinding {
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
   * Private, so instances can only be built by bind, which passes views it has already checked for
   * null.
   */
  private ActivityImgCropLandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCorpView cropView, @NonNull ImageView ivAiCrop,
      @NonNull ImageButton ivSubmit, @NonNull LinearLayout llAiCrop,
      @NonNull LinearLayout llReset, @NonNull TextView tvAiCrop,
      @NonNull LinearLayout tvCancel, @NonNull LinearLayout tvRotate) {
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
  public static ActivityImgCropLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgCropLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root and not the parent. The
    // parent, when given, only supplies layout parameters, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_img_crop_land, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgCropLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step jumps past the return to the throw below. id was updated just before
    // each lookup, so it names the missing view. For example, if tv_ai_crop is absent, id equals
    // R.id.tv_ai_crop and tv_cancel and tv_rotate are never checked.
    missingId: {
      id = R.id.crop_view;
      ImageCorpView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_ai_crop;
      // The generic lookup casts to the type of this variable, so a view under this id that is not
      // an ImageView fails with ClassCastException rather than a null.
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

      // Requires rootView to be a LinearLayout; any other root fails this cast even after all
      // eight lookups have succeeded.
      return new ActivityImgCropLandBinding((LinearLayout) rootView, cropView, ivAiCrop, ivSubmit,
          llAiCrop, llReset, tvAiCrop, tvCancel, tvRotate);
    }
    // Maps the stored numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
