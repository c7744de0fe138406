/*
 * Binds the flow_item_vip_document_filter_tag layout, exposing llParent, llParentContent and
 * tvContent. bind resolves the two child views by id in order and, before any instance exists,
 * throws an error naming the first one absent. llParent is the root itself, so it is always
 * present and equals getRoot(). Both inflate overloads delegate to bind after inflating.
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

import com.jalsafen.studentapp.R;

public final class FlowItemVipDocumentFilterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; changing it changes the whole item's root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemVipDocumentFilterTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemVipDocumentFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemVipDocumentFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params. Attachment is a separate addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_vip_document_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemVipDocumentFilterTagBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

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

      return new FlowItemVipDocumentFilterTagBinding((LinearLayout) rootView, llParent,
          llParentContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
