/*
 * Binds the item_select_grade_child layout, whose only required child is the tv_child_content
 * label under a LinearLayout root. Both inflate overloads pass the new root to bind, which returns
 * a binding holding the label or throws with the missing resource name.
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

public final class ItemSelectGradeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildContent;

  private ItemSelectGradeChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildContent) {
    this.rootView = rootView;
    this.tvChildContent = tvChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only, so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_select_grade_child, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeChildBinding bind(@NonNull View rootView) {
    // Only tv_child_content is looked up, so any failure message names that id.
    int id;
    missingId: {
      id = R.id.tv_child_content;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException results.
      return new ItemSelectGradeChildBinding((LinearLayout) rootView, tvChildContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
