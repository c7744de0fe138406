/*
 * Binds layout activity_check_phone to typed fields: two EditTexts, two LinearLayouts and two
 * TextViews, with no nested title binding. inflate creates the view tree and always goes through
 * bind. bind searches the tree for each of the six ids in alphabetical order and stops at the
 * first one absent, throwing a NullPointerException with that id's resource name. Success yields
 * an immutable holder whose getRoot is the inflated LinearLayout.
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

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final LinearLayout llClearPhoneInput;

  @NonNull
  public final LinearLayout llClosePage;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so bind is the only path that creates an instance and it supplies non-null views
   * only.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCode,
      @NonNull EditText etInputMobile, @NonNull LinearLayout llClearPhoneInput,
      @NonNull LinearLayout llClosePage, @NonNull TextView tvGetCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputMobile = etInputMobile;
    this.llClearPhoneInput = llClearPhoneInput;
    this.llClosePage = llClosePage;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so bind receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves the block with id set to the failing lookup. For example, a layout lacking
    // only tv_next passes five checks and reports tv_next.
    missingId: {
      id = R.id.et_input_code;
      // The generic lookup casts on assignment, so a view of the wrong class under et_input_code
      // throws ClassCastException rather than the missing-view error.
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_mobile;
      EditText etInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobile == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All six children were found. rootView must itself be a LinearLayout for this cast to
      // succeed.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, etInputCode, etInputMobile,
          llClearPhoneInput, llClosePage, tvGetCode, tvNext);
    }
    // Turns the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
