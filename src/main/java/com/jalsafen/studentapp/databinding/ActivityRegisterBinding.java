/*
 * Gives typed access to the twelve required views of the activity_register layout: four EditText
 * inputs, one ImageView, three LinearLayout containers and four TextView items. Either inflate
 * overload builds the tree and passes it to bind. bind checks each child by id in field order,
 * throws a NullPointerException naming the first one absent, and otherwise passes them all with
 * the root to the private constructor.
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

/**
 * The constructor is private, so bind, reached directly or through inflate, is the only way to get
 * an instance. Every field is final and fixed at construction.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdAgain;

  @NonNull
  public final ImageView ivAgreeCheckBox;

  @NonNull
  public final LinearLayout llAgreeCheckBox;

  @NonNull
  public final LinearLayout llClearPhoneInput;

  @NonNull
  public final LinearLayout llClosePage;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Plain assignment with no validation. bind calls it only once all twelve views have been found.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCode,
      @NonNull EditText etInputMobile, @NonNull EditText etInputPwd,
      @NonNull EditText etInputPwdAgain, @NonNull ImageView ivAgreeCheckBox,
      @NonNull LinearLayout llAgreeCheckBox, @NonNull LinearLayout llClearPhoneInput,
      @NonNull LinearLayout llClosePage, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputMobile = etInputMobile;
    this.etInputPwd = etInputPwd;
    this.etInputPwdAgain = etInputPwdAgain;
    this.ivAgreeCheckBox = ivAgreeCheckBox;
    this.llAgreeCheckBox = llAgreeCheckBox;
    this.llClearPhoneInput = llClearPhoneInput;
    this.llClosePage = llClosePage;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false. The root's layout attributes
   * then have no container to produce LayoutParams from.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when inflating, so root is the new layout, not the parent. When
   * attachToParent is true, parent must not be null for addView. The view is added before bind, so
   * if bind throws, it stays in parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, never rootView itself. If a view carrying one of these ids is
   * not of the declared class, the typed assignment throws ClassCastException rather than falling
   * through to the missing-view message.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // Example: if et_input_pwd_again and tv_register are both absent, the fourth lookup breaks out
    // with id still set to et_input_pwd_again. The message then names only that view.
    missingId: {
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

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_pwd_again;
      EditText etInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwdAgain == null) {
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

      id = R.id.ll_close_page;
      LinearLayout llClosePage = ViewBindings.findChildViewById(rootView, id);
      if (llClosePage == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      // The cast to LinearLayout runs only after every lookup has passed, so a root of another
      // type surfaces as ClassCastException at this point.
      return new ActivityRegisterBinding((LinearLayout) rootView, etInputCode, etInputMobile,
          etInputPwd, etInputPwdAgain, ivAgreeCheckBox, llAgreeCheckBox, llClearPhoneInput,
          llClosePage, tvGetCode, tvPrivacyAgreement, tvRegister, tvUserAgreement);
    }
    // Resolves the integer id to its package:type/entry resource name, so the exception text
    // points at the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
