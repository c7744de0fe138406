/*
 * Binds the item_hand_copy_sort layout to typed fields: a GlideImageView icon, a LinearLayout, a
 * RecyclerView and a TextView name. inflate creates the layout and passes it to bind. bind looks
 * up the four children in order and throws on the first one missing. The binding only holds the
 * RecyclerView; nothing here gives it an adapter or a layout manager, so the caller must set both
 * before it shows items.
 */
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
import com.sunfusheng.GlideImageView;

public final class ItemHandCopySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivIcon;

  @NonNull
  public final LinearLayout llMore;

  /**
   * A nested list inside each item; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcHandCopyAlbum;

  @NonNull
  public final TextView tvSortName;

  private ItemHandCopySortBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivIcon,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rcHandCopyAlbum,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMore = llMore;
    this.rcHandCopyAlbum = rcHandCopyAlbum;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCopySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are ignored and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCopySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the bound view is always
    // the item root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_hand_copy_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCopySortBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run icon, more, list, name; the first null breaks out with id set to that view's ID,
    // so only that one is reported.
    missingId: {
      id = R.id.iv_icon;
      GlideImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rc_hand_copy_album;
      // Assigning to RecyclerView casts the found view, so a view with this ID of another class
      // throws ClassCastException.
      RecyclerView rcHandCopyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcHandCopyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemHandCopySortBinding((LinearLayout) rootView, ivIcon, llMore, rcHandCopyAlbum,
          tvSortName);
    }
    // getResourceName converts the failing ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
