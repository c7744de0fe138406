/*
 * Turns the dialog_im_tiku_select_student layout into typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the two TextViews and the
 * MaxLimitRecyclerView by id and wraps them with the LinearLayout root in final fields. A missing
 * id ends in a NullPointerException that names the resource, and nothing is returned until all
 * three are found.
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
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

public final class DialogImTikuSelectStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final MaxLimitRecyclerView rcStudent;

  private DialogImTikuSelectStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull MaxLimitRecyclerView rcStudent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rcStudent = rcStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImTikuSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImTikuSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so the root gets layout params from it; inflate never
    // attaches, and attaching is done on the next step instead. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_im_tiku_select_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImTikuSelectStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first id in this order that
      // was not found. For example, with btn_left present and btn_right absent, the error names
      // btn_right.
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

      id = R.id.rc_student;
      MaxLimitRecyclerView rcStudent = ViewBindings.findChildViewById(rootView, id);
      if (rcStudent == null) {
        break missingId;
      }

      return new DialogImTikuSelectStudentBinding((LinearLayout) rootView, btnLeft, btnRight,
          rcStudent);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
