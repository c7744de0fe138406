/*
 * Gives typed access to the item_im_sys_chat_text_left layout: a LinearLayout root holding a
 * GlideImageView avatar, a send-time TextView and a content TextView. Each inflate overload builds
 * the tree and delegates to bind, which finds the three children under the root and stores them in
 * final fields. A caller that inflated the layout elsewhere can call bind directly, and gets the
 * same missing-view checks.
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

public final class ItemImSysChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTextContent;

  private ItemImSysChatTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull TextView tvSendTime,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvSendTime = tvSendTime;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and was inflated without
    // any parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Attach is false here even when qtypeValue is true; the explicit addView below attaches
    // instead. A true qtypeValue with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_im_sys_chat_text_left, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysChatTextLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null. With the order avatar, send time, text content, a layout
    // missing both text views reports only tv_send_time.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this binding only works when the layout's top
      // element is a LinearLayout.
      return new ItemImSysChatTextLeftBinding((LinearLayout) rootView, ivAvatar, tvSendTime,
          tvTextContent);
    }
    // Reached only through a break, when id still holds the id whose lookup failed; the resource
    // name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
