/*
 * Wraps one inflated item_bluedevice layout, whose root is a RelativeLayout, and keeps final
 * references to its eleven TextView children so callers reach them without their own lookups. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, then hand the root
 * to bind. A caller holding an already inflated view can call bind directly. bind looks up the
 * children in field order and builds the binding only when every one is present; otherwise it
 * throws, so any instance that exists has all eleven views.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemBluedeviceBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAskPenToUpdateRemining;

  @NonNull
  public final TextView btnCheckversion;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnFinishbatchdata;

  @NonNull
  public final TextView btnOtabyfile;

  @NonNull
  public final TextView btnOtaupdate;

  @NonNull
  public final TextView btnSleeptime;

  @NonNull
  public final TextView btnStartuploaddata;

  @NonNull
  public final TextView txMac;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txRssi;

  /**
   * Private, so instances come only from bind, after bind has already confirmed that every
   * argument is non-null.
   */
  private ItemBluedeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAskPenToUpdateRemining, @NonNull TextView btnCheckversion,
      @NonNull TextView btnConnect, @NonNull TextView btnFinishbatchdata,
      @NonNull TextView btnOtabyfile, @NonNull TextView btnOtaupdate,
      @NonNull TextView btnSleeptime, @NonNull TextView btnStartuploaddata,
      @NonNull TextView txMac, @NonNull TextView txName, @NonNull TextView txRssi) {
    this.rootView = rootView;
    this.btnAskPenToUpdateRemining = btnAskPenToUpdateRemining;
    this.btnCheckversion = btnCheckversion;
    this.btnConnect = btnConnect;
    this.btnFinishbatchdata = btnFinishbatchdata;
    this.btnOtabyfile = btnOtabyfile;
    this.btnOtaupdate = btnOtaupdate;
    this.btnSleeptime = btnSleeptime;
    this.btnStartuploaddata = btnStartuploaddata;
    this.txMac = txMac;
    this.txName = txName;
    this.txRssi = txRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so the root and the child fields always
    // belong to one view tree.
    return rootView;
  }

  @NonNull
  public static ItemBluedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluedeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so that inflate returns
    // the layout's own root rather than the parent. The parent, if given, still supplies the
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_bluedevice, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null: inflate(inflater, null, true) fails at
      // this addView call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluedeviceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // missing view's id. Only full success returns from inside it. findChildViewById searches
    // inside the root's children and never matches the root itself.
    missingId: {
      // Lookups run in field order and the first absent id decides the error: if both btn_connect
      // and tx_mac are missing, the message names btn_connect because it is checked first.
      id = R.id.btn_askPenToUpdateRemining;
      TextView btnAskPenToUpdateRemining = ViewBindings.findChildViewById(rootView, id);
      if (btnAskPenToUpdateRemining == null) {
        break missingId;
      }

      id = R.id.btn_checkversion;
      TextView btnCheckversion = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckversion == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_finishbatchdata;
      TextView btnFinishbatchdata = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishbatchdata == null) {
        break missingId;
      }

      id = R.id.btn_otabyfile;
      TextView btnOtabyfile = ViewBindings.findChildViewById(rootView, id);
      if (btnOtabyfile == null) {
        break missingId;
      }

      id = R.id.btn_otaupdate;
      TextView btnOtaupdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaupdate == null) {
        break missingId;
      }

      id = R.id.btn_sleeptime;
      TextView btnSleeptime = ViewBindings.findChildViewById(rootView, id);
      if (btnSleeptime == null) {
        break missingId;
      }

      id = R.id.btn_startuploaddata;
      TextView btnStartuploaddata = ViewBindings.findChildViewById(rootView, id);
      if (btnStartuploaddata == null) {
        break missingId;
      }

      id = R.id.tx_mac;
      TextView txMac = ViewBindings.findChildViewById(rootView, id);
      if (txMac == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_rssi;
      TextView txRssi = ViewBindings.findChildViewById(rootView, id);
      if (txRssi == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root of another type that still
      // holds these ids fails here with ClassCastException, not with the missing-view error.
      return new ItemBluedeviceBinding((RelativeLayout) rootView, btnAskPenToUpdateRemining,
          btnCheckversion, btnConnect, btnFinishbatchdata, btnOtabyfile, btnOtaupdate, btnSleeptime,
          btnStartuploaddata, txMac, txName, txRssi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
