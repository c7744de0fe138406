/*
 * Binds the item_custom_word layout: three LinearLayout children, two text views and the
 * LinearLayout root. inflate creates the row and passes it to bind, which searches the five IDs in
 * a fixed order and builds the holder only if all are found. Because the fields are final and
 * public, callers attach listeners or set text directly on them.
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

public final class ItemCustomWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTryPlay;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTxWord;

  /**
   * Private, so the only way to get an instance is bind, after its null checks.
   */
  private ItemCustomWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTryPlay, @NonNull TextView tvSort,
      @NonNull TextView tvTxWord) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llTryPlay = llTryPlay;
    this.tvSort = tvSort;
    this.tvTxWord = tvTxWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that attaching depends only on the flag; a parent passed
    // here still shapes the layout params.
    View root = inflater.inflate(R.layout.item_custom_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomWordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the last looked-up ID.
    int id;
    // Worked example: without ll_try_play, ll_del and ll_edit are found, id stays at
    // R.id.ll_try_play, tv_sort and tv_tx_word are never searched, and the error names
    // ll_try_play.
    missingId: {
      id = R.id.ll_del;
      // The LinearLayout type of this local means a view of another class under ll_del fails with
      // a ClassCastException instead of the missing-view error.
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_try_play;
      LinearLayout llTryPlay = ViewBindings.findChildViewById(rootView, id);
      if (llTryPlay == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_tx_word;
      TextView tvTxWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTxWord == null) {
        break missingId;
      }

      return new ItemCustomWordBinding((LinearLayout) rootView, llDel, llEdit, llTryPlay, tvSort,
          tvTxWord);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
