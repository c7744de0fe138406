/*
 * Binds the item_sentence_search_result layout to final fields: a copy container, three text views
 * and a divider view. inflate creates the tree and defers to bind, which looks up the five
 * children in a fixed order and fails on the first absent one, so a built binding never holds a
 * null view.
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

public final class ItemSentenceSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewLine;

  private ItemSentenceSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params sized for that
    // parent. When attachToParent is true the row is then added, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_sentence_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order ll_copy, tv_content, tv_desc, tv_sort, view_line. If, say,
    // tv_content and tv_sort are both absent, only tv_content is named, because the break leaves
    // with id still holding it.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSentenceSearchResultBinding((LinearLayout) rootView, llCopy, tvContent, tvDesc,
          tvSort, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException surfaces the layout mismatch at bind time rather than on later field
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
