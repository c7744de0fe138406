/*
 * Binds the two identified children of one item_note_review_sheet tree, a LinearLayout and a
 * TextView, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves ll_parent_content and then tv_number, and either constructs the instance or throws a
 * NullPointerException naming the first ID not found.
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

public final class ItemZenveVelSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvNumber;

  private ItemZenveVelSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llParentContent = llParentContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is item_note_review_sheet; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_note_review_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelSheetBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // If ll_parent_content is missing, tv_number is never looked up and only the first ID is
    // reported.
    missingId: {
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemZenveVelSheetBinding((LinearLayout) rootView, llParentContent, tvNumber);
    }
    // Only break paths reach here, with id on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
