/*
 * Binds the drag_dialog_layout layout, whose root is a MyViewDragConstraintLayout, and its one
 * text view. Unlike the other bindings, the root is exposed twice, as getRoot and as the
 * dialogLayout field, both pointing to the same object. Bind only has to search for tv_content and
 * throws with that id's name if it is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MyViewDragConstraintLayout;

public final class DragDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MyViewDragConstraintLayout rootView;

  /**
   * The same instance as rootView, because bind passes the root in for both parameters.
   */
  @NonNull
  public final MyViewDragConstraintLayout dialogLayout;

  @NonNull
  public final TextView tvContent;

  private DragDialogLayoutBinding(@NonNull MyViewDragConstraintLayout rootView,
      @NonNull MyViewDragConstraintLayout dialogLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MyViewDragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.drag_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragDialogLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog layout; a missing child is reported by name.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any id is searched.
      MyViewDragConstraintLayout dialogLayout = (MyViewDragConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed in twice, as rootView and as dialogLayout, so both refer to one view.
      return new DragDialogLayoutBinding((MyViewDragConstraintLayout) rootView, dialogLayout,
          tvContent);
    }
    // Only reachable when tv_content is missing, so the exception always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
