/*
 * Gives the edit-address screen typed access to its views. inflate builds the tree from
 * R.layout.activity_edit_address and passes its root to bind, which checks eight child IDs in
 * field order. The included title view is wrapped in its own CommonTitleBinding rather than stored
 * as a raw View. bind either returns a complete binding or throws naming the first missing ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAreaInfo;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Holds a nested binding, so callers reach the title's views through llTitle's own fields
   * instead of searching the tree.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final Switch switchDefaultAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives the title as an already-built CommonTitleBinding; raw views for the other fields.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAreaInfo,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull LinearLayout llArea, @NonNull CommonTitleBinding llTitle,
      @NonNull Switch switchDefaultAddress, @NonNull TextView tvArea, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAreaInfo = etAreaInfo;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.llArea = llArea;
    this.llTitle = llTitle;
    this.switchDefaultAddress = switchDefaultAddress;
    this.tvArea = tvArea;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout params; attaching happens in the next step.
    // It must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_area_info;
      EditText etAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAreaInfo == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // bound by CommonTitleBinding.bind below.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates in place of this
      // method's missing-ID message.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.switch_default_address;
      Switch switchDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etAreaInfo, etContactName,
          etContactPhone, llArea, binding_llTitle, switchDefaultAddress, tvArea, tvSave);
    }
    // id still holds the ID of the view that broke out. A missing tv_area, for instance, yields a
    // message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
