/*
 * Maps the activity_internal_document_detail layout onto typed, final view references, including a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and throws on the first absent one. The title bar is found
 * as a plain view and wrapped in a nested CommonTitleBinding, so that binding's own lookups run
 * inside this one.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityInternalDocumentDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the layout root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPrint;

  /**
   * Nested binding made from the ll_title view rather than the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  private ActivityInternalDocumentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llPrint,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
    this.rcPdfImg = rcPdfImg;
    this.smartPdfRender = smartPdfRender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the inflated tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root; with true it would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_internal_document_detail, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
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
      // Taken as a plain View, since only CommonTitleBinding.bind gives it typed fields.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // rc_pdf_img is checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_pdf_img;
      RecyclerView rcPdfImg = ViewBindings.findChildViewById(rootView, id);
      if (rcPdfImg == null) {
        break missingId;
      }

      id = R.id.smart_pdf_render;
      SmartRefreshLayout smartPdfRender = ViewBindings.findChildViewById(rootView, id);
      if (smartPdfRender == null) {
        break missingId;
      }

      // Needs all five children found and a LinearLayout root, else the cast throws.
      return new ActivityInternalDocumentDetailBinding((LinearLayout) rootView, llDownload, llPrint,
          binding_llTitle, rcPdfImg, smartPdfRender);
    }
    // id is the first one not found: if ll_download and ll_print exist but ll_title does not, the
    // message names ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
