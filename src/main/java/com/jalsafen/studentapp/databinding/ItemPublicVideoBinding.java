/*
 * Binds the item_public_video layout, rooted at a LinearLayout, to a GlideImageView thumbnail, an
 * inner LinearLayout and a title TextView. inflate builds the tree and delegates to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first ID it
 * cannot find. Every field is final and set once in the private constructor, so instances come
 * only from bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemPublicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivVideoThumb;

  /**
   * Unlike llParent in the other bindings, this is a separate child found by ID, not the root.
   */
  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemPublicVideoBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivVideoThumb,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.llParentContent = llParentContent;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false here. Attaching is done by hand with addView only when
   * qtypeValue is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_public_video, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The label lets any failed lookup jump straight to the shared throw below. id keeps the ID of
    // the lookup that failed, for example R.id.ll_parent_content when the thumbnail is found but
    // that layout is not.
    missingId: {
      id = R.id.iv_video_thumb;
      GlideImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemPublicVideoBinding((LinearLayout) rootView, ivVideoThumb, llParentContent,
          tvVideoTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
