/*
 * Wraps the dialog_select_grade layout: a LinearLayout root with one ImageView, two RecyclerViews
 * and two TextViews, under the same field names and types as DialogSelectBbsGradeBinding. inflate
 * inflates the layout detached, optionally adds it to the parent, and hands the root to bind. bind
 * searches the five ids in order and returns an instance only when all exist, so each public field
 * is non-null.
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

public final class DialogSelectGradeBinding implements ViewBinding {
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
   * Private, and called only by bind after every lookup has succeeded; the parameters follow the
   * field order.
   */
  private DialogSelectGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopStroke,
      @NonNull RecyclerView rcEdition, @NonNull RecyclerView rcGrades, @NonNull TextView tvCommit,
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
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which bind needs. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGradeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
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

      // Example: with tv_commit absent, the first three lookups succeed and id becomes
      // R.id.tv_commit. The break then skips tv_select_edition, and the thrown message names
      // tv_commit.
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

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogSelectGradeBinding((LinearLayout) rootView, ivTopStroke, rcEdition, rcGrades,
          tvCommit, tvSelectEdition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
