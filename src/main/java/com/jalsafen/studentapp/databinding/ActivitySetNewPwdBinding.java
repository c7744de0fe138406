/*
 * Binds the activity_set_new_pwd layout to five typed child views plus its LinearLayout root. Both
 * inflate methods end in bind, which finds et_input_pwd, iv_pwd_eye, ll_close_page, ll_pwd_eye and
 * tv_commit in that order and calls the private constructor only when all five exist. The first
 * missing id is reported by resource name in a NullPointerException.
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
 * 设置新密码
 */
public final class ActivitySetNewPwdBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final LinearLayout llClosePage;

  @NonNull
  public final LinearLayout llPwdEye;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded, so no field
   * is null.
   */
  private ActivitySetNewPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputPwd,
      @NonNull ImageView ivPwdEye, @NonNull LinearLayout llClosePage, @NonNull LinearLayout llPwdEye,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.ivPwdEye = ivPwdEye;
    this.llClosePage = llClosePage;
    this.llPwdEye = llPwdEye;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_new_pwd, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids with views of the declared types.
   */
  @NonNull
  public static ActivitySetNewPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_close_page is missing, the block exits with id = R.id.ll_close_page, and
    // ll_pwd_eye and tv_commit are never checked.
    missingId: {
      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_close_page;
      LinearLayout llClosePage = ViewBindings.findChildViewById(rootView, id);
      if (llClosePage == null) {
        break missingId;
      }

      id = R.id.ll_pwd_eye;
      LinearLayout llPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (llPwdEye == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivitySetNewPwdBinding((LinearLayout) rootView, etInputPwd, ivPwdEye,
          llClosePage, llPwdEye, tvCommit);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
