/*
 * Wraps the item_schulte_grid_number layout: a content RelativeLayout, a text view, and four
 * separate edge views for bottom, left, right and top. inflate builds the view tree and passes its
 * root to bind, and bind can also be called directly on a view that already exists. bind resolves
 * all six children before it constructs anything, so every field of a returned binding is
 * non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemSchulteGridNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineTop;

  private ItemSchulteGridNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvContent,
      @NonNull View viewLineBottom, @NonNull View viewLineLeft, @NonNull View viewLineRight,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
    this.viewLineBottom = viewLineBottom;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchulteGridNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchulteGridNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can take layout parameters from it. Attaching
    // happens below so that the item's own root reaches bind.
    View root = inflater.inflate(R.layout.item_schulte_grid_number, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchulteGridNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookup order is rl_parent_content, tv_content, then the edges bottom, left, right and
    // top. When several views are missing, this order decides which id is reported.
    missingId: {
      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after every child has been found.
      return new ItemSchulteGridNumberBinding((LinearLayout) rootView, rlParentContent, tvContent,
          viewLineBottom, viewLineLeft, viewLineRight, viewLineTop);
    }
    // Suppose only view_line_top is absent: five lookups succeed and id is left at
    // R.id.view_line_top, so that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
