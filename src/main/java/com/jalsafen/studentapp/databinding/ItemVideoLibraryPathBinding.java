/*
 * Wraps a path row that holds an arrow image and two text views. inflate creates the tree and
 * passes it to bind, which looks up the three children in a fixed order and builds the binding
 * only after all are found, so a binding never holds a null view. getRoot returns the row's
 * LinearLayout for adding to a container.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemVideoLibraryPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathMore;

  private ItemVideoLibraryPathBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvPath, @NonNull TextView tvPathMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvPath = tvPath;
    this.tvPathMore = tvPathMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLibraryPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLibraryPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_library_path, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLibraryPathBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivArrow, tvPath, tvPathMore, and the first one missing ends the block; if both
    // tv_path and tv_path_more are absent, the message names only tv_path.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_path_more;
      TextView tvPathMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPathMore == null) {
        break missingId;
      }

      return new ItemVideoLibraryPathBinding((LinearLayout) rootView, ivArrow, tvPath, tvPathMore);
    }
    // Turns the numeric id into its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
