/*
 * Binds the dialog_select_review_card_set layout's add row and its MaxLimitRecyclerView list to
 * typed fields. Inflating goes through bind, which checks for both children in order and throws,
 * naming the missing id, before any binding is built.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

public final class DialogSelectReviewCardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MaxLimitRecyclerView rcCardSetTitle;

  private DialogSelectReviewCardSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull MaxLimitRecyclerView rcCardSetTitle) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rcCardSetTitle = rcCardSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectReviewCardSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectReviewCardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_review_card_set, parent, false);
    // Attaching is done here, not by the inflater call above, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectReviewCardSetBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_card_set_title;
      MaxLimitRecyclerView rcCardSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcCardSetTitle == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a LinearLayout or this throws
      // ClassCastException.
      return new DialogSelectReviewCardSetBinding((LinearLayout) rootView, llAdd, rcCardSetTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
