/*
 * Binds the item_english_word_method layout, a LinearLayout root with a nested LinearLayout
 * ll_parent_list and a RecyclerView rc_word. inflate creates the views and delegates to bind. bind
 * resolves both children in a fixed order and throws on the first one missing. The result exposes
 * both children as public fields beside the root from getRoot.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemEnglishWordMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentList;

  @NonNull
  public final RecyclerView rcWord;

  private ItemEnglishWordMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentList, @NonNull RecyclerView rcWord) {
    this.rootView = rootView;
    this.llParentList = llParentList;
    this.rcWord = rcWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishWordMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishWordMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, which bind needs, rather
    // than parent. The manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_english_word_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishWordMethodBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Lookups run in order, ll_parent_list first and then rc_word. If both are missing, id still
    // holds ll_parent_list when the block is left, so only that name appears in the exception.
    missingId: {
      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.rc_word;
      // Reached only after ll_parent_list was found. At this point id is overwritten, so a failure
      // here reports rc_word.
      RecyclerView rcWord = ViewBindings.findChildViewById(rootView, id);
      if (rcWord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException even when both children exist.
      return new ItemEnglishWordMethodBinding((LinearLayout) rootView, llParentList, rcWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
