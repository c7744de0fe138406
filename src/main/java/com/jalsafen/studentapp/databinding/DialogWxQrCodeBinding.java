/*
 * Binds the dialog_wx_qr_code layout's image, close container and title to typed fields. The image
 * is a GlideImageView from the com.sunfusheng library rather than a framework ImageView. Both
 * inflate overloads finish in bind, which checks the three ids in order and throws on the first
 * that is missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class DialogWxQrCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_code must be a GlideImageView, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final GlideImageView ivCode;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTitle;

  private DialogWxQrCodeBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivCode,
      @NonNull LinearLayout llClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llClose = llClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below instead of by the inflater; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.dialog_wx_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Searches only beneath rootView, not the root itself.
      id = R.id.iv_code;
      GlideImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found, so none of the public fields is null.
      return new DialogWxQrCodeBinding((LinearLayout) rootView, ivCode, llClose, tvTitle);
    }
    // Example: if iv_code exists but ll_close does not, the message names ll_close and tv_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
