/*
 * Gives typed access to the views of the activity_course_attach_pdf layout: a LinearLayout, a
 * title bar wrapped in CommonTitleBinding, a PDFView, a ZoomRecyclerView, a SmartRefreshLayout and
 * two TextViews. Both inflate methods end in bind, which finds each child in field order and
 * builds the object only when all seven are present. A missing child makes bind throw, naming that
 * child's id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ZoomRecyclerView;

public final class ActivityCourseAttachPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpenVip;

  /**
   * Nested binding of the included title bar, so its inner views are reached through this field
   * rather than by id.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ZoomRecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrint;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private ActivityCourseAttachPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenVip, @NonNull CommonTitleBinding llTitle,
      @NonNull PDFView pdfView, @NonNull ZoomRecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender, @NonNull TextView tvDownload,
      @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.llOpenVip = llOpenVip;
    this.llTitle = llTitle;
    this.pdfView = pdfView;
    this.rcPdfImg = rcPdfImg;
    this.smartPdfRender = smartPdfRender;
    this.tvDownload = tvDownload;
    this.tvPrint = tvPrint;
  }

  /**
   * Typed as LinearLayout because bind casts the layout root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAttachPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the layout root, not parent, is returned for binding; when qtypeValue
   * is true the root is added to parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivityCourseAttachPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_course_attach_pdf, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAttachPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the PDF views below are looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // This id is pdfView rather than snake_case, so renaming it in the layout also changes
      // R.id.pdfView used on this line.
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCourseAttachPdfBinding((LinearLayout) rootView, llOpenVip,
          binding_llTitle, pdfView, rcPdfImg, smartPdfRender, tvDownload, tvPrint);
    }
    // Maps the failing numeric id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
