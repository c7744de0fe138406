/*
 * Wraps a preview row whose LinearLayout root contains a RelativeLayout holding two GlideImageView
 * images. The inflate overloads inflate the layout resource and pass the root to bind. bind finds
 * the two images and the container by id, then either builds the immutable holder or throws naming
 * the first id not found.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCourseLiveStudentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivPreview;

  @NonNull
  public final GlideImageView ivPreview2;

  @NonNull
  public final RelativeLayout rlImg;

  private ItemCourseLiveStudentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivPreview, @NonNull GlideImageView ivPreview2,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivPreview2 = ivPreview2;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLiveStudentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLiveStudentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root and not the parent.
    // Attaching happens only below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_live_student_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLiveStudentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null with id set to that view's id. Example: if iv_preview2 is
    // missing, iv_preview has resolved, rl_img is never searched, and the message names
    // iv_preview2.
    missingId: {
      id = R.id.iv_preview;
      GlideImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview2;
      GlideImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview2 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ItemCourseLiveStudentPreviewBinding((LinearLayout) rootView, ivPreview,
          ivPreview2, rlImg);
    }
    // This is reached only through a break, so id always identifies a required view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
