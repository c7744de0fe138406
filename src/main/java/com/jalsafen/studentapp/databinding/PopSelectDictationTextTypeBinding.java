/*
 * Binds the pop_select_dictation_text_type layout, a LinearLayout holding two TextViews,
 * tv_text_long and tv_text_short, to a holder with a final field for each. inflate creates the
 * view tree and delegates to bind, which finds the children by id in that order and either returns
 * the finished holder or throws NullPointerException naming the first id not found.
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

public final class PopSelectDictationTextTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLong;

  @NonNull
  public final TextView tvTextShort;

  private PopSelectDictationTextTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLong, @NonNull TextView tvTextShort) {
    this.rootView = rootView;
    this.tvTextLong = tvTextLong;
    this.tvTextShort = tvTextShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDictationTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDictationTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false yields layout params suited to parent
    // without adding the view; a true flag then adds it once via addView, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_select_dictation_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDictationTextTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.tv_text_long;
      TextView tvTextLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLong == null) {
        break missingId;
      }

      // Reached only once tv_text_long was found, so if both are missing the error names
      // tv_text_long.
      id = R.id.tv_text_short;
      TextView tvTextShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTextShort == null) {
        break missingId;
      }

      return new PopSelectDictationTextTypeBinding((LinearLayout) rootView, tvTextLong,
          tvTextShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
