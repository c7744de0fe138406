/*
 * Gives typed access to the six required children of layout activity_change_phone_number: two
 * EditTexts, a LinearLayout, the nested title binding and two TextViews. inflate turns the layout
 * into a view tree and passes its root to bind. bind resolves each child by id and feeds them to
 * the private constructor. A missing child stops binding with a NullPointerException that names
 * its id.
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

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final LinearLayout llClearPhoneInput;

  /**
   * Holds a nested binding built from the ll_title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode, @NonNull EditText etInputMobile,
      @NonNull LinearLayout llClearPhoneInput, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvFinish, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputMobile = etInputMobile;
    this.llClearPhoneInput = llClearPhoneInput;
    this.llTitle = llTitle;
    this.tvFinish = tvFinish;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below so that bind always receives the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in alphabetical order of id name, so if both et_input_mobile and tv_get_code are
    // missing, et_input_mobile is the one named in the exception.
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

      id = R.id.ll_clear_phone_input;
      LinearLayout llClearPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llClearPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as View and wrapped by CommonTitleBinding.bind on the next step.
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

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, etInputCode,
          etInputMobile, llClearPhoneInput, binding_llTitle, tvFinish, tvGetCode);
    }
    // id still holds the resource id of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
