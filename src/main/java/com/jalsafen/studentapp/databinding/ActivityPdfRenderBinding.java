/*
 * Binds the activity_pdf_render layout: a CommonTitleBinding for the title bar, a RecyclerView and
 * a SmartRefreshLayout from the refresh library. Both inflate overloads end in bind, which looks
 * up the three children by id in order, title first. It either returns a complete binding or
 * throws a NullPointerException with the resource name of the first id it could not find.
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

public final class ActivityPdfRenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPdfImg;

  @NonNull
  public final SmartRefreshLayout smartPdfRender;

  private ActivityPdfRenderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPdfImg,
      @NonNull SmartRefreshLayout smartPdfRender) {
    this.rootView = rootView;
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
  public static ActivityPdfRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root matching LayoutParams
    // while still returning the layout's root. The explicit addView then attaches it, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Nested binding for the included title view, built before the list and refresh views are
      // checked, so it is created even on a call that later fails because rc_pdf_img or
      // smart_pdf_render is missing.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_pdf_img;
      RecyclerView rcPdfImg = ViewBindings.findChildViewById(rootView, id);
      if (rcPdfImg == null) {
        break missingId;
      }

      // Looked up last, so if both rc_pdf_img and smart_pdf_render are missing, the error names
      // rc_pdf_img.
      id = R.id.smart_pdf_render;
      SmartRefreshLayout smartPdfRender = ViewBindings.findChildViewById(rootView, id);
      if (smartPdfRender == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivityPdfRenderBinding((LinearLayout) rootView, binding_llTitle, rcPdfImg,
          smartPdfRender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
