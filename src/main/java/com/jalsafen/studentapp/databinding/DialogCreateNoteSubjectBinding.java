/*
 * Wraps the dialog_create_note_subject layout in a typed holder for its root LinearLayout and six
 * required child views. These are a text field, two LinearLayout containers, a ProgressBar, a
 * RecyclerView and a TextView. Inflation and direct binding both end in bind, which resolves the
 * ids in order and stops at the first one missing. The resulting fields are final references into
 * the bound tree; the holder owns nothing else.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogCreateNoteSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubjectName;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llParentList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcCover;

  @NonNull
  public final TextView tvCreate;

  /**
   * Only bind calls this, once all six views are known to be non-null.
   */
  private DialogCreateNoteSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubjectName, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llParentList, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcCover, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.etSubjectName = etSubjectName;
    this.llClose = llClose;
    this.llParentList = llParentList;
    this.pbLoading = pbLoading;
    this.rcCover = rcCover;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params here, and attachment follows separately.
    // A null parent with attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_create_note_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNoteSubjectBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path can name it.
    int id;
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

      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_cover;
      // The result is cast to RecyclerView through the inferred type, so a different widget under
      // rc_cover throws ClassCastException instead of the missing-id error.
      RecyclerView rcCover = ViewBindings.findChildViewById(rootView, id);
      if (rcCover == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // All lookups have succeeded here. The root must be a LinearLayout for this cast to pass.
      return new DialogCreateNoteSubjectBinding((LinearLayout) rootView, etSubjectName, llClose,
          llParentList, pbLoading, rcCover, tvCreate);
    }
    // Reports the first absent id by resource name. For example, if ll_close is missing, id is
    // R.id.ll_close and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
