package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class LayoutDragviewBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain ImageView. The lookup is scoped to this root, so the iv_pic id shared with other
   * layouts does not clash.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * Private, so ivPic is always non-null.
   */
  private LayoutDragviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return LayoutDragviewBinding
   */
  @NonNull
  public static LayoutDragviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return LayoutDragviewBinding
   */
  @NonNull
  public static LayoutDragviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_dragview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return LayoutDragviewBinding
   */
  @NonNull
  public static LayoutDragviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only iv_pic is required, so it is the only id the exception can name.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new LayoutDragviewBinding((FrameLayout) rootView, ivPic);
    }
    // Reports the full resource name of iv_pic when it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
