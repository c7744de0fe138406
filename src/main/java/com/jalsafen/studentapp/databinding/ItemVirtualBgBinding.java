/*
 * Binds a background choice item: a ConstraintLayout root with a CardView container, an image, a
 * name text view and an overlay View. inflate builds the tree, and bind resolves the four children
 * in order, throwing NullPointerException with the resource name of the first one not found. The
 * public fields and getRoot give callers direct access to each view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemVirtualBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBgContainer;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final TextView tvBgName;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries v_selection_overlay.
   */
  @NonNull
  public final View vSelectionOverlay;

  private ItemVirtualBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBgContainer, @NonNull ImageView ivBgImage, @NonNull TextView tvBgName,
      @NonNull View vSelectionOverlay) {
    this.rootView = rootView;
    this.cvBgContainer = cvBgContainer;
    this.ivBgImage = ivBgImage;
    this.tvBgName = tvBgName;
    this.vSelectionOverlay = vSelectionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root is added to parent at most once, by the addView call below.
    View root = inflater.inflate(R.layout.item_virtual_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run cv_bg_container, iv_bg_image, tv_bg_name, v_selection_overlay; an image
      // inside the card is still found, because the search covers all descendants of the root's
      // children.
      id = R.id.cv_bg_container;
      CardView cvBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBgContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.tv_bg_name;
      TextView tvBgName = ViewBindings.findChildViewById(rootView, id);
      if (tvBgName == null) {
        break missingId;
      }

      id = R.id.v_selection_overlay;
      View vSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vSelectionOverlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a layout with another root type throws
      // ClassCastException instead of NullPointerException.
      return new ItemVirtualBgBinding((ConstraintLayout) rootView, cvBgContainer, ivBgImage,
          tvBgName, vSelectionOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's name, for example id/tv_bg_name when the name text
    // view was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
