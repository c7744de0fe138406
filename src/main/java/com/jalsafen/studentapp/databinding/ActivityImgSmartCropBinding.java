/*
 * Maps the activity_img_smart_crop layout onto typed, final view references. Both inflate
 * overloads end in bind, which looks up six children by id in a fixed order and throws on the
 * first absent one, so no field of a returned binding is null. Unlike the layouts with a title
 * bar, every child here is a plain or custom view found by id, with no nested binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ShadowCropImageView;

public final class ActivityImgSmartCropBinding implements ViewBinding {
  /**
   * Returned by getRoot; the bind cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowCropImageView cropView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llResetTake;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private ActivityImgSmartCropBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowCropImageView cropView, @NonNull ImageView ivReset,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llResetTake, @NonNull TextView tvReset,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivReset = ivReset;
    this.llBack = llBack;
    this.llResetTake = llResetTake;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgSmartCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgSmartCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater hands back the layout's root, not the parent;
    // attaching happens after.
    View root = inflater.inflate(R.layout.activity_img_smart_crop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgSmartCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.crop_view;
      // The custom ShadowCropImageView must be what the layout declares for crop_view, or this
      // assignment fails with ClassCastException.
      ShadowCropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_reset_take;
      LinearLayout llResetTake = ViewBindings.findChildViewById(rootView, id);
      if (llResetTake == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a non-LinearLayout root fails the cast.
      return new ActivityImgSmartCropBinding((LinearLayout) rootView, cropView, ivReset, llBack,
          llResetTake, tvReset, tvSure);
    }
    // id still holds the last id tried: if every view but tv_sure is found, the message ends with
    // tv_sure's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
