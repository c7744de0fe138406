/*
 * Binds the item_export_paper layout, a LinearLayout root containing a GlideImageView iv_paper, an
 * ImageView iv_sel and a RelativeLayout rl_parent_content. inflate builds the views and hands them
 * to bind. bind checks all three children in order and either returns a binding with every field
 * set or throws naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemExportPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the GlideImageView type from the com.sunfusheng library, so the view with id iv_paper
   * must be of that class.
   */
  @NonNull
  public final GlideImageView ivPaper;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlParentContent;

  private ItemExportPaperBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivPaper,
      @NonNull ImageView ivSel, @NonNull RelativeLayout rlParentContent) {
    this.rootView = rootView;
    this.ivPaper = ivPaper;
    this.ivSel = ivSel;
    this.rlParentContent = rlParentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false. parent still provides
    // layout params, and the attach is done manually below.
    View root = inflater.inflate(R.layout.item_export_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportPaperBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Lookups run iv_paper, iv_sel, then rl_parent_content. A null result breaks out to the throw
    // with id still set to the view that failed.
    missingId: {
      id = R.id.iv_paper;
      GlideImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException after all lookups have passed.
      return new ItemExportPaperBinding((LinearLayout) rootView, ivPaper, ivSel, rlParentContent);
    }
    // Names the missing view through its full resource name, for example rl_parent_content with
    // its package and type, when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
