/*
 * Binds the item_public_video_home_list layout to the same three children as the public video
 * item: a GlideImageView, an inner LinearLayout and a title TextView. inflate produces the root
 * and hands it to bind. bind resolves the children in a fixed order and returns a binding, or
 * throws a NullPointerException for the first ID not found beneath the root. The root must be a
 * LinearLayout, since bind casts it before constructing.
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

public final class ItemPublicVideoHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemPublicVideoHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivVideoThumb, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvVideoTitle) {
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
  public static ItemPublicVideoHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching keeps the parent's layout params on the root. A
   * true qtypeValue then attaches it with addView, which would throw if parent were null.
   */
  @NonNull
  public static ItemPublicVideoHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_public_video_home_list, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicVideoHomeListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each break carries id out of the block unchanged, so the exception below names exactly the
    // lookup that came back null. If iv_video_thumb is absent, the later two IDs are never
    // checked.
    missingId: {
      id = R.id.iv_video_thumb;
      GlideImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      // The lookup searches descendants of the root only, so an ll_parent_content ID on the root
      // view itself would not satisfy it.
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

      // Only reached when all three lookups succeed. The cast to LinearLayout is the last check
      // and throws ClassCastException for any other root type.
      return new ItemPublicVideoHomeListBinding((LinearLayout) rootView, ivVideoThumb,
          llParentContent, tvVideoTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
