/*
 * Binds the footer_chinese_text_result layout: a LinearLayout root holding ivPic, its container
 * rlParentPic, and tvAgainTake. ivPic is a GlideImageView from the imported com.sunfusheng package
 * and is found the same way as the platform views. bind checks the three ids in order and either
 * returns a fully populated binding or throws an error naming the first missing id. The inflate
 * overloads only build the tree and call bind.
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

public final class FooterChineseTextResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivPic;

  @NonNull
  public final RelativeLayout rlParentPic;

  @NonNull
  public final TextView tvAgainTake;

  private FooterChineseTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivPic, @NonNull RelativeLayout rlParentPic,
      @NonNull TextView tvAgainTake) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlParentPic = rlParentPic;
    this.tvAgainTake = tvAgainTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChineseTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChineseTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout's own root,
    // which bind needs; the optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.footer_chinese_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChineseTextResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_parent_pic;
      RelativeLayout rlParentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPic == null) {
        break missingId;
      }

      id = R.id.tv_again_take;
      TextView tvAgainTake = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTake == null) {
        break missingId;
      }

      return new FooterChineseTextResultBinding((LinearLayout) rootView, ivPic, rlParentPic,
          tvAgainTake);
    }
    // For example, a tree with iv_pic and rl_parent_pic but no tv_again_take leaves id at
    // R.id.tv_again_take, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
