/*
 * Wraps the order confirmation layout and gives typed, non-null references to its address, course,
 * amount, payment-type list and pay views. Callers either use inflate, which hands the new root to
 * bind, or pass a root they already inflated straight to bind. bind looks up each required child
 * by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressAdd;

  @NonNull
  public final LinearLayout llAddressInfo;

  /**
   * Held as a CommonTitleBinding rather than a View, so the title bar's own children are reached
   * through this nested binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPayType;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressMobile;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvExpireStr;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTextCourseInfo;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps every field
   * below non-null.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressAdd, @NonNull LinearLayout llAddressInfo,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPayType,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvAddressMobile,
      @NonNull TextView tvAddressName, @NonNull TextView tvChapterNum,
      @NonNull TextView tvCourseName, @NonNull TextView tvDefault, @NonNull TextView tvExpireStr,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvPay, @NonNull TextView tvTextCourseInfo) {
    this.rootView = rootView;
    this.llAddressAdd = llAddressAdd;
    this.llAddressInfo = llAddressInfo;
    this.llTitle = llTitle;
    this.rcPayType = rcPayType;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressMobile = tvAddressMobile;
    this.tvAddressName = tvAddressName;
    this.tvChapterNum = tvChapterNum;
    this.tvCourseName = tvCourseName;
    this.tvDefault = tvDefault;
    this.tvExpireStr = tvExpireStr;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPay = tvPay;
    this.tvTextCourseInfo = tvTextCourseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root and
    // not the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Passing true requires a non-null parent, because the root is then added to it by hand before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding the missing view. Lookups stop at the first miss: if tv_course_name and tv_pay are
    // both absent, only tv_course_name is reported because it is checked earlier.
    missingId: {
      id = R.id.ll_address_add;
      LinearLayout llAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAddressAdd == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped at once, before the remaining lookups run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_pay_type;
      RecyclerView rcPayType = ViewBindings.findChildViewById(rootView, id);
      if (rcPayType == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_mobile;
      TextView tvAddressMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMobile == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_expire_str;
      TextView tvExpireStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireStr == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_text_course_info;
      TextView tvTextCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCourseInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException instead of the missing-id message.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, llAddressAdd, llAddressInfo,
          binding_llTitle, rcPayType, tvAddressInfo, tvAddressMobile, tvAddressName, tvChapterNum,
          tvCourseName, tvDefault, tvExpireStr, tvOrderAmount, tvPay, tvTextCourseInfo);
    }
    // Reached only through a break. getResourceName turns the integer id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
