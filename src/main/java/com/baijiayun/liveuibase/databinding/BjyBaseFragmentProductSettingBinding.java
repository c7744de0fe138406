/*
 * Binds the product setting panel layout, made of a close icon and a price switch under a
 * LinearLayout root. bind requires both children and throws naming whichever is missing first.
 * Both inflate overloads go through bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_base_fragment_product_setting: ivClose, swPrice.
 */
public final class BjyBaseFragmentProductSettingBinding implements ViewBinding {
  /**
   * Set from the inflated root by a cast in bind, so the layout's top-level tag must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchCompat swPrice;

  private BjyBaseFragmentProductSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull SwitchCompat swPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.swPrice = swPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so the inflater returns this panel's root for bind.
    View root = inflater.inflate(R.layout.bjy_base_fragment_product_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is absent, the block exits before sw_price is even looked up, so only the first
    // gap is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sw_price;
      SwitchCompat swPrice = ViewBindings.findChildViewById(rootView, id);
      if (swPrice == null) {
        break missingId;
      }

      return new BjyBaseFragmentProductSettingBinding((LinearLayout) rootView, ivClose, swPrice);
    }
    // Converts the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
