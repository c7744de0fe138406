/*
 * Binds the dialog_en_after_study_type layout, a LinearLayout root with a close row and a
 * RecyclerView, to typed final fields. Callers either inflate the layout through the static
 * inflate methods or pass an existing tree to bind. In both cases bind checks that both children
 * exist before the private constructor stores them.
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

public final class DialogEnAfterStudyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcStudyType;

  private DialogEnAfterStudyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rcStudyType) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcStudyType = rcStudyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnAfterStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given. It is added to
   * parent afterwards only if attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static DialogEnAfterStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_en_after_study_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnAfterStudyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_study_type;
      RecyclerView rcStudyType = ViewBindings.findChildViewById(rootView, id);
      if (rcStudyType == null) {
        break missingId;
      }

      // Only two children are required. A null from either lookup has already left the block, so
      // both arguments here are non-null.
      return new DialogEnAfterStudyTypeBinding((LinearLayout) rootView, llClose, rcStudyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
