/*
 * Binds a chapter item whose layout holds a title LinearLayout, a type name text view and a
 * RecyclerView for the chapter's child rows. inflate creates the tree, and bind checks the three
 * children in order before building the binding, so each public field is non-null. The nested
 * RecyclerView is only exposed here and nothing else about it is configured.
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

import com.jalsafen.studentapp.R;

public final class ItemVipDocumentChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentTitle;

  /**
   * bind only finds this view and sets no adapter or layout manager on it, so it shows no rows
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rcVipDocumentChapterChild;

  @NonNull
  public final TextView tvTypeName;

  private ItemVipDocumentChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentTitle, @NonNull RecyclerView rcVipDocumentChapterChild,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llParentTitle = llParentTitle;
    this.rcVipDocumentChapterChild = rcVipDocumentChapterChild;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDocumentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDocumentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root can be attached below or handed to a list
    // that attaches it itself.
    View root = inflater.inflate(R.layout.item_vip_document_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDocumentChapterBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself, so ll_parent_title must be a child view even though it has the same class as
    // the root.
    missingId: {
      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.rc_vip_document_chapter_child;
      RecyclerView rcVipDocumentChapterChild = ViewBindings.findChildViewById(rootView, id);
      if (rcVipDocumentChapterChild == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemVipDocumentChapterBinding((LinearLayout) rootView, llParentTitle,
          rcVipDocumentChapterChild, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
