/*
 * Binds the activity_vip_document_image layout: a GlideImageView, download and print rows and a
 * title bar under a LinearLayout root. Both inflate methods finish in bind, which resolves the
 * four children in order and throws naming the first one missing, so a built instance holds all of
 * them.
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

public final class ActivityVipDocumentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPrint;

  /**
   * A nested binding from CommonTitleBinding.bind on the ll_title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityVipDocumentImageBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImage, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDownload = llDownload;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDocumentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vip_document_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDocumentImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error can name the first missing view.
    int id;
    // A null lookup breaks to the throw below, and the method returns only once all four views are
    // found.
    missingId: {
      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is checked last here, so a missing iv_image is reported before any title
      // problem.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      return new ActivityVipDocumentImageBinding((LinearLayout) rootView, ivImage, llDownload,
          llPrint, binding_llTitle);
    }
    // id holds the failed lookup, so a missing ll_print yields a message ending with the ll_print
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
