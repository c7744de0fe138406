/*
 * Binds the dialog_review_card_set_mode layout. bind finds the two required TextViews, tv_mode_ab
 * and tv_mode_day, under the root LinearLayout and returns them in an immutable holder. It throws
 * an exception with the resource name of the first one missing.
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

public final class DialogReviewCardSetModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModeAb;

  @NonNull
  public final TextView tvModeDay;

  private DialogReviewCardSetModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModeAb,
      @NonNull TextView tvModeDay) {
    this.rootView = rootView;
    this.tvModeAb = tvModeAb;
    this.tvModeDay = tvModeDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewCardSetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewCardSetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual so that bind gets the inflated root. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_review_card_set_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewCardSetModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mode_ab;
      TextView tvModeAb = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAb == null) {
        break missingId;
      }

      id = R.id.tv_mode_day;
      TextView tvModeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogReviewCardSetModeBinding((LinearLayout) rootView, tvModeAb, tvModeDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
