/*
 * Wraps one inflated address-list row and gives callers typed references to its six child views,
 * so they need no repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by id under the given root. It builds the binding only when every child is found,
 * and otherwise throws naming the first id that is absent. The root view must be a LinearLayout,
 * because bind casts it to one.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelAddress;

  @NonNull
  public final LinearLayout llEditAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDefault;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each public field is therefore non-null for the binding's whole life.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelAddress, @NonNull LinearLayout llEditAddress,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.llDelAddress = llDelAddress;
    this.llEditAddress = llEditAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no parent to build its layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the parent still supplies
    // layout params. The add is then done by hand below, and the view kept is the row itself
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A return inside this labeled block ends the method, so the code after the block runs only
    // when a break reports a missing child.
    missingId: {
      id = R.id.ll_del_address;
      LinearLayout llDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDelAddress == null) {
        break missingId;
      }

      id = R.id.ll_edit_address;
      LinearLayout llEditAddress = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_del_address is found but ll_edit_address is not, control leaves here with
      // id set to ll_edit_address, and the last four ids are never searched.
      if (llEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new ItemAddressListBinding((LinearLayout) rootView, llDelAddress, llEditAddress,
          tvAddressInfo, tvContactName, tvContactPhone, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
