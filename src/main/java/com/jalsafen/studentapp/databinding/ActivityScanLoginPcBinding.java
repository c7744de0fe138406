/*
 * Binds the views of the activity_scan_login_pc layout, including a GlideImageView, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind, and bind also
 * accepts an existing view tree. bind fetches eleven required children by id in a fixed order. It
 * returns an immutable binding holding all of them or throws, naming the first id that returned
 * null.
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

public final class ActivityScanLoginPcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeCheckBox;

  /**
   * Typed as GlideImageView, so the view under iv_img must be that class or a subclass, or bind
   * fails with a cast error.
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

  private ActivityScanLoginPcBinding(@NonNull LinearLayout rootView,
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
  public static ActivityScanLoginPcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; a non-null parent still supplies layout params,
    // and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_login_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup so that a break leaves the failing one in id. If
   * tv_login is missing, for example, the message names tv_login and the five lookups after it
   * never run.
   */
  @NonNull
  public static ActivityScanLoginPcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The search is scoped to rootView, so an ll_back id that also appears in other layouts
      // resolves to this layout's view.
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

      // Reached only when all eleven lookups succeed; the cast requires the bound tree's root to
      // be a LinearLayout.
      return new ActivityScanLoginPcBinding((LinearLayout) rootView, ivAgreeCheckBox, ivImg,
          llAgreeCheckBox, llBack, llParentLoginSuccess, tvLogin, tvLoginDevice, tvPrivacyAgreement,
          tvSuccessTitle, tvTitleContent, tvUserAgreement);
    }
    // Reached only through a break; the numeric id is turned into its readable package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
