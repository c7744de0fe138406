/*
 * Wraps the view tree of one crop screen layout in an object with a typed, non-null field for each
 * of its four required child views. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the child views in a fixed order and either builds the object or throws,
 * naming the first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ImageCorpView;

/**
 * Immutable holder: every field is set once by the private constructor, so a caller that gets an
 * instance can use all four views without null checks.
 */
public final class ActivityImgCropBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCorpView cropView;

  @NonNull
  public final ImageButton ivSubmit;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final LinearLayout tvRotate;

  /**
   * Private, so every instance comes from bind, after all four lookups have come back non-null.
   */
  private ActivityImgCropBbsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCorpView cropView, @NonNull ImageButton ivSubmit,
      @NonNull LinearLayout tvCancel, @NonNull LinearLayout tvRotate) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivSubmit = ivSubmit;
    this.tvCancel = tvCancel;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgCropBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to anything and the caller
    // must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgCropBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and inflate returns the new root rather than the parent. That root is what
    // bind must receive. When attachToParent is true the parent must be non-null, or addView below
    // throws.
    View root = inflater.inflate(R.layout.activity_img_crop_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgCropBbsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the view that was
    // missing. For example, if crop_view is found but iv_submit is not, the error names iv_submit
    // and tv_cancel and tv_rotate are never checked.
    missingId: {
      id = R.id.crop_view;
      ImageCorpView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageButton ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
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

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityImgCropBbsBinding((LinearLayout) rootView, cropView, ivSubmit, tvCancel,
          tvRotate);
    }
    // Converts the numeric id held in id back to its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
