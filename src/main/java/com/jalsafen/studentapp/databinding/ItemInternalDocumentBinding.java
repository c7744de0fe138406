/*
 * Binds the item_internal_document layout, exposing an ImageView and a TextView under a
 * LinearLayout root. inflate creates the layout detached, optionally adds it to a parent, then
 * calls bind. bind resolves both children in order and throws NullPointerException naming the
 * first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemInternalDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so instances exist only through bind, with both children already verified non-null.
   */
  private ItemInternalDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root that bind expects; addView throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_internal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_type is missing, the break happens here with id still R.id.iv_type, and tv_file_name
      // is never searched.
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemInternalDocumentBinding((LinearLayout) rootView, ivType, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
