/*
 * Holds typed references to a list item's root LinearLayout, a nested LinearLayout and a TextView.
 * Views reach bind either from an inflate overload or from a caller that inflated them already.
 * bind verifies both children exist before constructing the binding, so its fields are never null.
 * llParent is the root under another name.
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

public final class FlowItemNoteGradeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemNoteGradeFilterBinding(@NonNull LinearLayout rootView,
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
  public static FlowItemNoteGradeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemNoteGradeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the root gets matching layout params. The
    // explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_note_grade_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemNoteGradeFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported below.
    int id;
    missingId: {
      LinearLayout llParent = (LinearLayout) rootView;

      // Lookups go in this order. A missing ll_parent_content is reported even if tv_content is
      // also missing.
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

      return new FlowItemNoteGradeFilterBinding((LinearLayout) rootView, llParent, llParentContent,
          tvContent);
    }
    // Only a break reaches here, with id holding the failed lookup. The message carries its
    // package:type/entry name, for example ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
