/*
 * Provides typed access to the translate-help drag view layout, whose FrameLayout root contains
 * one GlideImageView. A binding comes either from inflate, which builds the layout and passes the
 * root to bind, or from bind on an existing root. bind throws rather than return a binding without
 * the image view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class LayoutDragviewTranslateHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView ivPic;

  private LayoutDragviewTranslateHelpBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragviewTranslateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving it to the caller to place the root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragviewTranslateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dragview_translate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragviewTranslateHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup result breaks to the throw below, with id still set to iv_pic.
      id = R.id.iv_pic;
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new LayoutDragviewTranslateHelpBinding((FrameLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
