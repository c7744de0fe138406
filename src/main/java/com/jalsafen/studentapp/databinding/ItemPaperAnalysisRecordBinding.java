/*
 * Binds the item_paper_analysis_record layout, whose root LinearLayout also serves as the llParent
 * view, together with six children found by id. inflate builds the tree and defers to bind. bind
 * returns a binding only when every child is present. Callers use the resulting final fields to
 * fill the title, price, order number, payment time and copy view.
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

public final class ItemPaperAnalysisRecordBinding implements ViewBinding {
  /**
   * Points to the same object as llParent, because both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llWxUrl;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPaperAnalysisRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llWxUrl, @NonNull TextView tvCopy, @NonNull TextView tvOrderSn,
      @NonNull TextView tvPayTime, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llWxUrl = llWxUrl;
    this.tvCopy = tvCopy;
    this.tvOrderSn = tvOrderSn;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. Attaching happens
    // through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_analysis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperAnalysisRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still set.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails at once with
      // ClassCastException and no missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so a null result leaves the failing id
      // in place for the error after the block.
      id = R.id.ll_wx_url;
      LinearLayout llWxUrl = ViewBindings.findChildViewById(rootView, id);
      if (llWxUrl == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPaperAnalysisRecordBinding((LinearLayout) rootView, llParent, llWxUrl, tvCopy,
          tvOrderSn, tvPayTime, tvPrice, tvTitle);
    }
    // Reached only through a break; the resource name of the first missing id becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
