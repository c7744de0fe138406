/*
 * Inflates or binds the item_note_paper layout and exposes a thumbnail image view, the root as
 * llParent, and three TextViews. The inflate overloads create the tree and call bind. bind
 * resolves the children by id in a fixed order and reports the first one that is missing.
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

public final class ItemNotePaperBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to LinearLayout and also stores it in llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNotePaperBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivThumb,
      @NonNull LinearLayout llParent, @NonNull TextView tvImgNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llParent = llParent;
    this.tvImgNum = tvImgNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the new view the parent's layout params
    // but does not attach it.
    View root = inflater.inflate(R.layout.item_note_paper, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotePaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it identifies the missing child, for example
    // R.id.tv_time when only that one is absent.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root itself serves as llParent, so no lookup or id assignment takes place for it. The
      // reported id can therefore only be one of the four looked-up children.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llParent receive the same object, so changes made through either field affect
      // the one root.
      return new ItemNotePaperBinding((LinearLayout) rootView, ivThumb, llParent, tvImgNum, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The stored id is turned into its resource name so that the thrown message names the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
