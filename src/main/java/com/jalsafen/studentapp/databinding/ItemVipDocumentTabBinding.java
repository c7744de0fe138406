/*
 * Binds a tab item whose root is a RelativeLayout holding the tab name text view and a plain View
 * used as a line. inflate and bind follow the same lookup-then-construct steps, but here the root
 * is cast to RelativeLayout, so the layout's top element must be one.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemVipDocumentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabName;

  /**
   * Typed as plain View, so any view class under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemVipDocumentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDocumentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDocumentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_document_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root goes through bind so the missing-view check always runs.
    return bind(root);
  }

  @NonNull
  public static ItemVipDocumentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_tab_name is tried before view_line, so it is the one named when both are absent.
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is anything other than a RelativeLayout.
      return new ItemVipDocumentTabBinding((RelativeLayout) rootView, tvTabName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
