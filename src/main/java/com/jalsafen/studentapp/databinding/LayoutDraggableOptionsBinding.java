package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class LayoutDraggableOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout llDraggableContainer;

  @NonNull
  public final RecyclerView rvDraggableOptions;

  @NonNull
  public final TextView tvDraggableTitle;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private LayoutDraggableOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDraggableContainer, @NonNull RecyclerView rvDraggableOptions,
      @NonNull TextView tvDraggableTitle) {
    this.rootView = rootView;
    this.llDraggableContainer = llDraggableContainer;
    this.rvDraggableOptions = rvDraggableOptions;
    this.tvDraggableTitle = tvDraggableTitle;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return LayoutDraggableOptionsBinding
   */
  @NonNull
  public static LayoutDraggableOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return LayoutDraggableOptionsBinding
   */
  @NonNull
  public static LayoutDraggableOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_draggable_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return LayoutDraggableOptionsBinding
   */
  @NonNull
  public static LayoutDraggableOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself. Child lookups search only below the root, so it is cast, not found by id.
      // It throws ClassCastException instead of the missing-view message if the root is not a
      // LinearLayout.
      LinearLayout llDraggableContainer = (LinearLayout) rootView;

      // The first lookup, so it is the one reported if both children are missing.
      id = R.id.rv_draggable_options;
      RecyclerView rvDraggableOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDraggableOptions == null) {
        break missingId;
      }

      id = R.id.tv_draggable_title;
      TextView tvDraggableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDraggableTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llDraggableContainer.
      return new LayoutDraggableOptionsBinding((LinearLayout) rootView, llDraggableContainer,
          rvDraggableOptions, tvDraggableTitle);
    }
    // Full resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
