/*
 * Binds the dialog_memory_tringing_fail layout. bind finds two ImageViews and an inner
 * LinearLayout by id under the LinearLayout root and returns them together. A missing view stops
 * the lookups at that point and raises a NullPointerException naming its id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogMemoryTringingFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final LinearLayout llParentContent;

  private DialogMemoryTringingFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRestart, @NonNull LinearLayout llParentContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRestart = ivRestart;
    this.llParentContent = llParentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemoryTringingFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemoryTringingFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is a separate addView
    // on the next step.
    View root = inflater.inflate(R.layout.dialog_memory_tringing_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemoryTringingFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order iv_back, iv_restart, ll_parent_content. If iv_back and
      // iv_restart are both absent, only iv_back is named.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      // R.id.ll_parent_content is one shared constant across layouts, but the search here covers
      // only this root's view tree.
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new DialogMemoryTringingFailBinding((LinearLayout) rootView, ivBack, ivRestart,
          llParentContent);
    }
    // Every break comes after id was set, so id here is always the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
