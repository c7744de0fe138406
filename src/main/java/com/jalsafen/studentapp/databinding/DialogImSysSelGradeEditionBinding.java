/*
 * Binds dialog_im_sys_sel_grade_edition, exposing two TextViews and two RecyclerViews under a
 * LinearLayout root. bind runs the four lookups in sequence and throws on the first one that is
 * missing. inflate is a thin wrapper that creates the tree and then calls bind. The RecyclerViews
 * are returned as found, with no adapter or layout manager set here, so the caller has to supply
 * both.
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

public final class DialogImSysSelGradeEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RecyclerView rcEdition;

  @NonNull
  public final RecyclerView rcGrade;

  /**
   * Reached only from bind once all four views have been found.
   */
  private DialogImSysSelGradeEditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull RecyclerView rcEdition,
      @NonNull RecyclerView rcGrade) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rcEdition = rcEdition;
    this.rcGrade = rcGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImSysSelGradeEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImSysSelGradeEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent; the optional
    // addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_im_sys_sel_grade_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImSysSelGradeEditionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, the message names the missing view;
    // order is btnLeft, btnRight, rcEdition, rcGrade.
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

      id = R.id.rc_edition;
      RecyclerView rcEdition = ViewBindings.findChildViewById(rootView, id);
      if (rcEdition == null) {
        break missingId;
      }

      id = R.id.rc_grade;
      RecyclerView rcGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcGrade == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root type in the layout and throws ClassCastException
      // otherwise.
      return new DialogImSysSelGradeEditionBinding((LinearLayout) rootView, btnLeft, btnRight,
          rcEdition, rcGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
