/*
 * Holds typed references to the password-login screen's views so callers avoid repeated ID
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * the twelve child views by ID and hands them, with the root, to the private constructor. An
 * instance exists only when every view was found; otherwise bind throws with the first missing ID.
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

public final class ActivityLoginByPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivAgreeCheckBox;

  @NonNull
  public final LinearLayout llAgreeCheckBox;

  @NonNull
  public final LinearLayout llClearPhoneInput;

  @NonNull
  public final LinearLayout llVisitorLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null; that is what makes each public field safe to use without a null check.
   */
  private ActivityLoginByPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMobile, @NonNull EditText etInputPwd,
      @NonNull ImageView ivAgreeCheckBox, @NonNull LinearLayout llAgreeCheckBox,
      @NonNull LinearLayout llClearPhoneInput, @NonNull LinearLayout llVisitorLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvLoginByCode,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etInputMobile = etInputMobile;
    this.etInputPwd = etInputPwd;
    this.ivAgreeCheckBox = ivAgreeCheckBox;
    this.llAgreeCheckBox = llAgreeCheckBox;
    this.llClearPhoneInput = llClearPhoneInput;
    this.llVisitorLogin = llVisitorLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginByCode = tvLoginByCode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Returns the same view bind received, already cast, so callers get the inflated layout's top
   * view rather than any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root instead of the parent; passing
    // the parent still lets its layout params apply. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_login_by_pwd, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPwdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed; the return inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.et_input_mobile;
      // findChildViewById searches the root's descendants and skips the root itself, so an ID
      // placed on the root would not be found here.
      EditText etInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobile == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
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

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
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

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // example the root of a different layout.
      return new ActivityLoginByPwdBinding((LinearLayout) rootView, etInputMobile, etInputPwd,
          ivAgreeCheckBox, llAgreeCheckBox, llClearPhoneInput, llVisitorLogin, tvForgetPwd,
          tvLogin, tvLoginByCode, tvPrivacyAgreement, tvRegister, tvUserAgreement);
    }
    // getResourceName turns the int ID into its full "package:id/name" form, so a missing tv_login
    // yields a message ending in ":id/tv_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
