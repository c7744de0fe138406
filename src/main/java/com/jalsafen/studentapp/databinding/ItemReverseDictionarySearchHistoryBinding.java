/*
 * Binds the item_reverse_dictionary_search_history layout to three TextViews under a LinearLayout
 * root. inflate turns the layout into a view tree and passes its root to bind. bind resolves
 * tv_result, tv_type and tv_word in that order and either returns a binding or throws a
 * NullPointerException for the first one not found. getRoot returns the root that bind cast, which
 * is the view a caller attaches or displays.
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

public final class ItemReverseDictionarySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  private ItemReverseDictionarySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResult, @NonNull TextView tvType, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvType = tvType;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReverseDictionarySearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root stays free until qtypeValue decides. When it is
   * true the root is added to parent by addView, so parent must not be null then.
   */
  @NonNull
  public static ItemReverseDictionarySearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_reverse_dictionary_search_history, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseDictionarySearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The labeled block makes every null lookup share one throw. Because id is reassigned just
    // before each search, a missing tv_type with tv_result present yields a message naming
    // tv_type.
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tv_word is checked last, so it is reported only when the two earlier lookups have
      // succeeded.
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The three text views go into the constructor in the same order as its parameters; swapping
      // any two would still compile because they share a type.
      return new ItemReverseDictionarySearchHistoryBinding((LinearLayout) rootView, tvResult,
          tvType, tvWord);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
