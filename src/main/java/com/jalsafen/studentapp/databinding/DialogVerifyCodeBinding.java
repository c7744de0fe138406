/*
 * Binds the views of the dialog_verify_code layout to typed fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads end in bind. Bind looks up six child views
 * in a fixed order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * always refers to the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.verifycode.ClickVerifyCode;

public final class DialogVerifyCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom widget found under id cf_code; it is the first lookup, so a layout without it fails
   * before any other view is checked.
   */
  @NonNull
  public final ClickVerifyCode cfCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RelativeLayout rlParentCode;

  @NonNull
  public final TextView tvVerifyText;

  private DialogVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull ClickVerifyCode cfCode,
      @NonNull ImageView ivBg, @NonNull LinearLayout llClose, @NonNull LinearLayout llReset,
      @NonNull RelativeLayout rlParentCode, @NonNull TextView tvVerifyText) {
    this.rootView = rootView;
    this.cfCode = cfCode;
    this.ivBg = ivBg;
    this.llClose = llClose;
    this.llReset = llReset;
    this.rlParentCode = rlParentCode;
    this.tvVerifyText = tvVerifyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent, so the root's layout params are not set from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is kept
    // false here and done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cf_code;
      ClickVerifyCode cfCode = ViewBindings.findChildViewById(rootView, id);
      if (cfCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.rl_parent_code;
      RelativeLayout rlParentCode = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_text;
      TextView tvVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; if the root is some other view type, the cast
      // throws ClassCastException rather than the NullPointerException below.
      return new DialogVerifyCodeBinding((LinearLayout) rootView, cfCode, ivBg, llClose, llReset,
          rlParentCode, tvVerifyText);
    }
    // Example: if cf_code is found but iv_bg is not, id still holds R.id.iv_bg here, and the
    // message ends with its full resource name in the form package:id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
