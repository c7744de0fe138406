/*
 * Binds the item_hand_copy_file layout to typed fields, and exposes its root LinearLayout a second
 * time as llParent. inflate builds the layout and passes it to bind. bind finds the image and two
 * LinearLayout children, and takes llParent from the root itself instead of looking it up. The
 * first missing child makes bind throw with its resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemHandCopyFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Refers to the same object as rootView, so getRoot() and llParent are interchangeable.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSaveGallery;

  private ItemHandCopyFileBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImage,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSaveGallery) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDownload = llDownload;
    this.llParent = llParent;
    this.llSaveGallery = llSaveGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCopyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCopyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item root; any attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hand_copy_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCopyFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // llParent is taken from the cast below rather than looked up, because findChildViewById
    // searches only the root's descendants and would not match an ID on the root.
    missingId: {
      id = R.id.iv_image;
      // A view with this ID that is not a GlideImageView causes ClassCastException here, not the
      // missing-ID exception.
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      // The root view itself is ll_parent.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_save_gallery;
      LinearLayout llSaveGallery = ViewBindings.findChildViewById(rootView, id);
      if (llSaveGallery == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as llParent, and both casts require it to be a
      // LinearLayout.
      return new ItemHandCopyFileBinding((LinearLayout) rootView, ivImage, llDownload, llParent,
          llSaveGallery);
    }
    // id still holds the failing lookup's ID, since the root assignment above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
