/*
 * Wraps the fragment_file_normal layout in an object holding its root RelativeLayout, a text view,
 * a progress bar and a RecyclerView. Both inflate overloads end in bind. bind finds the three
 * children by id under the root and passes them to the private constructor. If any child is
 * absent, bind throws NullPointerException naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentFileNormalBinding implements ViewBinding {
  /**
   * Exposed through getRoot; this is the tree's root, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlNormalFile;

  private FragmentFileNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rlNormalFile) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.rlNormalFile = rlNormalFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView does it below, so bind always sees this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_file_normal, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in order empty_view, progress, rl_normal_file, and stop at the first that is
    // missing.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_normal_file;
      RecyclerView rlNormalFile = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalFile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentFileNormalBinding((RelativeLayout) rootView, emptyView, progress,
          rlNormalFile);
    }
    // Example: with progress missing, id holds R.id.progress here and rl_normal_file is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
