/*
 * Holds typed references into an item_chinese_text layout: a LinearLayout root with three
 * LinearLayout containers, two ImageViews, three TextViews and one plain View. Instances come only
 * from bind, which both inflate overloads call after inflating. bind finds the nine children in
 * field order and stops at the first missing one. All fields are final, so one binding always
 * refers to the views of a single inflation.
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

public final class ItemChineseTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llSel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any widget
   * type under view_line in the layout is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemChineseTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivSel, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llSel,
      @NonNull TextView tvContent, @NonNull TextView tvExpand, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivSel = ivSel;
    this.llExpand = llExpand;
    this.llParentContent = llParentContent;
    this.llSel = llSel;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_chinese_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Checked first, so when iv_expand and any later view are both missing, the error names
      // iv_expand.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      // findChildViewById returns whatever type the assignment asks for. If the view under
      // ll_expand is not a LinearLayout, this line throws ClassCastException instead of reaching
      // the missing-id path.
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemChineseTextBinding((LinearLayout) rootView, ivExpand, ivSel, llExpand,
          llParentContent, llSel, tvContent, tvExpand, tvTitle, viewLine);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
