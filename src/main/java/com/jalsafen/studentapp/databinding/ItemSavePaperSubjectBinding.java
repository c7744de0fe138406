/*
 * Wraps the item_save_paper_subject layout so callers reach its subject-name text and divider view
 * through typed fields. Both inflate overloads hand the new root to bind, which looks up the
 * required children in a fixed order and fails fast, naming the first one absent.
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

public final class ItemSavePaperSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final View viewLine;

  private ItemSavePaperSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubjectName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavePaperSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavePaperSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while attaching is left as
    // a separate step so that bind always receives the item's own root and not the parent.
    View root = inflater.inflate(R.layout.item_save_paper_subject, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavePaperSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ItemSavePaperSubjectBinding((LinearLayout) rootView, tvSubjectName, viewLine);
    }
    // Suppose tv_subject_name is found but view_line is not: id still holds R.id.view_line when
    // the block is left, so getResourceName puts that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
