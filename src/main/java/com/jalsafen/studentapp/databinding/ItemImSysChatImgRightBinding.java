/*
 * Binds the item_im_sys_chat_img_right layout, a LinearLayout root with two GlideImageView
 * children (ivAvatar, ivImg) and a send-time TextView, to typed fields. Both inflate methods build
 * the view tree and then pass its root to bind. bind can also be called directly on a view that
 * was inflated elsewhere. bind looks up each child once, and the final fields keep those
 * references for as long as the binding object exists.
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

public final class ItemImSysChatImgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final TextView tvSendTime;

  private ItemImSysChatImgRightBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull GlideImageView ivImg,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysChatImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysChatImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens on the next lines, and only when qtypeValue is true, so parent must be non-null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.item_im_sys_chat_img_right, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysChatImgRightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception code below.
    // The checks run as avatar, then image, then send time, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      GlideImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemImSysChatImgRightBinding((LinearLayout) rootView, ivAvatar, ivImg,
          tvSendTime);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
