/*
 * Binds the item_select_grade layout: a group-name label and a nested RecyclerView of child
 * entries under a LinearLayout root. inflate creates the views and passes the root to bind, which
 * resolves both children in order and throws naming the first one missing. No adapter or layout
 * manager is set here, so the caller must configure rcGradeChild before it can show any rows.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemSelectGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcGradeChild;

  @NonNull
  public final TextView tvGradeGroupName;

  private ItemSelectGradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcGradeChild, @NonNull TextView tvGradeGroupName) {
    this.rootView = rootView;
    this.rcGradeChild = rcGradeChild;
    this.tvGradeGroupName = tvGradeGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters, but attaching is done separately so that bind receives
    // the item root.
    View root = inflater.inflate(R.layout.item_select_grade, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // rc_grade_child is checked before tv_grade_group_name, so a layout missing both reports the
      // RecyclerView id.
      id = R.id.rc_grade_child;
      RecyclerView rcGradeChild = ViewBindings.findChildViewById(rootView, id);
      if (rcGradeChild == null) {
        break missingId;
      }

      id = R.id.tv_grade_group_name;
      TextView tvGradeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeGroupName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemSelectGradeBinding((LinearLayout) rootView, rcGradeChild, tvGradeGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
