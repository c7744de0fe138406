/*
 * Binds the dialog_room_settings layout. bind resolves six required children under the root
 * LinearLayout: an ImageView, two LinearLayouts, a RecyclerView and two SwitchCompat views. It
 * returns them in an immutable holder. inflate expands the layout and hands its root to bind. The
 * first missing view, in lookup order, ends binding with an exception naming it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogRoomSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llPresetBgs;

  /**
   * This class sets neither an adapter nor a layout manager on this list, and the RecyclerView
   * shows no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPresetBgs;

  @NonNull
  public final SwitchCompat switchBlur;

  @NonNull
  public final SwitchCompat switchVirtualBg;

  /**
   * Private, so instances exist only once bind has found all six views.
   */
  private DialogRoomSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llPresetBgs,
      @NonNull RecyclerView rvPresetBgs, @NonNull SwitchCompat switchBlur,
      @NonNull SwitchCompat switchVirtualBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llPresetBgs = llPresetBgs;
    this.rvPresetBgs = rvPresetBgs;
    this.switchBlur = switchBlur;
    this.switchVirtualBg = switchVirtualBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so bind sees the layout root. When parent is non-null it
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_preset_bgs;
      LinearLayout llPresetBgs = ViewBindings.findChildViewById(rootView, id);
      if (llPresetBgs == null) {
        break missingId;
      }

      id = R.id.rv_preset_bgs;
      RecyclerView rvPresetBgs = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetBgs == null) {
        break missingId;
      }

      id = R.id.switch_blur;
      // A view found under switch_blur that is not a SwitchCompat raises ClassCastException here
      // rather than the missing-view error.
      SwitchCompat switchBlur = ViewBindings.findChildViewById(rootView, id);
      if (switchBlur == null) {
        break missingId;
      }

      id = R.id.switch_virtual_bg;
      SwitchCompat switchVirtualBg = ViewBindings.findChildViewById(rootView, id);
      if (switchVirtualBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new DialogRoomSettingsBinding((LinearLayout) rootView, ivClose, llClose, llPresetBgs,
          rvPresetBgs, switchBlur, switchVirtualBg);
    }
    // id names whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
