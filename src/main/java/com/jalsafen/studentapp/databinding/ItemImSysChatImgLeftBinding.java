/*
 * Binds item_im_sys_chat_img_left, a LinearLayout row holding two GlideImageViews, one for the
 * avatar and one for the image, plus a send-time TextView. inflate builds the row and hands its
 * root to bind. bind finds the three children by id and returns them in a holder, or throws naming
 * the first id not found.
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

public final class ItemImSysChatImgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  /**
   * This field has the same GlideImageView type as ivAvatar, so swapping the two ids in the layout
   * would still bind without error while showing content in the wrong place.
   */
  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final TextView tvSendTime;

  private ItemImSysChatImgLeftBinding(@NonNull LinearLayout rootView,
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
  public static ItemImSysChatImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysChatImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_sys_chat_img_left, parent, false);
    if (attachToParent) {
      // Because inflation above received parent, the root already carries layout params the parent
      // generated. addView keeps those params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysChatImgLeftBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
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

      return new ItemImSysChatImgLeftBinding((LinearLayout) rootView, ivAvatar, ivImg, tvSendTime);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
