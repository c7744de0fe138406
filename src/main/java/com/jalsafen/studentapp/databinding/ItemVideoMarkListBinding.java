/*
 * Wraps a mark list row made of two GlideImageView images, a RelativeLayout content area and three
 * text views named for delete, mark text and time. inflate turns the layout into views, and bind
 * resolves all six children under the root, stopping at the first one it cannot find. The result
 * exposes each view as a final public field and the root LinearLayout through getRoot. A caller
 * can inflate a new row or call bind on a root it already has to get the field references again.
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

public final class ItemVideoMarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with this id has a different class, the assignment in bind fails with
   * ClassCastException; bind only locates the view and loads no image.
   */
  @NonNull
  public final GlideImageView ivIcon;

  @NonNull
  public final GlideImageView ivSnapShot;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMarkTxt;

  @NonNull
  public final TextView tvTime;

  private ItemVideoMarkListBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivIcon,
      @NonNull GlideImageView ivSnapShot, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvDel, @NonNull TextView tvMarkTxt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSnapShot = ivSnapShot;
    this.rlParentContent = rlParentContent;
    this.tvDel = tvDel;
    this.tvMarkTxt = tvMarkTxt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMarkListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and id always holds the last one tried; for example, if
    // the first three are found and tv_del is not, the message names tv_del and the later ids are
    // never searched.
    missingId: {
      id = R.id.iv_icon;
      GlideImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_snap_shot;
      GlideImageView ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_mark_txt;
      TextView tvMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTxt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout here, which
      // fails with ClassCastException for any other root type.
      return new ItemVideoMarkListBinding((LinearLayout) rootView, ivIcon, ivSnapShot,
          rlParentContent, tvDel, tvMarkTxt, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
