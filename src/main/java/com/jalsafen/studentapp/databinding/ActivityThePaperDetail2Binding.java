/*
 * Binds the activity_the_paper_detail_2 layout to typed fields. There are three LinearLayouts for
 * the download, open-vip and print entries, a title section, a RecyclerView, and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind looks up each child in
 * declaration order and builds the instance only once all six are found. This layout shares every
 * field with the activity_the_paper_detail binding except the last two, which here are a
 * RecyclerView and a refresh layout in place of rlParent.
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

public final class ActivityThePaperDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  private ActivityThePaperDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcPdfImg, @NonNull SmartRefreshLayout smartPdfRender) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llOpenVip = llOpenVip;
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
  public static ActivityThePaperDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThePaperDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root, which bind needs. Parent
    // only contributes layout params until the explicit addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_the_paper_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThePaperDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in order, and any null jumps straight to the throw below. For example, if
    // rc_pdf_img is absent, id is R.id.rc_pdf_img at the break and smart_pdf_render is never
    // searched.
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
      // The found title view is passed through CommonTitleBinding.bind, and that wrapper is stored
      // in llTitle in place of the raw view.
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

      // The root cast happens only after every lookup succeeds. If the layout root were not a
      // LinearLayout, this line would throw ClassCastException.
      return new ActivityThePaperDetail2Binding((LinearLayout) rootView, llDownload, llOpenVip,
          llPrint, binding_llTitle, rcPdfImg, smartPdfRender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
