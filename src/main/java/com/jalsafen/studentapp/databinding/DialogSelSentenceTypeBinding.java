/*
 * Wraps the dialog_sel_sentence_type layout, a LinearLayout root containing a single RecyclerView.
 * inflate inflates the layout without attaching, adds it to the parent when asked, and passes the
 * root to bind. If rc_sentence_type is absent, bind fails with a NullPointerException naming that
 * id.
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

public final class DialogSelSentenceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcSentenceType;

  private DialogSelSentenceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSentenceType) {
    this.rootView = rootView;
    this.rcSentenceType = rcSentenceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelSentenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelSentenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_sentence_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelSentenceTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rc_sentence_type;
      RecyclerView rcSentenceType = ViewBindings.findChildViewById(rootView, id);
      if (rcSentenceType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; with any other root, a ClassCastException is thrown
      // even though the lookup has already succeeded.
      return new DialogSelSentenceTypeBinding((LinearLayout) rootView, rcSentenceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
