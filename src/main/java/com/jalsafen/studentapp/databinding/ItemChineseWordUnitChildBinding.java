/*
 * Holds typed references to the seven required children of the item_chinese_word_unit_child
 * layout: a TagFlowLayout, an ImageView, a LinearLayout, three TextViews and a plain View. Either
 * inflate overload inflates the layout detached, adds it to a parent if asked, then calls bind.
 * bind looks up each child in a fixed order. The first child it cannot find ends the search and
 * becomes a NullPointerException naming its id. Otherwise the root, cast to LinearLayout, and all
 * seven children go to the private constructor, so a binding only exists with every field set.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChineseWordUnitChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowWord;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordType;

  @NonNull
  public final View viewLine;

  private ItemChineseWordUnitChildBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowWord, @NonNull ImageView ivSel,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvWordType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flowWord = flowWord;
    this.ivSel = ivSel;
    this.llParentContent = llParentContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvWordType = tvWordType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseWordUnitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseWordUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. A true
    // attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.item_chinese_word_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseWordUnitChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name. When several children are absent, the
      // message names the first in this order: if tv_count and view_line are both missing, it
      // reports tv_count.
      id = R.id.flow_word;
      // The result is cast to the variable's type, so a view of another class at this id fails
      // with a ClassCastException instead of the missing-view error.
      TagFlowLayout flowWord = ViewBindings.findChildViewById(rootView, id);
      if (flowWord == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_type;
      TextView tvWordType = ViewBindings.findChildViewById(rootView, id);
      if (tvWordType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here and not earlier.
      return new ItemChineseWordUnitChildBinding((LinearLayout) rootView, flowWord, ivSel,
          llParentContent, tvCount, tvTitle, tvWordType, viewLine);
    }
    // Turns the failed id back into its full resource name so the exception shows which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
