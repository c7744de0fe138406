/*
 * Holds a reference to the root LinearLayout of this help-note detail layout, which has no other
 * bound views. Both inflate methods end in bind, and getRoot returns the view bind was given.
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

public final class LayoutTpHelpNoteDetailHuaweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTpHelpNoteDetailHuaweiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTpHelpNoteDetailHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; adding happens next,
    // and attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tp_help_note_detail_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTpHelpNoteDetailHuaweiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new LayoutTpHelpNoteDetailHuaweiBinding((LinearLayout) rootView);
  }
}
