/*
 * Holds typed references to the root and three children of the dialog_course_track_switch layout.
 * inflate builds the tree and passes it to bind, which finds ll_close, ll_content and rc_track in
 * that order and builds a binding only when all three exist, otherwise it throws.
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

public final class DialogCourseTrackSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcTrack;

  /**
   * Private, so bind is the only path that creates a binding and its fields never hold null.
   */
  private DialogCourseTrackSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcTrack) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llContent = llContent;
    this.rcTrack = rcTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseTrackSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseTrackSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_track_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true, the root is already in parent before bind checks its children, so
    // a failed lookup leaves it attached.
    return bind(root);
  }

  @NonNull
  public static DialogCourseTrackSwitchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rc_track;
      RecyclerView rcTrack = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcTrack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws a
      // ClassCastException after all three children were found.
      return new DialogCourseTrackSwitchBinding((LinearLayout) rootView, llClose, llContent,
          rcTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
