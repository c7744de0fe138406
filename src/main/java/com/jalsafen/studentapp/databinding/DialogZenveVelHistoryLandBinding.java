/*
 * Binds the dialog_note_review_history_land layout with the same two children as
 * DialogZenveVelHistoryBinding, a back LinearLayout and a RecyclerView, so code using either can
 * treat the fields alike. inflate builds the tree and bind verifies both IDs before the binding
 * exists.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogZenveVelHistoryLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcHistory;

  private DialogZenveVelHistoryLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcHistory) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcHistory = rcHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZenveVelHistoryLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZenveVelHistoryLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View view = inflater.inflate(R.layout.dialog_note_review_history_land, parent, false);
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogZenveVelHistoryLandBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.ll_back;
      // If ll_back is missing, the break leaves id at R.id.ll_back and rc_history is never looked
      // up.
      LinearLayout llBack = ViewBindings.findChildViewById(view, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_history;
      RecyclerView rcHistory = ViewBindings.findChildViewById(view, id);
      if (rcHistory == null) {
        break missingId;
      }

      return new DialogZenveVelHistoryLandBinding((LinearLayout) view, llBack, rcHistory);
    }
    // The message joins a fixed prefix with the resource name of the missing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
