/*
 * Binds the item_reverse_dictionary_result_tab layout to a title TextView and a plain View under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up tv_title and then
 * view_line and throws a NullPointerException naming whichever is first found missing. The root is
 * cast to LinearLayout only after both are found.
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

public final class ItemReverseDictionaryResultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the view_line ID.
   */
  @NonNull
  public final View viewLine;

  private ItemReverseDictionaryResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReverseDictionaryResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * qtypeValue true adds the root to parent after inflation, which needs a non-null parent. With
   * false, parent only supplies layout params.
   */
  @NonNull
  public static ItemReverseDictionaryResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_reverse_dictionary_result_tab, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseDictionaryResultTabBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // If tv_title is missing, the block exits with id still set to tv_title and view_line is never
    // looked up. If only view_line is missing, id has already moved on to view_line when the break
    // happens.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after both lookups succeed. A root that is not a LinearLayout then fails here
      // with ClassCastException rather than the missing-view exception.
      return new ItemReverseDictionaryResultTabBinding((LinearLayout) rootView, tvTitle,
          viewLine);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
