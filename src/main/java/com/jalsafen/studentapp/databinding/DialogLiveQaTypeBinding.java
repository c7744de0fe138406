/*
 * Binds the dialog_live_qa_type layout, whose root is a MyViewDragConstraintLayout. bind exposes
 * that root a second time as dialogLayout and finds a LinearLayout and a RecyclerView by id. If
 * either is absent, a NullPointerException names it; otherwise all references are returned
 * together in one binding.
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
import com.jalsafen.studentapp.widget.MyViewDragConstraintLayout;

public final class DialogLiveQaTypeBinding implements ViewBinding {
  @NonNull
  private final MyViewDragConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final MyViewDragConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcType;

  private DialogLiveQaTypeBinding(@NonNull MyViewDragConstraintLayout rootView,
      @NonNull MyViewDragConstraintLayout dialogLayout, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rcType) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.llClose = llClose;
    this.rcType = rcType;
  }

  @Override
  @NonNull
  public MyViewDragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_qa_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQaTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is first assigned. That is allowed because no break can happen until a
      // lookup has set id.
      MyViewDragConstraintLayout dialogLayout = (MyViewDragConstraintLayout) rootView;

      // ll_close is checked before rc_type, so if both are absent the message names ll_close.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_type;
      RecyclerView rcType = ViewBindings.findChildViewById(rootView, id);
      if (rcType == null) {
        break missingId;
      }

      // Both constructor arguments for the root come from the same cast view.
      return new DialogLiveQaTypeBinding((MyViewDragConstraintLayout) rootView, dialogLayout,
          llClose, rcType);
    }
    // Only R.id.ll_close or R.id.rc_type can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
