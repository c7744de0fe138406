/*
 * Wraps the item_paper_analysis_goods layout. inflate creates the view tree and hands it to bind,
 * which resolves four required children by id and stores them, with the LinearLayout root, in
 * final fields. Callers then reach the image, content block, name and price through those fields.
 * If any child id is absent, bind throws instead of returning.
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

public final class ItemPaperAnalysisGoodsBinding implements ViewBinding {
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

  private ItemPaperAnalysisGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlParentContent = rlParentContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperAnalysisGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperAnalysisGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_analysis_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperAnalysisGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still set.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id for
    // the error below.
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

      // rootView itself is cast only at this point, after all four children were found.
      return new ItemPaperAnalysisGoodsBinding((LinearLayout) rootView, ivSel, rlParentContent,
          tvGoodsName, tvGoodsPrice);
    }
    // For example, if tv_goods_price is absent, id still equals R.id.tv_goods_price, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
