/*
 * Binds the layout activity_edit_study_type to two RecyclerViews and two TextViews under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds the four
 * required IDs in order and builds the object only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityEditStudyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcEdition;

  @NonNull
  public final RecyclerView rcGrades;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectEdition;

  private ActivityEditStudyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcEdition, @NonNull RecyclerView rcGrades, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectEdition) {
    this.rootView = rootView;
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
  public static ActivityEditStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_study_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // With all four views present the block returns. A missing one breaks out with id naming it,
    // e.g. tv_commit when only that view is absent.
    missingId: {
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityEditStudyTypeBinding((LinearLayout) rootView, rcEdition, rcGrades, tvCommit,
          tvSelectEdition);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
