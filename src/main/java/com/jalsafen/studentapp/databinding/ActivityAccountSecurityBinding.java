/*
 * Gives typed access to the views of the activity_account_security layout. inflate inflates the
 * layout and passes its root to bind, which finds each child by id, wraps ll_title in a
 * CommonTitleBinding, and passes them all to the private constructor. A missing id ends bind with
 * a NullPointerException naming that id, so no instance ever holds a null view. The layout root
 * must be a LinearLayout because bind casts it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llEditPassword;

  /**
   * Nested title binding built from the view with id ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvPasswordSetStatus;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTextPasswordSetStatus;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangePhoneNumber, @NonNull LinearLayout llDeleteAccount,
      @NonNull LinearLayout llEditPassword, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvPasswordSetStatus, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTextPasswordSetStatus) {
    this.rootView = rootView;
    this.llChangePhoneNumber = llChangePhoneNumber;
    this.llDeleteAccount = llDeleteAccount;
    this.llEditPassword = llEditPassword;
    this.llTitle = llTitle;
    this.tvPasswordSetStatus = tvPasswordSetStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTextPasswordSetStatus = tvTextPasswordSetStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, so the returned binding wraps the
    // new root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id, and the code
    // after the block throws using that id.
    missingId: {
      id = R.id.ll_change_phone_number;
      LinearLayout llChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_edit_password;
      LinearLayout llEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEditPassword == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built only after ll_title is found; a failure inside the nested bind propagates out of
      // this method.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_password_set_status;
      TextView tvPasswordSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSetStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_password_set_status;
      TextView tvTextPasswordSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPasswordSetStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, llChangePhoneNumber,
          llDeleteAccount, llEditPassword, binding_llTitle, tvPasswordSetStatus, tvPhoneNumber,
          tvTextPasswordSetStatus);
    }
    // Resolves the numeric id to its resource name, such as
    // "com.jalsafen.studentapp:id/tv_phone_number", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
