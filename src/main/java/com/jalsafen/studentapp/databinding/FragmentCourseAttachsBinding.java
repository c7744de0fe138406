/*
 * Binds the fragment_course_attachs layout, whose root must be a LinearLayout, to a RecyclerView
 * and a MultipleStatusView looked up by id. inflate builds the tree and hands its root to bind. If
 * either view is missing, bind throws a NullPointerException naming the first id not found, rather
 * than returning a binding with a null field.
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

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class FragmentCourseAttachsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCourseAttach;

  @NonNull
  public final MultipleStatusView statusViewCourseAttach;

  private FragmentCourseAttachsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCourseAttach,
      @NonNull MultipleStatusView statusViewCourseAttach) {
    this.rootView = rootView;
    this.rcCourseAttach = rcCourseAttach;
    this.statusViewCourseAttach = statusViewCourseAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAttachsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAttachsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view. The manual
    // addView keeps root pointing at the layout root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_attachs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAttachsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order. If rc_course_attach is missing, the break leaves id at that value
    // and status_view_course_attach is never searched.
    missingId: {
      id = R.id.rc_course_attach;
      RecyclerView rcCourseAttach = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseAttach == null) {
        break missingId;
      }

      id = R.id.status_view_course_attach;
      MultipleStatusView statusViewCourseAttach = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCourseAttach == null) {
        break missingId;
      }

      return new FragmentCourseAttachsBinding((LinearLayout) rootView, rcCourseAttach,
          statusViewCourseAttach);
    }
    // Reached only through a break, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
