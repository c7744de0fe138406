/*
 * Wraps one inflated filter-tab layout and gives callers typed access to its root LinearLayout and
 * one TextView. Both inflate overloads build the view tree and then hand it to bind. bind checks
 * that the text view exists before the private constructor runs, so every instance comes out of
 * bind with non-null fields.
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

public final class ItemVodDoubtGradeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTabName;

  private ItemVodDoubtGradeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodDoubtGradeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodDoubtGradeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply that container's layout parameters, while false
    // keeps the view detached. Attaching happens just below, so calling with attachToParent true
    // and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_vod_doubt_grade_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodDoubtGradeFilterBinding bind(@NonNull View rootView) {
    // The root itself is used as llParent, so llParent and getRoot() return the same object. A
    // root of any other view type fails this cast with ClassCastException before any lookup runs.
    LinearLayout ll_parent = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemVodDoubtGradeFilterBinding((LinearLayout) rootView, ll_parent, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
