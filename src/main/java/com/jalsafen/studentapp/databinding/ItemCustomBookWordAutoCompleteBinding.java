/*
 * Holds the two text views of the item_custom_book_word_auto_complete layout. inflate builds the
 * row and hands it to bind, which finds tv_content and then tv_explain below the root and wraps
 * both with the LinearLayout root. A missing view ends bind with a NullPointerException naming the
 * first absent ID.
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

public final class ItemCustomBookWordAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExplain;

  private ItemCustomBookWordAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBookWordAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBookWordAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only supplies layout params; adding the row to it depends on the
    // flag, and a null parent with the flag set throws at addView.
    View root = inflater.inflate(R.layout.item_custom_book_word_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBookWordAutoCompleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the last looked-up ID.
    int id;
    // Worked example: a layout with tv_content but without tv_explain passes the first check,
    // leaves id at R.id.tv_explain and exits the block, so the message names tv_explain.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise bind ends with a
      // ClassCastException after both lookups passed.
      return new ItemCustomBookWordAutoCompleteBinding((LinearLayout) rootView, tvContent,
          tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
