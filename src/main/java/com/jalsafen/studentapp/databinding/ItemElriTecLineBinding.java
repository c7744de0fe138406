/*
 * Wraps the LinearLayout root of the item_en_fill_line layout in a ViewBinding that exposes no
 * child views, only the root. Both inflate overloads end in bind, which casts the view and stores
 * it, and getRoot returns that same view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class ItemElriTecLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemElriTecLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElriTecLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElriTecLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the inflated root. Attaching by hand afterwards keeps that root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.item_en_fill_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElriTecLineBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation, so a null view fails here with the message rootView.
    // A root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemElriTecLineBinding((LinearLayout) rootView);
  }
}
