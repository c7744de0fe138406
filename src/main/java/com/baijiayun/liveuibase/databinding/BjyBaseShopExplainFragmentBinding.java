/*
 * Gives typed access to the fourteen views of the shop explain screen. These cover the product
 * card with icon, name, prices and buy button, the explain time, the sold-time and sold-out
 * containers, the close controls and the detail web view. Both inflate paths end in bind. bind
 * resolves every id in a fixed order and builds the binding only when all fourteen are present. On
 * the first missing view it throws, naming that view's resource. The constructor just stores the
 * found views, so the binding holds no state beyond these references.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.RadiusImageView;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;

/**
 * View binding of bjy_base_shop_explain_fragment: shopExplainProductContainer, shopExplainProductIcon, shopExplainProductName, shopExplainProductPriceContainer, shopExplainProductRealPrice, shopExplainProductPrice, shopExplainProductBuyBtn, shopExplainTime, liveShowSoldTimeContainer, liveShowSoldTimeTv, liveShowSoldOutContainer, shopExplainCloseContainer, shopExplainCloseSmall, shopExplainProductDetailWebview.
 */
public final class BjyBaseShopExplainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shopExplainProductContainer;

  @NonNull
  public final RadiusImageView shopExplainProductIcon;

  @NonNull
  public final TextView shopExplainProductName;

  @NonNull
  public final ConstraintLayout shopExplainProductPriceContainer;

  @NonNull
  public final TextView shopExplainProductRealPrice;

  @NonNull
  public final TextView shopExplainProductPrice;

  @NonNull
  public final TextView shopExplainProductBuyBtn;

  @NonNull
  public final TextView shopExplainTime;

  @NonNull
  public final LinearLayout liveShowSoldTimeContainer;

  @NonNull
  public final TextView liveShowSoldTimeTv;

  @NonNull
  public final LinearLayout liveShowSoldOutContainer;

  @NonNull
  public final ConstraintLayout shopExplainCloseContainer;

  @NonNull
  public final AppCompatImageView shopExplainCloseSmall;

  @NonNull
  public final ControllerWebView shopExplainProductDetailWebview;

  /**
   * The arguments follow the same order as the lookups in bind, and each one is stored unchanged
   * in its matching final field.
   */
  private BjyBaseShopExplainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout shopExplainProductContainer, @NonNull RadiusImageView shopExplainProductIcon, @NonNull TextView shopExplainProductName, @NonNull ConstraintLayout shopExplainProductPriceContainer, @NonNull TextView shopExplainProductRealPrice, @NonNull TextView shopExplainProductPrice, @NonNull TextView shopExplainProductBuyBtn, @NonNull TextView shopExplainTime, @NonNull LinearLayout liveShowSoldTimeContainer, @NonNull TextView liveShowSoldTimeTv, @NonNull LinearLayout liveShowSoldOutContainer, @NonNull ConstraintLayout shopExplainCloseContainer, @NonNull AppCompatImageView shopExplainCloseSmall, @NonNull ControllerWebView shopExplainProductDetailWebview) {
    this.rootView = rootView;
    this.shopExplainProductContainer = shopExplainProductContainer;
    this.shopExplainProductIcon = shopExplainProductIcon;
    this.shopExplainProductName = shopExplainProductName;
    this.shopExplainProductPriceContainer = shopExplainProductPriceContainer;
    this.shopExplainProductRealPrice = shopExplainProductRealPrice;
    this.shopExplainProductPrice = shopExplainProductPrice;
    this.shopExplainProductBuyBtn = shopExplainProductBuyBtn;
    this.shopExplainTime = shopExplainTime;
    this.liveShowSoldTimeContainer = liveShowSoldTimeContainer;
    this.liveShowSoldTimeTv = liveShowSoldTimeTv;
    this.liveShowSoldOutContainer = liveShowSoldOutContainer;
    this.shopExplainCloseContainer = shopExplainCloseContainer;
    this.shopExplainCloseSmall = shopExplainCloseSmall;
    this.shopExplainProductDetailWebview = shopExplainProductDetailWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseShopExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseShopExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is a separate addView call, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.bjy_base_shop_explain_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseShopExplainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run inside this labeled block. The first null result breaks out with id
    // still set to the failing resource, and the views after it are never searched for.
    missingId: {
      id = R.id.shop_explain_product_container;
      // Each lookup starts again from rootView and searches all views below it. So nesting among
      // these views, such as a child inside the product container, does not affect whether it is
      // found.
      ConstraintLayout shopExplainProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductContainer == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_icon;
      // The result is cast to the project's RadiusImageView on assignment, so a plain image view
      // under this id throws ClassCastException.
      RadiusImageView shopExplainProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductIcon == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_name;
      TextView shopExplainProductName = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductName == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_price_container;
      ConstraintLayout shopExplainProductPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductPriceContainer == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_real_price;
      // Both price text views are required. For example, if shop_explain_product_real_price exists
      // but shop_explain_product_price does not, the error names shop_explain_product_price.
      TextView shopExplainProductRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductRealPrice == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_price;
      TextView shopExplainProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductPrice == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_buy_btn;
      TextView shopExplainProductBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductBuyBtn == null) {
        break missingId;
      }

      id = R.id.shop_explain_time;
      TextView shopExplainTime = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainTime == null) {
        break missingId;
      }

      id = R.id.live_show_sold_time_container;
      LinearLayout liveShowSoldTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowSoldTimeContainer == null) {
        break missingId;
      }

      id = R.id.live_show_sold_time_tv;
      TextView liveShowSoldTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveShowSoldTimeTv == null) {
        break missingId;
      }

      id = R.id.live_show_sold_out_container;
      LinearLayout liveShowSoldOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowSoldOutContainer == null) {
        break missingId;
      }

      id = R.id.shop_explain_close_container;
      ConstraintLayout shopExplainCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainCloseContainer == null) {
        break missingId;
      }

      id = R.id.shop_explain_close_small;
      // The close icon must be an AppCompatImageView or a subclass for this assignment to succeed.
      AppCompatImageView shopExplainCloseSmall = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainCloseSmall == null) {
        break missingId;
      }

      id = R.id.shop_explain_product_detail_webview;
      // The detail view is the project's ControllerWebView. As the last lookup, it is reached only
      // after the other thirteen views are found.
      ControllerWebView shopExplainProductDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (shopExplainProductDetailWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the root is not itself one of
      // the looked-up views.
      return new BjyBaseShopExplainFragmentBinding((ConstraintLayout) rootView, shopExplainProductContainer, shopExplainProductIcon, shopExplainProductName, shopExplainProductPriceContainer, shopExplainProductRealPrice, shopExplainProductPrice, shopExplainProductBuyBtn, shopExplainTime, liveShowSoldTimeContainer, liveShowSoldTimeTv, liveShowSoldOutContainer, shopExplainCloseContainer, shopExplainCloseSmall, shopExplainProductDetailWebview);
    }
    // getResourceName turns the stored id into its package:type/entry name, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
