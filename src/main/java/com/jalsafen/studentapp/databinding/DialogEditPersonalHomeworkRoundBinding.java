/*
 * Binds the dialog_edit_personal_homework_round layout. bind looks up the et_content EditText, the
 * rc_imgs RecyclerView and the tv_cancel and tv_confirm TextViews under the LinearLayout root, in
 * that order, and keeps them in final fields. inflate creates the tree and hands its root to bind.
 * rcImgs is returned without an adapter or layout manager, which the caller supplies.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogEditPersonalHomeworkRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcImgs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogEditPersonalHomeworkRoundBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RecyclerView rcImgs, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rcImgs = rcImgs;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPersonalHomeworkRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPersonalHomeworkRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_personal_homework_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPersonalHomeworkRoundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup reassigns id before searching, so after a break id still holds the view that was
    // not found. For example, a missing tv_cancel leaves id at R.id.tv_cancel.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rc_imgs;
      RecyclerView rcImgs = ViewBindings.findChildViewById(rootView, id);
      if (rcImgs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root requires the view given to bind to be a LinearLayout.
      return new DialogEditPersonalHomeworkRoundBinding((LinearLayout) rootView, etContent, rcImgs,
          tvCancel, tvConfirm);
    }
    // Converts the failed id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
