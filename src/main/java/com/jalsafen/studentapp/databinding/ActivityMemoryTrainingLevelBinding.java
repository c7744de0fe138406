/*
 * Holds typed references to the memory-training level screen: a rank image, a back control, a note
 * area and six level rows, under a RelativeLayout root. inflate inflates the layout and hands its
 * root to bind, which finds each child by ID and builds the binding only when all nine are
 * present. Otherwise bind throws with the first missing ID's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityMemoryTrainingLevelBinding implements ViewBinding {
  /**
   * Cast from the root in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Field names follow the IDs with underscores removed, so ll_level_3_3 becomes llLevel33 and
   * ll_level_8_8 becomes llLevel88.
   */
  @NonNull
  public final LinearLayout llLevel33;

  @NonNull
  public final LinearLayout llLevel44;

  @NonNull
  public final LinearLayout llLevel55;

  @NonNull
  public final LinearLayout llLevel66;

  @NonNull
  public final LinearLayout llLevel77;

  @NonNull
  public final LinearLayout llLevel88;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private ActivityMemoryTrainingLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRank, @NonNull LinearLayout llBack, @NonNull LinearLayout llLevel33,
      @NonNull LinearLayout llLevel44, @NonNull LinearLayout llLevel55,
      @NonNull LinearLayout llLevel66, @NonNull LinearLayout llLevel77,
      @NonNull LinearLayout llLevel88, @NonNull LinearLayout llNote) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.llBack = llBack;
    this.llLevel33 = llLevel33;
    this.llLevel44 = llLevel44;
    this.llLevel55 = llLevel55;
    this.llLevel66 = llLevel66;
    this.llLevel77 = llLevel77;
    this.llLevel88 = llLevel88;
    this.llNote = llNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryTrainingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which never reaches the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryTrainingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_memory_training_level, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryTrainingLevelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The labeled block ends at the first null lookup with id still set to that view's ID; checks
    // run in field order, so that order fixes which missing view is reported.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The six level rows are each required; a layout that drops any one of them fails bind here.
      id = R.id.ll_level_3_3;
      LinearLayout llLevel33 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel33 == null) {
        break missingId;
      }

      id = R.id.ll_level_4_4;
      LinearLayout llLevel44 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel44 == null) {
        break missingId;
      }

      id = R.id.ll_level_5_5;
      LinearLayout llLevel55 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel55 == null) {
        break missingId;
      }

      id = R.id.ll_level_6_6;
      LinearLayout llLevel66 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel66 == null) {
        break missingId;
      }

      id = R.id.ll_level_7_7;
      LinearLayout llLevel77 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel77 == null) {
        break missingId;
      }

      id = R.id.ll_level_8_8;
      LinearLayout llLevel88 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel88 == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityMemoryTrainingLevelBinding((RelativeLayout) rootView, ivRank, llBack,
          llLevel33, llLevel44, llLevel55, llLevel66, llLevel77, llLevel88, llNote);
    }
    // Turns the int ID into its "package:id/name" form, so a missing ll_note gives a message
    // ending ":id/ll_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
