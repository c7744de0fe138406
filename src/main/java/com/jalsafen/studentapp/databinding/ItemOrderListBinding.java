/*
 * Holds direct references to the views of the item_order_list layout, so callers can fill an order
 * row without repeated id lookups. Callers get an instance from either inflate method or from
 * bind, and both inflate overloads end in bind. bind finds each required child by id and passes
 * them all to the private constructor, where the final public fields are set once. A binding
 * therefore stays tied to the one view tree it was built from. If any of the nine child ids is
 * absent, bind throws rather than returning a partial binding.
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
import com.sunfusheng.GlideImageView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImgThumb;

  @NonNull
  public final LinearLayout llParentCoursePrice;

  @NonNull
  public final LinearLayout llParentExchange;

  @NonNull
  public final LinearLayout llWatchExpress;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvTime;

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImgThumb,
      @NonNull LinearLayout llParentCoursePrice, @NonNull LinearLayout llParentExchange,
      @NonNull LinearLayout llWatchExpress, @NonNull TextView tvContentDesc,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvExchangeNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImgThumb = ivImgThumb;
    this.llParentCoursePrice = llParentCoursePrice;
    this.llParentExchange = llParentExchange;
    this.llWatchExpress = llWatchExpress;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvCoursePrice = tvCoursePrice;
    this.tvExchangeNum = tvExchangeNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params and addView below does
    // the attaching. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still set.
    int id;
    // Each lookup writes its id before searching, so when a check breaks out of this block, id
    // names exactly the view that was missing, and later ids are never tried. Reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.iv_img_thumb;
      GlideImageView ivImgThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivImgThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_course_price;
      LinearLayout llParentCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (llParentCoursePrice == null) {
        break missingId;
      }

      id = R.id.ll_parent_exchange;
      LinearLayout llParentExchange = ViewBindings.findChildViewById(rootView, id);
      if (llParentExchange == null) {
        break missingId;
      }

      id = R.id.ll_watch_express;
      LinearLayout llWatchExpress = ViewBindings.findChildViewById(rootView, id);
      if (llWatchExpress == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemOrderListBinding((LinearLayout) rootView, ivImgThumb, llParentCoursePrice,
          llParentExchange, llWatchExpress, tvContentDesc, tvContentTitle, tvCoursePrice,
          tvExchangeNum, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
