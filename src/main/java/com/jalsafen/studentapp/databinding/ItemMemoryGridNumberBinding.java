/*
 * Binds the item_memory_grid_number layout, a LinearLayout root that holds a RelativeLayout, a
 * TextView and four plain Views named as edge lines. inflate creates the tree, optionally adds it
 * to the parent, and hands it to bind. bind resolves all six children by id before any binding
 * object exists, so a returned instance never holds a null view.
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

public final class ItemMemoryGridNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  /**
   * The four line fields are typed as plain View, so callers reach only View methods such as
   * visibility or background on them without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineTop;

  private ItemMemoryGridNumberBinding(@NonNull LinearLayout rootView,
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
  public static ItemMemoryGridNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryGridNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root get layout params suited to
    // that parent, and defers adding it to the check below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_memory_grid_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryGridNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so the shared error path after this block
    // knows which lookup broke out.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all six children were found.
      return new ItemMemoryGridNumberBinding((LinearLayout) rootView, rlParentContent, tvContent,
          viewLineBottom, viewLineLeft, viewLineRight, viewLineTop);
    }
    // For example, if only view_line_right is absent, the first four lookups succeed, id is left
    // at R.id.view_line_right, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
