/*
 * Wraps the fragment_file_all layout in an object that holds its root RelativeLayout and four
 * child views. The inflate overloads pass the new tree to bind. bind looks up each view below the
 * root and builds the binding only when all four exist; otherwise it throws NullPointerException
 * with the missing id's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentFileAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rlAllFile;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as plain View, so whatever widget the layout places under the id view is accepted
   * without a type check.
   */
  @NonNull
  public final View view;

  private FragmentFileAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView rlAllFile, @NonNull TextView tvBack, @NonNull View view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlAllFile = rlAllFile;
    this.tvBack = tvBack;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, so bind always gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_file_all, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_all_file;
      RecyclerView rlAllFile = ViewBindings.findChildViewById(rootView, id);
      if (rlAllFile == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentFileAllBinding((RelativeLayout) rootView, emptyView, rlAllFile, tvBack,
          view);
    }
    // Example: if empty_view and rl_all_file are found but tv_back is not, the error names tv_back
    // and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
