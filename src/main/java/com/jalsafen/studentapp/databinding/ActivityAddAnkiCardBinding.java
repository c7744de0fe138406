/*
 * Binds the activity_add_anki_card layout into typed references to seven child views plus the
 * LinearLayout root, so callers reach views by field instead of repeated lookups. Callers either
 * call inflate, which builds the view tree and hands it to bind, or call bind directly on an
 * existing tree. bind looks up each id in turn and fails with NullPointerException naming the
 * first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityAddAnkiCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAgainSelect;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llParentFileForm;

  @NonNull
  public final LinearLayout llParentSelectFile;

  /**
   * Not a raw view: bind wraps the view found under ll_title in its own CommonTitle2Binding, so
   * the included layout's views are reached through this object.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFileName;

  private ActivityAddAnkiCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAgainSelect, @NonNull EditText etName,
      @NonNull LinearLayout llParentFileForm, @NonNull LinearLayout llParentSelectFile,
      @NonNull CommonTitle2Binding llTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.cardAgainSelect = cardAgainSelect;
    this.etName = etName;
    this.llParentFileForm = llParentFileForm;
    this.llParentSelectFile = llParentSelectFile;
    this.llTitle = llTitle;
    this.tvCommit = tvCommit;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnkiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflater has no parent from which to build layout params
    // for the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnkiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; parent is
    // still passed so the inflater can build layout params for the root. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_anki_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnkiCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view that was
    // missing, and the message below names that view.
    missingId: {
      id = R.id.card_again_select;
      CardView cardAgainSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardAgainSelect == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_parent_file_form;
      LinearLayout llParentFileForm = ViewBindings.findChildViewById(rootView, id);
      if (llParentFileForm == null) {
        break missingId;
      }

      id = R.id.ll_parent_select_file;
      LinearLayout llParentSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llParentSelectFile == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ActivityAddAnkiCardBinding((LinearLayout) rootView, cardAgainSelect, etName,
          llParentFileForm, llParentSelectFile, binding_llTitle, tvCommit, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
