/*
 * Binds the views of the item_get_24_operation layout, one LinearLayout and five TextViews, to the
 * final fields of a holder that does not change after it is built. Both inflate overloads inflate
 * that layout and hand the result to bind, which is also the entry point for a view inflated
 * elsewhere. bind fetches the six children in order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing ID.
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

public final class ItemGet24OperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvFirstNumber;

  @NonNull
  public final TextView tvOperationNumber;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvSecondNumber;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemGet24OperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvCalculation,
      @NonNull TextView tvFirstNumber, @NonNull TextView tvOperationNumber,
      @NonNull TextView tvOperationType, @NonNull TextView tvSecondNumber) {
    this.rootView = rootView;
    this.llParentContent = llParentContent;
    this.tvCalculation = tvCalculation;
    this.tvFirstNumber = tvFirstNumber;
    this.tvOperationNumber = tvOperationNumber;
    this.tvOperationType = tvOperationType;
    this.tvSecondNumber = tvSecondNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGet24OperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached view; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGet24OperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below because an inflater asked to attach returns the parent
    // rather than the new view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_get_24_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGet24OperationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, carrying
    // the last ID assigned. For example, with tv_operation_type missing, the three earlier lookups
    // succeed and the message names tv_operation_type.
    missingId: {
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_calculation;
      TextView tvCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tv_first_number;
      TextView tvFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNumber == null) {
        break missingId;
      }

      id = R.id.tv_operation_number;
      TextView tvOperationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationNumber == null) {
        break missingId;
      }

      id = R.id.tv_operation_type;
      TextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemGet24OperationBinding((LinearLayout) rootView, llParentContent, tvCalculation,
          tvFirstNumber, tvOperationNumber, tvOperationType, tvSecondNumber);
    }
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
