/*
 * Binds the dialog_ks_creater_topic_count_filter layout, whose LinearLayout root must hold one
 * RecyclerView with id rc_count. inflate builds the views and calls bind. bind either returns the
 * root and that list wrapped together or throws a NullPointerException naming rc_count.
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

public final class DialogKsCreaterTopicCountFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCount;

  private DialogKsCreaterTopicCountFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCount) {
    this.rootView = rootView;
    this.rcCount = rcCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKsCreaterTopicCountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKsCreaterTopicCountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only to build the root's layout params; attaching happens on the next
    // step, and only when requested.
    View root = inflater.inflate(R.layout.dialog_ks_creater_topic_count_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKsCreaterTopicCountFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.rc_count.
    missingId: {
      id = R.id.rc_count;
      RecyclerView rcCount = ViewBindings.findChildViewById(rootView, id);
      if (rcCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new DialogKsCreaterTopicCountFilterBinding((LinearLayout) rootView, rcCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
