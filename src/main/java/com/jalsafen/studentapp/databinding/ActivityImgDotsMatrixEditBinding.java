/*
 * Maps the activity_img_dots_matrix_edit layout onto typed, final view references. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and throws on
 * the first one that is absent, so a returned instance never holds a null field. The title bar is
 * exposed as a nested CommonTitleBinding rather than as a raw view, and the root must be a
 * LinearLayout.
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
import com.jalsafen.studentapp.widget.CorpToViewForDotEdit;

public final class ActivityImgDotsMatrixEditBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, already typed as the LinearLayout that bind
   * casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CorpToViewForDotEdit cropView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Holds the nested binding built from the ll_title view, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextDel;

  private ActivityImgDotsMatrixEditBinding(@NonNull LinearLayout rootView,
      @NonNull CorpToViewForDotEdit cropView, @NonNull ImageView ivDel,
      @NonNull LinearLayout llDel, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvSave, @NonNull TextView tvTextDel) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.llTitle = llTitle;
    this.tvSave = tvSave;
    this.tvTextDel = tvTextDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDotsMatrixEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDotsMatrixEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_img_dots_matrix_edit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDotsMatrixEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.crop_view;
      CorpToViewForDotEdit cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because only CommonTitleBinding.bind turns it into the typed title
      // binding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_del;
      TextView tvTextDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityImgDotsMatrixEditBinding((LinearLayout) rootView, cropView, ivDel, llDel,
          binding_llTitle, tvSave, tvTextDel);
    }
    // Reached only through a break, so id holds the first missing view: with crop_view and iv_del
    // found but ll_del absent, the message names ll_del's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
