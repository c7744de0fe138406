/*
 * Binds nine views of the dialog_video_library_unlock layout to typed fields: one EditText, three
 * LinearLayouts and five TextViews. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Bind looks up each view in the order
 * its fields are declared and fails fast at the first missing one. Only a complete set of nine
 * views produces a binding, so no public field can be null afterwards.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogVideoLibraryUnlockBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in this binding, found under id et_input_code; reading or watching its
   * text is left to the caller.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Both ll_parent_lock_sms_code and ll_parent_lock_tip are plain containers here; which of them
   * is shown is decided outside this class.
   */
  @NonNull
  public final LinearLayout llParentLockSmsCode;

  @NonNull
  public final LinearLayout llParentLockTip;

  @NonNull
  public final TextView tvConfirmUnlock;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final TextView tvToUnlock;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so a binding only comes from bind, which checks that every argument is present before
   * calling it.
   */
  private DialogVideoLibraryUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llParentLockSmsCode, @NonNull LinearLayout llParentLockTip,
      @NonNull TextView tvConfirmUnlock, @NonNull TextView tvGetCode, @NonNull TextView tvTimeStr,
      @NonNull TextView tvToUnlock, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.llBack = llBack;
    this.llParentLockSmsCode = llParentLockSmsCode;
    this.llParentLockTip = llParentLockTip;
    this.tvConfirmUnlock = tvConfirmUnlock;
    this.tvGetCode = tvGetCode;
    this.tvTimeStr = tvTimeStr;
    this.tvToUnlock = tvToUnlock;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLibraryUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLibraryUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_library_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLibraryUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: if more than one view is missing, the exception
      // names the earliest in this sequence.
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_lock_sms_code;
      LinearLayout llParentLockSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llParentLockSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_parent_lock_tip;
      LinearLayout llParentLockTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentLockTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm_unlock;
      TextView tvConfirmUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmUnlock == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_to_unlock;
      TextView tvToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvToUnlock == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All nine lookups returned non-null views, so the constructor's non-null contract holds; a
      // root that is not a LinearLayout throws ClassCastException instead.
      return new DialogVideoLibraryUnlockBinding((LinearLayout) rootView, etInputCode, llBack,
          llParentLockSmsCode, llParentLockTip, tvConfirmUnlock, tvGetCode, tvTimeStr, tvToUnlock,
          tvUserPhone);
    }
    // Example: with et_input_code and ll_back present but ll_parent_lock_sms_code absent, id holds
    // that third id, and the remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
