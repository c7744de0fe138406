/*
 * Binds an item_chinese_text_book layout: a LinearLayout root holding a RecyclerView and a
 * TextView. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * then call bind. bind requires both children and throws with the name of the first one absent.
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

public final class ItemChineseTextBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned just as it was found; the binding sets no adapter or layout manager on it, so the
   * caller has to.
   */
  @NonNull
  public final RecyclerView rcSemester;

  @NonNull
  public final TextView tvGradeName;

  private ItemChineseTextBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSemester, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.rcSemester = rcSemester;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseTextBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseTextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root. A true attachToParent with a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.item_chinese_text_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseTextBookBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // rc_semester is checked before tv_grade_name, so when both are missing the message names
      // rc_semester.
      id = R.id.rc_semester;
      RecyclerView rcSemester = ViewBindings.findChildViewById(rootView, id);
      if (rcSemester == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type that still holds these
      // ids throws ClassCastException here.
      return new ItemChineseTextBookBinding((LinearLayout) rootView, rcSemester, tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
