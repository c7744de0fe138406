/*
 * Binds the item_pdf_renderer_img layout: a GlideImageView, a LinearLayout ll_limit_mask and a
 * RelativeLayout content block, all below a LinearLayout root. inflate passes the new tree to
 * bind. bind finds the three children by id in that order and builds the binding, or throws naming
 * the first missing id.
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

public final class ItemPdfRendererImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final LinearLayout llLimitMask;

  @NonNull
  public final RelativeLayout rlParentContent;

  private ItemPdfRendererImgBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImg,
      @NonNull LinearLayout llLimitMask, @NonNull RelativeLayout rlParentContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLimitMask = llLimitMask;
    this.rlParentContent = rlParentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfRendererImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfRendererImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here; parent, when given, supplies layout params. addView below
    // attaches the root only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_pdf_renderer_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfRendererImgBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still set.
    int id;
    // id is reassigned before every search, so at the break it holds the id of the view that came
    // back null.
    missingId: {
      id = R.id.iv_img;
      GlideImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_limit_mask;
      LinearLayout llLimitMask = ViewBindings.findChildViewById(rootView, id);
      if (llLimitMask == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      return new ItemPdfRendererImgBinding((LinearLayout) rootView, ivImg, llLimitMask,
          rlParentContent);
    }
    // Reachable only by breaking out of the labeled block; the id is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
