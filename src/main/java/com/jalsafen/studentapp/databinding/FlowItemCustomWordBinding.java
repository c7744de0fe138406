/*
 * Wraps the flow_item_custom_word layout, whose root is one TextView, so getRoot returns that view
 * and no child lookup is needed.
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

public final class FlowItemCustomWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlowItemCustomWordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemCustomWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemCustomWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false and calling addView later keeps layout params from parent while
    // attaching only when attachToParent is true. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.flow_item_custom_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemCustomWordBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView for a null root. A non-null
    // root of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowItemCustomWordBinding((TextView) rootView);
  }
}
