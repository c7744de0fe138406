/*
 * Holds references to the views of the activity_print_preview_2 layout: the title binding, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate methods end in bind, which
 * checks the five required children in order and wraps the ll_title view in a CommonTitleBinding.
 * If a child is missing, bind throws with the name of the first missing ID instead of returning a
 * partial binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityPrintPreview2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSave;

  private ActivityPrintPreview2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender, @NonNull TextView tvPrint,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPdfImg = rcPdfImg;
    this.smartPdfRender = smartPdfRender;
    this.tvPrint = tvPrint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; any attaching is done
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_preview_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPreview2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Each break exits here with id naming the failed lookup and skips the return below.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The view found under ll_title is wrapped in a CommonTitleBinding before it is stored.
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

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The order of the lookups above decides which ID is reported when several are missing; if
      // both rc_pdf_img and tv_save are absent, rc_pdf_img is named.
      return new ActivityPrintPreview2Binding((LinearLayout) rootView, binding_llTitle, rcPdfImg,
          smartPdfRender, tvPrint, tvSave);
    }
    // Converts the ID to a readable name such as "com.jalsafen.studentapp:id/rc_pdf_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
