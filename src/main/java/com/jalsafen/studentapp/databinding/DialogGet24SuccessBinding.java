/*
 * Binds dialog_get_24_success, resolving three ImageViews, a content LinearLayout and a TextView
 * beneath a LinearLayout root. inflate produces the tree, optionally adds it to a parent, and
 * relies on bind for the lookups. bind either returns a fully populated instance or throws, so no
 * field is null after construction. The fields are final, so a rebuilt view tree needs a new
 * binding from bind.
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

public final class DialogGet24SuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; the arguments have already been checked by bind.
   */
  private DialogGet24SuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivNext, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGet24SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGet24SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind expects rather than the parent;
    // attaching happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_24_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGet24SuccessBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception after the labeled block names exactly the first
    // missing child.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogGet24SuccessBinding((LinearLayout) rootView, ivBack, ivClose, ivNext,
          llParentContent, tvContent);
    }
    // Only reached by a break from one of the null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
