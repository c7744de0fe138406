/*
 * Wraps the layout_tp_help_note_detail_common_problem resource, whose root is a LinearLayout. The
 * binding exposes no child views, so bind only checks the root for null and casts it.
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

public final class LayoutTpHelpNoteDetailCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTpHelpNoteDetailCommonProblemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTpHelpNoteDetailCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tp_help_note_detail_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailCommonProblemBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind has no child lookups that would otherwise fail on a
    // null root; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root element is not a LinearLayout.
    return new LayoutTpHelpNoteDetailCommonProblemBinding((LinearLayout) rootView);
  }
}
