/*
 * Gives a screen typed access to the activity_set_pwd layout: two EditTexts, two ImageViews, two
 * LinearLayouts, the included title and a finish TextView. inflate builds the tree and hands it to
 * bind, which looks the eight ids up in field order. bind wraps the title include in a
 * CommonTitleBinding and keeps everything in final fields. A missing id makes bind throw rather
 * than return a partly filled binding.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivPwdAgainEye;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final LinearLayout llPwdAgainEye;

  @NonNull
  public final LinearLayout llPwdEye;

  /**
   * Holds a nested binding for the included title rather than the raw view, so its children are
   * reached through this field.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull ImageView ivPwdAgainEye, @NonNull ImageView ivPwdEye,
      @NonNull LinearLayout llPwdAgainEye, @NonNull LinearLayout llPwdEye,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivPwdAgainEye = ivPwdAgainEye;
    this.ivPwdEye = ivPwdEye;
    this.llPwdAgainEye = llPwdAgainEye;
    this.llPwdEye = llPwdEye;
    this.llTitle = llTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every lookup below sets id first, so after a break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_pwd_again_eye;
      ImageView ivPwdAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdAgainEye == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_pwd_again_eye;
      LinearLayout llPwdAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (llPwdAgainEye == null) {
        break missingId;
      }

      id = R.id.ll_pwd_eye;
      LinearLayout llPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (llPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Bound right after its lookup, before tv_finish is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etPwd, etPwdAgain, ivPwdAgainEye,
          ivPwdEye, llPwdAgainEye, llPwdEye, binding_llTitle, tvFinish);
    }
    // Only reached through a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
