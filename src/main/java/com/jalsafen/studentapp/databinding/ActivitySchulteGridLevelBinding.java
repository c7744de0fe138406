/*
 * Collects typed references to the views of activity_schulte_grid_level under a RelativeLayout
 * root. bind looks up ten children in a fixed order: an ImageView, a back container, seven
 * containers with ids ll_level_3_3 through ll_level_9_9, and ll_note. It then passes them, with
 * the root, to the private constructor. inflate creates the view tree and routes it through the
 * same bind, so both give one all-or-nothing result: a fully populated binding or a
 * NullPointerException naming the first missing id.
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

public final class ActivitySchulteGridLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The seven level fields differ only by id; each maps to a separate LinearLayout, and bind fails
   * if any one of them is absent.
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
  public final LinearLayout llLevel99;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Private so that instances exist only after bind has checked each view non-null.
   */
  private ActivitySchulteGridLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRank, @NonNull LinearLayout llBack, @NonNull LinearLayout llLevel33,
      @NonNull LinearLayout llLevel44, @NonNull LinearLayout llLevel55,
      @NonNull LinearLayout llLevel66, @NonNull LinearLayout llLevel77,
      @NonNull LinearLayout llLevel88, @NonNull LinearLayout llLevel99,
      @NonNull LinearLayout llNote) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.llBack = llBack;
    this.llLevel33 = llLevel33;
    this.llLevel44 = llLevel44;
    this.llLevel55 = llLevel55;
    this.llLevel66 = llLevel66;
    this.llLevel77 = llLevel77;
    this.llLevel88 = llLevel88;
    this.llLevel99 = llLevel99;
    this.llNote = llNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchulteGridLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; passing true
    // with a null parent there would throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchulteGridLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent, and
    // bind receives the right view. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_schulte_grid_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchulteGridLevelBinding bind(@NonNull View rootView) {
    // Declared before the block so the error path can read the last assigned id.
    int id;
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

      // Level containers are looked up from 3_3 upward. If ll_level_6_6 is missing, ivRank, llBack
      // and three level views are found first, and the break leaves id at R.id.ll_level_6_6.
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

      id = R.id.ll_level_9_9;
      LinearLayout llLevel99 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel99 == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // All ten views are present here; the root must be a RelativeLayout for this cast.
      return new ActivitySchulteGridLevelBinding((RelativeLayout) rootView, ivRank, llBack,
          llLevel33, llLevel44, llLevel55, llLevel66, llLevel77, llLevel88, llLevel99, llNote);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
