/*
 * Binds the activity_note layout, whose root must be a FrameLayout, together with its one required
 * child fl_note_content; inflate builds the tree and bind checks that child before creating the
 * instance.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoteContent;

  private ActivityNoteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNoteContent) {
    this.rootView = rootView;
    this.flNoteContent = flNoteContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching here would make the inflater return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    int id = R.id.fl_note_content;
    FrameLayout flNoteContent = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed, so the missing ID is named and thrown right
    // here.
    if (flNoteContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ActivityNoteBinding((FrameLayout) rootView, flNoteContent);
  }
}
