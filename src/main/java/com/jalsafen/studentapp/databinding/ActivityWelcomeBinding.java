/*
 * Binds R.layout.activity_welcome, which has a LinearLayout root, to a single required
 * LinearLayout, llParentBottom. inflate builds the tree unattached, optionally adds it to a
 * parent, and passes it to bind. bind returns the binding, or throws a NullPointerException naming
 * R.id.ll_parent_bottom if that view is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentBottom;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentBottom) {
    this.rootView = rootView;
    this.llParentBottom = llParentBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so the id that the error path reads after a break is always this one.
      id = R.id.ll_parent_bottom;
      LinearLayout llParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llParentBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; any other root type
      // throws ClassCastException.
      return new ActivityWelcomeBinding((LinearLayout) rootView, llParentBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
