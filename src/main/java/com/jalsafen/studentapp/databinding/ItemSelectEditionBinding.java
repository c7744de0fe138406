/*
 * Binds the item_select_edition layout, whose only required child is the tv_edition_name label
 * under a LinearLayout root. inflate creates the views, may add them to a parent, and calls bind;
 * bind looks up the label and throws with its resource name if it is absent.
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

public final class ItemSelectEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditionName;

  private ItemSelectEditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditionName) {
    this.rootView = rootView;
    this.tvEditionName = tvEditionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters, while attaching is deferred so that the item's own
    // root reaches bind.
    View root = inflater.inflate(R.layout.item_select_edition, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectEditionBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure can only report tv_edition_name.
    int id;
    missingId: {
      id = R.id.tv_edition_name;
      TextView tvEditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException results.
      return new ItemSelectEditionBinding((LinearLayout) rootView, tvEditionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
