/*
 * Gives typed access to the views of the activity_scan_pdf_preview layout: two LinearLayouts, an
 * included title bar, a PDFView, a ZoomRecyclerView and a SmartRefreshLayout. inflate creates the
 * tree and passes its root to bind. bind resolves each view by id in a fixed order and throws on
 * the first one that is absent. The title bar is stored as its own CommonTitleBinding rather than
 * as a raw view.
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

public final class ActivityScanPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Unlike the other fields, this holds a nested binding, so callers reach the title's views
   * through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ZoomRecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  private ActivityScanPdfPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llSave, @NonNull CommonTitleBinding llTitle,
      @NonNull PDFView pdfView, @NonNull ZoomRecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender) {
    this.rootView = rootView;
    this.llPrint = llPrint;
    this.llSave = llSave;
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
  public static ActivityScanPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below, so the root
    // returned here is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that view's id. For example, a
    // missing pdfView leaves id at R.id.pdfView for the message below.
    missingId: {
      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because the field holds the nested binding, not the widget
      // itself.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens before pdfView and the rest are looked up, so an exception from
      // CommonTitleBinding.bind surfaces ahead of any later missing view.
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

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityScanPdfPreviewBinding((LinearLayout) rootView, llPrint, llSave,
          binding_llTitle, pdfView, rcPdfImg, smartPdfRender);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
