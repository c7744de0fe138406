/*
 * Inflates or wraps R.layout.include_flash, whose root is a RadioGroup holding four
 * ToggleRadioButton children. bind finds rb_auto, rb_close, rb_light and rb_open in that order. It
 * throws with the first absent ID's name, and otherwise builds the holder. The rgFlash field and
 * getRoot return the same RadioGroup.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.camrea.ToggleRadioButton;

public final class IncludeFlashBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final ToggleRadioButton rbAuto;

  @NonNull
  public final ToggleRadioButton rbClose;

  @NonNull
  public final ToggleRadioButton rbLight;

  @NonNull
  public final ToggleRadioButton rbOpen;

  /**
   * Same object as rootView. It is the root itself, not a child found by ID, so it can never be
   * reported missing.
   */
  @NonNull
  public final RadioGroup rgFlash;

  private IncludeFlashBinding(@NonNull RadioGroup rootView, @NonNull ToggleRadioButton rbAuto,
      @NonNull ToggleRadioButton rbClose, @NonNull ToggleRadioButton rbLight,
      @NonNull ToggleRadioButton rbOpen, @NonNull RadioGroup rgFlash) {
    this.rootView = rootView;
    this.rbAuto = rbAuto;
    this.rbClose = rbClose;
    this.rbLight = rbLight;
    this.rbOpen = rbOpen;
    this.rgFlash = rgFlash;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RadioGroup root; with attachToParent true a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.include_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFlashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_auto;
      ToggleRadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_close;
      ToggleRadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_light;
      ToggleRadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rb_open;
      ToggleRadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      // Taken by casting rather than by findChildViewById, which searches only below rootView. The
      // root's own ID is therefore never checked, and the cast fails with ClassCastException if
      // the root is not a RadioGroup.
      RadioGroup rgFlash = (RadioGroup) rootView;

      return new IncludeFlashBinding((RadioGroup) rootView, rbAuto, rbClose, rbLight, rbOpen,
          rgFlash);
    }
    // Only the four button IDs can reach here; for instance, a missing rb_light yields a message
    // ending in id/rb_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
