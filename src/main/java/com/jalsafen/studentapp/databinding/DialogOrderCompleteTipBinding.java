/*
 * Binds the dialog_order_complete_tip layout to typed references: a GlideImageView, a close
 * LinearLayout and a RelativeLayout, under a LinearLayout root. Callers inflate through one of two
 * overloads or call bind on an existing view; either way bind checks the three children and throws
 * if any is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class DialogOrderCompleteTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivTips;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlContent;

  private DialogOrderCompleteTipBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivTips, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llClose = llClose;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCompleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCompleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View view = inflater.inflate(R.layout.dialog_order_complete_tip, parent, false);
    // qtypeValue true requires a non-null parent, because the view is added to it here.
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogOrderCompleteTipBinding bind(@NonNull View view) {
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call at its
    // end.
    missingId: {
      id = R.id.iv_tips;
      GlideImageView ivTips = ViewBindings.findChildViewById(view, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(view, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(view, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type would throw
      // ClassCastException here.
      return new DialogOrderCompleteTipBinding((LinearLayout) view, ivTips, llClose, rlContent);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
