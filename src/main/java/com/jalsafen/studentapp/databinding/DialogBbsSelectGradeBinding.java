/*
 * Binds the dialog_bbs_select_grade layout. Under a LinearLayout root it exposes an ImageView, a
 * LinearLayout, three RecyclerViews for edition, grades and subject, and two TextViews. bind
 * checks the seven ids one by one and builds the binding only when every one resolves. The first
 * absent id stops the search and is reported by name. Both inflate overloads inflate this layout
 * and end in bind, so they share that check.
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

public final class DialogBbsSelectGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopStroke;

  @NonNull
  public final LinearLayout llSubject;

  /**
   * The three RecyclerView fields are set only from lookups in bind; this class attaches no
   * adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView rcEdition;

  @NonNull
  public final RecyclerView rcGrades;

  @NonNull
  public final RecyclerView rcSubject;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectEdition;

  private DialogBbsSelectGradeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopStroke, @NonNull LinearLayout llSubject,
      @NonNull RecyclerView rcEdition, @NonNull RecyclerView rcGrades,
      @NonNull RecyclerView rcSubject, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectEdition) {
    this.rootView = rootView;
    this.ivTopStroke = ivTopStroke;
    this.llSubject = llSubject;
    this.rcEdition = rcEdition;
    this.rcGrades = rcGrades;
    this.rcSubject = rcSubject;
    this.tvCommit = tvCommit;
    this.tvSelectEdition = tvSelectEdition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBbsSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBbsSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches the root itself. The
    // view returned is therefore the dialog layout, and it is added to parent at most once below.
    View root = inflater.inflate(R.layout.dialog_bbs_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBbsSelectGradeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_top_stroke;
      ImageView ivTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStroke == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      // The rc_ lookups run edition, grades, subject. If rc_edition and rc_grades resolve but
      // rc_subject does not, the message names rc_subject and the two text views are not searched.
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

      id = R.id.rc_subject;
      RecyclerView rcSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcSubject == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // tv_select_edition is checked last, so a missing one is reported only after the other six
      // have all been found.
      id = R.id.tv_select_edition;
      TextView tvSelectEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEdition == null) {
        break missingId;
      }

      return new DialogBbsSelectGradeBinding((LinearLayout) rootView, ivTopStroke, llSubject,
          rcEdition, rcGrades, rcSubject, tvCommit, tvSelectEdition);
    }
    // For an absent rc_grades this yields a name ending in id/rc_grades. The caller then gets a
    // NullPointerException at bind time rather than a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
