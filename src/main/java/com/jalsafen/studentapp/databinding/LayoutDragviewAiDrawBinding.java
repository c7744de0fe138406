package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Use this class to access your layout's views
 */
public final class LayoutDragviewAiDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A GlideImageView from com.sunfusheng, unlike the plain ImageView stored under the same iv_pic
   * id in LayoutDragviewBinding.
   */
  @NonNull
  public final GlideImageView ivPic;

  /**
   * Private, so ivPic is always a found view.
   */
  private LayoutDragviewAiDrawBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView ivPic) {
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
   * @return LayoutDragviewAiDrawBinding
   */
  @NonNull
  public static LayoutDragviewAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return LayoutDragviewAiDrawBinding
   */
  @NonNull
  public static LayoutDragviewAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root even when attaching.
    View root = inflater.inflate(R.layout.layout_dragview_ai_draw, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return LayoutDragviewAiDrawBinding
   */
  @NonNull
  public static LayoutDragviewAiDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one view, so any failure names iv_pic.
    missingId: {
      id = R.id.iv_pic;
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new LayoutDragviewAiDrawBinding((FrameLayout) rootView, ivPic);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
