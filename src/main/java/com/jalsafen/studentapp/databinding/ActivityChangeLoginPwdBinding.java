/*
 * Holds typed references to the views of layout activity_change_login_pwd so callers reach them
 * without repeated id lookups. Instances come only from inflate or bind. inflate builds the view
 * tree from the layout and hands its root to bind, which finds each of the eleven required
 * children by id and passes them to the private constructor. Every field is final and set once, so
 * a reinflated tree needs a new binding.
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

public final class ActivityChangeLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivNewPwdAgainEye;

  @NonNull
  public final ImageView ivNewPwdEye;

  @NonNull
  public final ImageView ivOldPwdEye;

  @NonNull
  public final LinearLayout llNewPwdAgainEye;

  @NonNull
  public final LinearLayout llNewPwdEye;

  @NonNull
  public final LinearLayout llOldPwdEye;

  /**
   * Not a plain view: the ll_title child is wrapped in a CommonTitleBinding, so its own children
   * are reached through this nested binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityChangeLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdAgain, @NonNull EditText etOldPwd,
      @NonNull ImageView ivNewPwdAgainEye, @NonNull ImageView ivNewPwdEye,
      @NonNull ImageView ivOldPwdEye, @NonNull LinearLayout llNewPwdAgainEye,
      @NonNull LinearLayout llNewPwdEye, @NonNull LinearLayout llOldPwdEye,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.ivNewPwdAgainEye = ivNewPwdAgainEye;
    this.ivNewPwdEye = ivNewPwdEye;
    this.ivOldPwdEye = ivOldPwdEye;
    this.llNewPwdAgainEye = llNewPwdAgainEye;
    this.llNewPwdEye = llNewPwdEye;
    this.llOldPwdEye = llOldPwdEye;
    this.llTitle = llTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the returned root
    // is the layout's own top view and never parent. The parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_change_login_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginPwdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A labelled block: any break skips the return and falls through to the throw below, with id
    // still holding the lookup that failed. For example, if et_new_pwd and tv_finish are both
    // absent, the first check breaks, so only et_new_pwd is reported.
    missingId: {
      id = R.id.et_new_pwd;
      // findChildViewById is generic, so the result is cast to EditText at this assignment. A view
      // of another class under this id throws ClassCastException instead of being reported
      // missing.
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      EditText etNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_new_pwd_again_eye;
      ImageView ivNewPwdAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdAgainEye == null) {
        break missingId;
      }

      id = R.id.iv_new_pwd_eye;
      ImageView ivNewPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdEye == null) {
        break missingId;
      }

      id = R.id.iv_old_pwd_eye;
      ImageView ivOldPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd_again_eye;
      LinearLayout llNewPwdAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdAgainEye == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd_eye;
      LinearLayout llNewPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd_eye;
      LinearLayout llOldPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain View because it is handed to CommonTitleBinding.bind rather than stored
      // directly.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityChangeLoginPwdBinding((LinearLayout) rootView, etNewPwd, etNewPwdAgain,
          etOldPwd, ivNewPwdAgainEye, ivNewPwdEye, ivOldPwdEye, llNewPwdAgainEye, llNewPwdEye,
          llOldPwdEye, binding_llTitle, tvFinish);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/et_old_pwd,
    // which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
