/*
 * Binds item_new_word_book_child, a LinearLayout root with a TextView and a plain View named as a
 * left line. inflate builds and optionally attaches the tree, then bind resolves tv_content and
 * then view_line_left. It returns a binding holding both or throws naming the first missing one.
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

public final class ItemNewWordBookChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any view class at view_line_left satisfies the lookup and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLineLeft;

  private ItemNewWordBookChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWordBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWordBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only informs layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_new_word_book_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWordBookChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      return new ItemNewWordBookChildBinding((LinearLayout) rootView, tvContent, viewLineLeft);
    }
    // id holds the failed lookup's id: tv_content if it is missing, otherwise view_line_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
