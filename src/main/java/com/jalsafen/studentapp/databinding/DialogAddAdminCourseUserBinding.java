/*
 * Binds the dialog_add_admin_course_user layout to typed fields. Its LinearLayout body holds two
 * text buttons, phone and note inputs, a custom-time row and three time labels. inflate builds the
 * hierarchy, attaches it to a parent on request and passes the root to bind. bind resolves all
 * eight children in declaration order and constructs the binding only when every one is present;
 * otherwise it throws, naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding always refers to the single hierarchy it was built from.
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

public final class DialogAddAdminCourseUserBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvTimeCustom;

  @NonNull
  public final TextView tvTimeDefault;

  private DialogAddAdminCourseUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull EditText etPhone,
      @NonNull EditText etUserNote, @NonNull LinearLayout llCustomTime,
      @NonNull TextView tvCustomTime, @NonNull TextView tvTimeCustom,
      @NonNull TextView tvTimeDefault) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPhone = etPhone;
    this.etUserNote = etUserNote;
    this.llCustomTime = llCustomTime;
    this.tvCustomTime = tvCustomTime;
    this.tvTimeCustom = tvTimeCustom;
    this.tvTimeDefault = tvTimeDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAdminCourseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAdminCourseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attachToRoot false. When attachToParent is
    // true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_admin_course_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAdminCourseUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup being tried. For example, if et_user_note is missing,
      // the first three lookups succeed and the break leaves id at R.id.et_user_note. The later
      // children, down to tv_time_default, are then never looked up.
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

      id = R.id.ll_custom_time;
      LinearLayout llCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_time_custom;
      TextView tvTimeCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCustom == null) {
        break missingId;
      }

      id = R.id.tv_time_default;
      TextView tvTimeDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDefault == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new DialogAddAdminCourseUserBinding((LinearLayout) rootView, btnLeft, btnRight, etPhone,
          etUserNote, llCustomTime, tvCustomTime, tvTimeCustom, tvTimeDefault);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
