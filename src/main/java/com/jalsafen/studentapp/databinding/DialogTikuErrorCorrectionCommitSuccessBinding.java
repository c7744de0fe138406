/*
 * Wraps the dialog_tiku_error_correction_commit_success layout, whose root LinearLayout is its
 * only bound view, so bind needs no child lookups.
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

public final class DialogTikuErrorCorrectionCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTikuErrorCorrectionCommitSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTikuErrorCorrectionCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuErrorCorrectionCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tiku_error_correction_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTikuErrorCorrectionCommitSuccessBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView even for callers
    // that ignore the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a LinearLayout; no children are checked.
    return new DialogTikuErrorCorrectionCommitSuccessBinding((LinearLayout) rootView);
  }
}
