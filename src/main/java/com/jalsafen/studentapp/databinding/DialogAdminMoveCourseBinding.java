/*
 * Binds the dialog_admin_move_course layout to typed references: a LinearLayout root, the
 * TextViews btn_left and btn_right, and the EditTexts et_phone and et_user_note. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that already exists. bind
 * resolves every child before it constructs the object, so a returned instance never holds a null
 * field. A layout without one of the four ids fails at bind time instead.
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

public final class DialogAdminMoveCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserNote;

  private DialogAdminMoveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull EditText etPhone,
      @NonNull EditText etUserNote) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPhone = etPhone;
    this.etUserNote = etUserNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdminMoveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminMoveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params. Attaching is left to addView below, so
    // bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_admin_move_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminMoveCourseBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      // Say btn_left and btn_right resolve but et_phone does not. The block is then left with id
      // still set to R.id.et_phone, so the error names et_phone.
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_note;
      EditText etUserNote = ViewBindings.findChildViewById(rootView, id);
      if (etUserNote == null) {
        break missingId;
      }

      return new DialogAdminMoveCourseBinding((LinearLayout) rootView, btnLeft, btnRight, etPhone,
          etUserNote);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/et_phone,
    // which is easier to trace than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
