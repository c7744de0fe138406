/*
 * Binds three TextViews, tv_del, tv_hour and tv_week, from one item_note_review_time tree under a
 * LinearLayout root into final fields. inflate builds the tree and defers to bind. bind checks the
 * IDs in that order and throws a NullPointerException naming the first one absent instead of
 * returning a partial binding.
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

public final class ItemZenveVelTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvWeek;

  private ItemZenveVelTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvHour, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvHour = tvHour;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root carries no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the item root, not the parent, comes back from the inflater; addView
    // below then attaches if asked.
    View root = inflater.inflate(R.layout.item_note_review_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelTimeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only with all three lookups non-null; the cast requires a LinearLayout root.
      return new ItemZenveVelTimeBinding((LinearLayout) rootView, tvDel, tvHour, tvWeek);
    }
    // id holds the failed lookup's ID, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
