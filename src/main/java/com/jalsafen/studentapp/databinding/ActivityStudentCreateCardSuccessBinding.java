/*
 * Binds the activity_student_create_card_success layout to typed fields, so callers reach its two
 * text views without looking them up by id. Either inflate builds the view tree and passes it to
 * bind, or a caller hands bind a tree it already has. bind looks up each required child and calls
 * the constructor only when all are found, so a returned object always holds every view.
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

public final class ActivityStudentCreateCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackList;

  @NonNull
  public final TextView tvToCreate;

  private ActivityStudentCreateCardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackList, @NonNull TextView tvToCreate) {
    this.rootView = rootView;
    this.tvBackList = tvBackList;
    this.tvToCreate = tvToCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCreateCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCreateCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is false, so the inflater returns the layout's own root; parent, when given,
    // only supplies layout parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_student_create_card_success, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCreateCardSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_back_list;
      TextView tvBackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackList == null) {
        break missingId;
      }

      id = R.id.tv_to_create;
      TextView tvToCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvToCreate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityStudentCreateCardSuccessBinding((LinearLayout) rootView, tvBackList,
          tvToCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
