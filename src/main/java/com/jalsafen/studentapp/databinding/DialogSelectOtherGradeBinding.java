/*
 * Binds the three views of the dialog_select_other_grade layout, two text views and a
 * RecyclerView, to typed fields so callers reach them without their own lookups. Both inflate
 * paths create the layout and pass its root to bind. bind checks that every required child exists
 * before building the object, and a missing child stops construction with an exception naming its
 * resource id, so a returned binding never holds a null field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogSelectOtherGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RecyclerView rcGrades;

  private DialogSelectOtherGradeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull RecyclerView rcGrades) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rcGrades = rcGrades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOtherGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOtherGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is left false here
    // and done below by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_other_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOtherGradeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.rc_grades;
      RecyclerView rcGrades = ViewBindings.findChildViewById(rootView, id);
      if (rcGrades == null) {
        break missingId;
      }

      return new DialogSelectOtherGradeBinding((LinearLayout) rootView, btnLeft, btnRight,
          rcGrades);
    }
    // Runs only after a break, with id holding the id of the first absent view; for example, if
    // btn_left exists but btn_right does not, the message names btn_right and rc_grades is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
