/*
 * Binds the item_notice_list_type_text layout: a LinearLayout root with the TextViews
 * tv_text_content and tv_time. Each inflate overload builds the views and hands the root to bind.
 * bind looks up both children below the root, in that order, and wraps them in a new instance
 * whose public fields callers fill in. getRoot gives back the root.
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

public final class ItemNoticeListTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeListTypeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only borrows parent for layout params. The
    // explicit addView below is the sole place the root is attached, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notice_list_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListTypeTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If tv_text_content is missing, tv_time is never looked up and the error names
    // tv_text_content.
    missingId: {
      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNoticeListTypeTextBinding((LinearLayout) rootView, tvTextContent, tvTime);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
