/*
 * Binds a list item whose root is a lone TextView, exposed through getRoot. Each inflate overload
 * builds the view and passes it to bind, which throws on a null root and otherwise casts it
 * directly, with no child views to check.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class FlowItemSentenceSearchExampleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlowItemSentenceSearchExampleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemSentenceSearchExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemSentenceSearchExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the view is added below,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.flow_item_sentence_search_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemSentenceSearchExampleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check, so a non-TextView root throws ClassCastException.
    return new FlowItemSentenceSearchExampleBinding((TextView) rootView);
  }
}
