/*
 * Binds the dialog_edit_note_subject layout. bind finds an EditText et_subject_name, a
 * LinearLayout ll_close and a TextView tv_commit inside the LinearLayout root and stores them in
 * final fields. inflate creates the tree and delegates to bind, so both paths either yield a fully
 * populated object or throw.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogEditNoteSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubjectName;

  /**
   * ll_close is a LinearLayout rather than a TextView, so the layout must declare it with that
   * type; otherwise assigning the generic lookup's result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvCommit;

  private DialogEditNoteSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubjectName, @NonNull LinearLayout llClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etSubjectName = etSubjectName;
    this.llClose = llClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_note_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNoteSubjectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // If et_subject_name is present but ll_close is missing, the block exits at the second lookup
    // and the message names ll_close.
    missingId: {
      id = R.id.et_subject_name;
      EditText etSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (etSubjectName == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogEditNoteSubjectBinding((LinearLayout) rootView, etSubjectName, llClose,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
