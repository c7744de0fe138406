/*
 * Binds the views of the activity_note_vip_center layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called on a tree that already exists. bind resolves every child
 * ID inside one labeled block and either returns a fully populated instance or throws. As a
 * result, no instance ever holds a null view field. The root is kept private and exposed only
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.KfDragLayout;
import com.sunfusheng.GlideImageView;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers to a
 * view inside the tree whose top is returned by getRoot.
 */
public final class ActivityNoteVipCenterBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to RelativeLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KfDragLayout dragKf;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivBenefitsDetailBottomHover;

  @NonNull
  public final GlideImageView ivVipBenefitsDetail;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView rcVipGoods;

  @NonNull
  public final RelativeLayout rlParentVipBenefitsDetail;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvNoteVipRecord;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Only stores the references. All checking for missing views happens in bind before this is
   * reached, which is why every parameter can be marked non-null.
   */
  private ActivityNoteVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull KfDragLayout dragKf, @NonNull GlideImageView ivAvatar,
      @NonNull ImageView ivBenefitsDetailBottomHover, @NonNull GlideImageView ivVipBenefitsDetail,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llParentTitle, @NonNull LinearLayout llRefresh,
      @NonNull RecyclerView rcVipGoods, @NonNull RelativeLayout rlParentVipBenefitsDetail,
      @NonNull TextView tvAgreement, @NonNull TextView tvNoteVipRecord, @NonNull TextView tvPay,
      @NonNull TextView tvUserName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.dragKf = dragKf;
    this.ivAvatar = ivAvatar;
    this.ivBenefitsDetailBottomHover = ivBenefitsDetailBottomHover;
    this.ivVipBenefitsDetail = ivVipBenefitsDetail;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llParentTitle = llParentTitle;
    this.llRefresh = llRefresh;
    this.rcVipGoods = rcVipGoods;
    this.rlParentVipBenefitsDetail = rlParentVipBenefitsDetail;
    this.tvAgreement = tvAgreement;
    this.tvNoteVipRecord = tvNoteVipRecord;
    this.tvPay = tvPay;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new tree detached, with no parent to derive layout params
    // from. The caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params for the root
    // from parent. It still returns the layout's own top view rather than the parent, so bind
    // always receives the root it expects.
    View root = inflater.inflate(R.layout.activity_note_vip_center, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVipCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block leaves id holding the ID that was just looked up, so the
    // code after the block knows which view failed. Reaching the return inside means all fifteen
    // lookups succeeded.
    missingId: {
      id = R.id.drag_kf;
      // findChildViewById returns null when no view with this ID is found. Its generic result is
      // assigned straight to the declared type, so a view of another class under this ID fails
      // here with ClassCastException.
      KfDragLayout dragKf = ViewBindings.findChildViewById(rootView, id);
      if (dragKf == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_benefits_detail_bottom_hover;
      ImageView ivBenefitsDetailBottomHover = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsDetailBottomHover == null) {
        break missingId;
      }

      id = R.id.iv_vip_benefits_detail;
      GlideImageView ivVipBenefitsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBenefitsDetail == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rc_vip_goods;
      RecyclerView rcVipGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcVipGoods == null) {
        break missingId;
      }

      id = R.id.rl_parent_vip_benefits_detail;
      RelativeLayout rlParentVipBenefitsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlParentVipBenefitsDetail == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_note_vip_record;
      TextView tvNoteVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteVipRecord == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout. That check only
      // runs after every child was found.
      return new ActivityNoteVipCenterBinding((RelativeLayout) rootView, dragKf, ivAvatar,
          ivBenefitsDetailBottomHover, ivVipBenefitsDetail, llBack, llBottom, llParentTitle,
          llRefresh, rcVipGoods, rlParentVipBenefitsDetail, tvAgreement, tvNoteVipRecord, tvPay,
          tvUserName, tvVipTime);
    }
    // Converts the integer ID into its resource name, for example
    // "com.jalsafen.studentapp:id/tv_pay", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning means bind never hands out a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
