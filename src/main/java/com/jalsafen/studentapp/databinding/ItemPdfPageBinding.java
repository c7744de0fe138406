/*
 * Binds the item_pdf_page layout, whose entire content is a single ImageView acting as the root.
 * bind does no id lookup. It checks for null, casts the given view and stores it as both rootView
 * and ivPdfPage, so the two fields always name the same object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPdfPage;

  private ItemPdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView ivPdfPage) {
    this.rootView = rootView;
    this.ivPdfPage = ivPdfPage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    // With no child lookup there is no resource id to report, so a null root gets its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPdfPage = (ImageView) rootView;

    return new ItemPdfPageBinding((ImageView) rootView, ivPdfPage);
  }
}
