/*
 * Inflates or binds the item_note_review_ct layout, which has a LinearLayout root, and keeps a
 * picture view and three TextViews as fields. Both inflate overloads create the tree and pass it
 * to bind. bind looks up the four children in order and throws with the name of the first id it
 * cannot find.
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

public final class ItemZenveVelCtBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it. Unlike some
   * sibling layouts, this class exposes the root only through this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivPic;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvWrongCount;

  private ItemZenveVelCtBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivPic,
      @NonNull TextView tvRightCount, @NonNull TextView tvSort, @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvRightCount = tvRightCount;
    this.tvSort = tvSort;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params; the view is
    // attached separately only when the flag is set.
    View root = inflater.inflate(R.layout.item_note_review_ct, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelCtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so after a break it names the missing child. If tv_right_count
    // is absent, id is R.id.tv_right_count, and tv_sort and tv_wrong_count are not looked up.
    missingId: {
      id = R.id.iv_pic;
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemZenveVelCtBinding((LinearLayout) rootView, ivPic, tvRightCount, tvSort,
          tvWrongCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The stored id becomes its resource name in the message, so the failure names the missing
    // view and not just a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
