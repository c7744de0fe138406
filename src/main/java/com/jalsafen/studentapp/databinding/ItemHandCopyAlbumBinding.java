/*
 * Binds the item_hand_copy_album layout, whose thumbnail is a GlideImageView from the
 * com.sunfusheng library, to typed final fields. Callers either inflate the layout through inflate
 * or wrap an existing view with bind. Both paths end in bind, which checks the four children in
 * order. A complete set yields the binding, and the first missing ID aborts it with an exception
 * that names that ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemHandCopyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAlbumThumb;

  @NonNull
  public final RelativeLayout rlAlbumContent;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumName;

  private ItemHandCopyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAlbumThumb, @NonNull RelativeLayout rlAlbumContent,
      @NonNull TextView tvAlbumCount, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbumThumb = ivAlbumThumb;
    this.rlAlbumContent = rlAlbumContent;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCopyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller places getRoot() itself, and the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCopyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when attachToParent is true it must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_hand_copy_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCopyAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Setting id before each lookup makes the thrown message name whichever view broke the chain,
    // checked in the order thumb, content, count, name.
    missingId: {
      id = R.id.iv_album_thumb;
      // findChildViewById is generic, so a view with this ID that is not a GlideImageView fails
      // with ClassCastException instead of taking the missing-ID path.
      GlideImageView ivAlbumThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.rl_album_content;
      RelativeLayout rlAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumContent == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ItemHandCopyAlbumBinding((LinearLayout) rootView, ivAlbumThumb, rlAlbumContent,
          tvAlbumCount, tvAlbumName);
    }
    // Reached only by a break; the resource name gives the ID in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
