/*
 * Binds the dialog_get_24_see_result layout. bind finds two ImageViews, a LinearLayout and a
 * TextView under the root and stores them in final fields, so callers reach them directly after
 * one lookup pass. inflate creates a tree for bind, optionally adding it to a parent first. A
 * missing child stops construction with an exception, so a returned instance never holds a null
 * view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogGet24SeeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvTrueResult;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private DialogGet24SeeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvTrueResult) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llParentContent = llParentContent;
    this.tvTrueResult = tvTrueResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGet24SeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGet24SeeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_24_see_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGet24SeeResultBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it identifies the absent child; no later
    // child is looked up once one fails.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_true_result;
      TextView tvTrueResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueResult == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogGet24SeeResultBinding((LinearLayout) rootView, ivBack, ivNext, llParentContent,
          tvTrueResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name, in the form
    // "com.jalsafen.studentapp:id/tv_true_result".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
