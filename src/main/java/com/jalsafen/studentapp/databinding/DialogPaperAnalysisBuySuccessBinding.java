/*
 * Wraps the dialog_paper_analysis_buy_success layout, exposing a GlideImageView and three
 * LinearLayouts found under its LinearLayout root. Both inflate overloads inflate the layout and
 * pass it to bind, where the four children are located by ID in a fixed order. A binding exists
 * only if all four lookups succeed; otherwise bind throws, naming the first absent ID.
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

public final class DialogPaperAnalysisBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCode;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llIconParent;

  private DialogPaperAnalysisBuySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCode, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContentBg, @NonNull LinearLayout llIconParent) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llClose = llClose;
    this.llContentBg = llContentBg;
    this.llIconParent = llIconParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperAnalysisBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperAnalysisBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The inflater is told not to attach, so it returns the inflated root instead of parent, and
    // attaching is done below when asked.
    View view = inflater.inflate(R.layout.dialog_paper_analysis_buy_success, parent, false);
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogPaperAnalysisBuySuccessBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_code;
      // Order matters only for the error: if iv_code and ll_content_bg are both absent, iv_code is
      // the one reported.
      GlideImageView ivCode = ViewBindings.findChildViewById(view, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(view, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = ViewBindings.findChildViewById(view, id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_icon_parent;
      LinearLayout llIconParent = ViewBindings.findChildViewById(view, id);
      if (llIconParent == null) {
        break missingId;
      }

      // Every reference is final and set once here, so the binding keeps pointing at this one
      // inflated tree.
      return new DialogPaperAnalysisBuySuccessBinding((LinearLayout) view, ivCode, llClose,
          llContentBg, llIconParent);
    }
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
