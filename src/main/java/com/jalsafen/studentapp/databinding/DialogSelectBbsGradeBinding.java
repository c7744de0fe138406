/*
 * Wraps the dialog_select_bbs_grade layout, a LinearLayout root holding an ImageView, two
 * RecyclerViews and two TextViews. inflate inflates it detached, attaches it to the parent only on
 * request, and hands the root to bind. bind looks up the five children in a fixed order and builds
 * the binding only when all are present; otherwise it throws with the first absent id.
 * DialogSelectGradeBinding has the same field names and types but binds dialog_select_grade.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogSelectBbsGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopStroke;

  @NonNull
  public final RecyclerView rcEdition;

  @NonNull
  public final RecyclerView rcGrades;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectEdition;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private DialogSelectBbsGradeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopStroke, @NonNull RecyclerView rcEdition,
      @NonNull RecyclerView rcGrades, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectEdition) {
    this.rootView = rootView;
    this.ivTopStroke = ivTopStroke;
    this.rcEdition = rcEdition;
    this.rcGrades = rcGrades;
    this.tvCommit = tvCommit;
    this.tvSelectEdition = tvSelectEdition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBbsGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBbsGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_bbs_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBbsGradeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: if rc_grades is the only missing child, iv_top_stroke and rc_edition are found,
      // then id is set to R.id.rc_grades and the check fails. The exception names rc_grades, and
      // tv_commit and tv_select_edition are never searched.
      id = R.id.iv_top_stroke;
      ImageView ivTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStroke == null) {
        break missingId;
      }

      id = R.id.rc_edition;
      RecyclerView rcEdition = ViewBindings.findChildViewById(rootView, id);
      if (rcEdition == null) {
        break missingId;
      }

      id = R.id.rc_grades;
      RecyclerView rcGrades = ViewBindings.findChildViewById(rootView, id);
      if (rcGrades == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_edition;
      TextView tvSelectEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEdition == null) {
        break missingId;
      }

      return new DialogSelectBbsGradeBinding((LinearLayout) rootView, ivTopStroke, rcEdition,
          rcGrades, tvCommit, tvSelectEdition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
