/*
 * Binds the dialog_note_review_history layout, giving typed access to a back LinearLayout and a
 * RecyclerView beneath a LinearLayout root. inflate creates the view tree and bind resolves the
 * two children, throwing if either ID is not found.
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

public final class DialogZenveVelHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcHistory;

  private DialogZenveVelHistoryBinding(@NonNull LinearLayout rootView,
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
  public static DialogZenveVelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZenveVelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The layout inflated here is dialog_note_review_history; DialogZenveVelHistoryLandBinding
    // inflates dialog_note_review_history_land and looks up the same two IDs.
    View view = inflater.inflate(R.layout.dialog_note_review_history, parent, false);
    // When qtypeValue is true the view is added to parent, which then must not be null.
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogZenveVelHistoryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(view, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_history;
      RecyclerView rcHistory = ViewBindings.findChildViewById(view, id);
      if (rcHistory == null) {
        break missingId;
      }

      // Reached only if both ll_back and rc_history were found; the root is cast to LinearLayout.
      return new DialogZenveVelHistoryBinding((LinearLayout) view, llBack, rcHistory);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
