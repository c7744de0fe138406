/*
 * Binds the thirteen views of the activity_login layout: two EditTexts, one ImageView, four
 * LinearLayouts and six TextViews. inflate builds the view tree and passes it to bind, which
 * treats every id as required and looks them up in a fixed order. bind returns a binding only when
 * all thirteen are found under a LinearLayout root; otherwise it throws naming the first absent
 * id. No field is optional, so a layout variant that drops any of these views, however minor,
 * cannot be bound by this class.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final ImageView ivAgreeCheckBox;

  @NonNull
  public final LinearLayout llAgreeCheckBox;

  @NonNull
  public final LinearLayout llClearPhoneInput;

  @NonNull
  public final LinearLayout llVisitorLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Argument order in bind must match this parameter list exactly; neighbouring parameters share
   * types (four LinearLayouts, six TextViews), so a swapped pair would still compile but fill the
   * wrong fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCode,
      @NonNull EditText etInputMobile, @NonNull ImageView ivAgreeCheckBox,
      @NonNull LinearLayout llAgreeCheckBox, @NonNull LinearLayout llClearPhoneInput,
      @NonNull LinearLayout llVisitorLogin, @NonNull LinearLayout llWxLogin,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputMobile = etInputMobile;
    this.ivAgreeCheckBox = ivAgreeCheckBox;
    this.llAgreeCheckBox = llAgreeCheckBox;
    this.llClearPhoneInput = llClearPhoneInput;
    this.llVisitorLogin = llVisitorLogin;
    this.llWxLogin = llWxLogin;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not applied and the view is not
    // attached; the caller sets it as content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens solely in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing; if both
      // et_input_code and tv_login are absent, the block exits at the first lookup and only
      // et_input_code is named.
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_mobile;
      EditText etInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobile == null) {
        break missingId;
      }

      id = R.id.iv_agree_check_box;
      ImageView ivAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_agree_check_box;
      LinearLayout llAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_clear_phone_input;
      LinearLayout llClearPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llClearPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_visitor_login;
      LinearLayout llVisitorLogin = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etInputCode, etInputMobile,
          ivAgreeCheckBox, llAgreeCheckBox, llClearPhoneInput, llVisitorLogin, llWxLogin, tvGetCode,
          tvLogin, tvPrivacyAgreement, tvPwdLogin, tvRegister, tvUserAgreement);
    }
    // getResourceName turns the numeric id still held in id into package:type/name form; a missing
    // tv_register yields a message ending in :id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
