/*
 * Gives typed access to the views of the activity_vip_document_detail layout: download, open-vip
 * and print rows, a title bar, a PDFView, a ZoomRecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. Both inflate methods end in bind, which checks the seven children in a fixed
 * order and throws naming the first one it cannot find.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ZoomRecyclerView;

public final class ActivityVipDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llPrint;

  /**
   * A nested binding made by CommonTitleBinding.bind from the ll_title view, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ZoomRecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  private ActivityVipDocumentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle,
      @NonNull PDFView pdfView, @NonNull ZoomRecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llOpenVip = llOpenVip;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
    this.pdfView = pdfView;
    this.rcPdfImg = rcPdfImg;
    this.smartPdfRender = smartPdfRender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; parent is
    // still passed so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.activity_vip_document_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error can name the first missing view.
    int id;
    // Lookups run in field order, and the first null one jumps past the return to the throw after
    // this block.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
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
      // The title binding is built before the later lookups, so CommonTitleBinding.bind has
      // already run even when a later view such as pdfView turns out to be missing.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rc_pdf_img;
      ZoomRecyclerView rcPdfImg = ViewBindings.findChildViewById(rootView, id);
      if (rcPdfImg == null) {
        break missingId;
      }

      id = R.id.smart_pdf_render;
      SmartRefreshLayout smartPdfRender = ViewBindings.findChildViewById(rootView, id);
      if (smartPdfRender == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; the three row arguments share one
      // type, so their order must match the constructor's.
      return new ActivityVipDocumentDetailBinding((LinearLayout) rootView, llDownload, llOpenVip,
          llPrint, binding_llTitle, pdfView, rcPdfImg, smartPdfRender);
    }
    // Example: with every view present but smart_pdf_render, id holds that id here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
