/*
 * Wraps the item_draggable_option layout so its one TextView, tv_option_item, can be reached as a
 * field. inflate builds the row and passes it to bind, which finds that view or throws with its
 * resource name.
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

public final class ItemDraggableOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionItem;

  private ItemDraggableOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionItem) {
    this.rootView = rootView;
    this.tvOptionItem = tvOptionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraggableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraggableOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional addView below attaches the root and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_draggable_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraggableOptionBinding bind(@NonNull View rootView) {
    int id = R.id.tv_option_item;
    TextView tvOptionItem = ViewBindings.findChildViewById(rootView, id);
    // A missing view becomes an exception naming the id, so bind never returns a binding with a
    // null field.
    if (tvOptionItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout.
    return new ItemDraggableOptionBinding((LinearLayout) rootView, tvOptionItem);
  }
}
