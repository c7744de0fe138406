/*
 * Exposes the item_composition_correction_history layout as a binding whose LinearLayout root
 * doubles as the llParent field, with two TextViews beneath it. inflate creates the tree, attaches
 * it only if asked, and defers to bind. bind looks up tv_content and then tv_title, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemCompositionCorrectionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemCompositionCorrectionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must place it in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, so the returned view is
    // always the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_composition_correction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionCorrectionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The root itself becomes llParent without any lookup. A non-LinearLayout root fails here
      // with a ClassCastException before either id is checked.
      LinearLayout ll_parent = (LinearLayout) rootView;

      // tv_content is checked before tv_title. If both are missing, the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompositionCorrectionHistoryBinding((LinearLayout) rootView, ll_parent,
          tvContent, tvTitle);
    }
    // For example, a layout lacking only tv_title produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
