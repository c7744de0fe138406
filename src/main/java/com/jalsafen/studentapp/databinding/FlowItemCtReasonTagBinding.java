/*
 * Wraps the flow_item_ct_reason_tag layout, whose root is a single TextView, so the binding
 * exposes only that root and bind does no child lookups.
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

public final class FlowItemCtReasonTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlowItemCtReasonTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemCtReasonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemCtReasonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent supplies layout params either way. Attachment
    // happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_ct_reason_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemCtReasonTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new FlowItemCtReasonTagBinding((TextView) rootView);
  }
}
