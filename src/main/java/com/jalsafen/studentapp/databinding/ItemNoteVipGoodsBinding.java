/*
 * Keeps final references to the six identified child views of one item_note_vip_goods tree, an
 * ImageView, a RelativeLayout and four TextViews, under a LinearLayout root. Creation always ends
 * in bind: inflate builds the tree from the layout resource, and bind looks up the children in a
 * fixed order. If all six are present they go to the private constructor. Otherwise the first ID
 * that comes back null is named in a NullPointerException and no instance exists.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemNoteVipGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so an instance can only come from bind, after every child has been checked non-null.
   */
  private ItemNoteVipGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLinePrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlParentContent = rlParentContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLinePrice = tvLinePrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root, since inflating with attach
    // true returns the parent instead; attaching is done below by addView.
    View root = inflater.inflate(R.layout.item_note_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteVipGoodsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemNoteVipGoodsBinding((LinearLayout) rootView, ivSel, rlParentContent,
          tvGoodsName, tvGoodsPrice, tvLinePrice, tvTag);
    }
    // id still holds the ID that failed, so the message names it, e.g. a name ending in
    // id/tv_goods_name if that lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
