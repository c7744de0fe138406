/*
 * Gives typed, direct access to the views of the item_personal_homework_img layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up seven required descendants
 * by id in a fixed order, then hands them, with the root cast to LinearLayout, to the private
 * constructor. bind either returns a complete binding or throws, so every public field of an
 * instance refers to a found view and never changes afterwards.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemPersonalHomeworkImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvMaxLimitCount;

  private ItemPersonalHomeworkImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llDel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCurrentCount, @NonNull TextView tvMaxLimitCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llAdd = llAdd;
    this.llDel = llDel;
    this.rlContent = rlContent;
    this.rlParent = rlParent;
    this.tvCurrentCount = tvCurrentCount;
    this.tvMaxLimitCount = tvMaxLimitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomeworkImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomeworkImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent instead of the item root and bind would then search the wrong view.
    // Passing parent still lets it supply the root's layout parameters.
    View root = inflater.inflate(R.layout.item_personal_homework_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomeworkImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed;
      // because the checks run in this order, the first missing view in the list is the one
      // reported.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_current_count;
      TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      id = R.id.tv_max_limit_count;
      TextView tvMaxLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitCount == null) {
        break missingId;
      }

      return new ItemPersonalHomeworkImgBinding((LinearLayout) rootView, ivImg, llAdd, llDel,
          rlContent, rlParent, tvCurrentCount, tvMaxLimitCount);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing ll_del, for example, produces a message ending in id/ll_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
