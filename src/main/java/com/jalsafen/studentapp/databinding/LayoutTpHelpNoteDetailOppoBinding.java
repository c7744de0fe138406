/*
 * Binds this help-note detail layout by keeping only its root LinearLayout, since the layout
 * exposes no child views by id. Inflating a new tree and binding an existing view both pass
 * through bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class LayoutTpHelpNoteDetailOppoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTpHelpNoteDetailOppoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTpHelpNoteDetailOppoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps its own layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to parent only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_tp_help_note_detail_oppo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailOppoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTpHelpNoteDetailOppoBinding((LinearLayout) rootView);
  }
}
