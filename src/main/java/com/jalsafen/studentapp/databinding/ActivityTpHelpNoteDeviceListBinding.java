/*
 * Binds a layout rooted in a LinearLayout to typed, non-null fields for its title bar and five
 * device rows. inflate builds the view tree from the layout resource and hands it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the six children by id in a
 * fixed order. It builds the instance only when all six are found, and otherwise throws naming the
 * first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTpHelpNoteDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceHuawei;

  @NonNull
  public final LinearLayout llDeviceOppo;

  @NonNull
  public final LinearLayout llDeviceOther;

  @NonNull
  public final LinearLayout llDeviceVivo;

  @NonNull
  public final LinearLayout llDeviceXiaomi;

  /**
   * Kept as the included title layout's own binding rather than a raw view, so the title's inner
   * views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityTpHelpNoteDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceHuawei, @NonNull LinearLayout llDeviceOppo,
      @NonNull LinearLayout llDeviceOther, @NonNull LinearLayout llDeviceVivo,
      @NonNull LinearLayout llDeviceXiaomi, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.llDeviceHuawei = llDeviceHuawei;
    this.llDeviceOppo = llDeviceOppo;
    this.llDeviceOther = llDeviceOther;
    this.llDeviceVivo = llDeviceVivo;
    this.llDeviceXiaomi = llDeviceXiaomi;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpHelpNoteDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand. attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityTpHelpNoteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tp_help_note_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpHelpNoteDeviceListBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_device_huawei;
      LinearLayout llDeviceHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceHuawei == null) {
        break missingId;
      }

      id = R.id.ll_device_oppo;
      LinearLayout llDeviceOppo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOppo == null) {
        break missingId;
      }

      id = R.id.ll_device_other;
      LinearLayout llDeviceOther = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOther == null) {
        break missingId;
      }

      id = R.id.ll_device_vivo;
      LinearLayout llDeviceVivo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceVivo == null) {
        break missingId;
      }

      id = R.id.ll_device_xiaomi;
      LinearLayout llDeviceXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceXiaomi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityTpHelpNoteDeviceListBinding((LinearLayout) rootView, llDeviceHuawei,
          llDeviceOppo, llDeviceOther, llDeviceVivo, llDeviceXiaomi, binding_llTitle);
    }
    // For example, if the first two rows are found but ll_device_other is not, the break leaves id
    // at that row and the message ends with its "package:id/ll_device_other" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
