/*
 * Binds the two TextViews and one plain View identified in the item_note_review_history layout
 * under a LinearLayout root, holding them in final fields. inflate builds that tree and calls
 * bind. bind checks tv_desc, tv_time_str and view_line in order and either constructs the instance
 * or throws a NullPointerException naming the first missing ID.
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

public final class ItemZenveVelHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimeStr;

  /**
   * Kept as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemZenveVelHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTimeStr, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTimeStr = tvTimeStr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is item_note_review_history; a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_note_review_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelHistoryBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so this lookup only fails when no descendant has the ID at all.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemZenveVelHistoryBinding((LinearLayout) rootView, tvDesc, tvTimeStr, viewLine);
    }
    // Only reached via break; the message uses the full resource name of the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
