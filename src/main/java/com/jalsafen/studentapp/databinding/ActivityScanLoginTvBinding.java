/*
 * Holds typed references to the views of the activity_scan_login_tv layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up eleven child views by id and hands them, with the root cast to LinearLayout,
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final and non-null, so all views are resolved once, up front.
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
import com.sunfusheng.GlideImageView;

public final class ActivityScanLoginTvBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeCheckBox;

  /**
   * Typed as GlideImageView, so the layout must declare that class for iv_img; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final LinearLayout llAgreeCheckBox;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentLoginSuccess;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityScanLoginTvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreeCheckBox, @NonNull GlideImageView ivImg,
      @NonNull LinearLayout llAgreeCheckBox, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llParentLoginSuccess, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDevice, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvTitleContent,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivAgreeCheckBox = ivAgreeCheckBox;
    this.ivImg = ivImg;
    this.llAgreeCheckBox = llAgreeCheckBox;
    this.llBack = llBack;
    this.llParentLoginSuccess = llParentLoginSuccess;
    this.tvLogin = tvLogin;
    this.tvLoginDevice = tvLoginDevice;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // and attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_scan_login_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginTvBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in this order and the first null jumps out of the block. For example, if iv_img
    // is absent, id holds R.id.iv_img at the break and the remaining nine lookups never run.
    missingId: {
      id = R.id.iv_agree_check_box;
      ImageView ivAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_img;
      GlideImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_agree_check_box;
      LinearLayout llAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_login_success;
      LinearLayout llParentLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llParentLoginSuccess == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_device;
      TextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDevice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityScanLoginTvBinding((LinearLayout) rootView, ivAgreeCheckBox, ivImg,
          llAgreeCheckBox, llBack, llParentLoginSuccess, tvLogin, tvLoginDevice, tvPrivacyAgreement,
          tvSuccessTitle, tvTitleContent, tvUserAgreement);
    }
    // getResourceName turns the failed integer id into its package:type/entry name, so the message
    // ends with something like :id/tv_login rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
