/*
 * Binds the item_get_24_origin_num layout to a holder that exposes its LinearLayout llParentNum
 * and its TextView tvNum. inflate builds the view hierarchy and passes it to bind. bind looks up
 * both children and throws if either is absent.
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

public final class ItemGet24OriginNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentNum;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ItemGet24OriginNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llParentNum = llParentNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGet24OriginNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGet24OriginNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so the returned root is the item itself and not
    // the parent.
    View root = inflater.inflate(R.layout.item_get_24_origin_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGet24OriginNumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // ll_parent_num is looked up first, so if both views are missing the error names
    // ll_parent_num.
    missingId: {
      id = R.id.ll_parent_num;
      LinearLayout llParentNum = ViewBindings.findChildViewById(rootView, id);
      if (llParentNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGet24OriginNumBinding((LinearLayout) rootView, llParentNum, tvNum);
    }
    // Only reached when a lookup broke out of the block; id then holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
