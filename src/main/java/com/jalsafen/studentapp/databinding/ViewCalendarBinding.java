/*
 * Binds the view_calendar layout, a LinearLayout root containing the RecyclerView list_date, to
 * typed fields. inflate builds the tree and bind locates the list and wraps it with the root.
 * Neither sets an adapter or layout manager on the list.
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

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDate;

  private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listDate) {
    this.rootView = rootView;
    this.listDate = listDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation so that inflate returns the layout root and not
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If list_date is absent, id keeps this value after the break, so the message below names
      // list_date.
      id = R.id.list_date;
      RecyclerView listDate = ViewBindings.findChildViewById(rootView, id);
      if (listDate == null) {
        break missingId;
      }

      // The root is never looked up by ID; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ViewCalendarBinding((LinearLayout) rootView, listDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
