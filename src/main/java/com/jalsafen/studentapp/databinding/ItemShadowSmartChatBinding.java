/*
 * Binds the item_shadow_smart_chat layout: a LinearLayout root holding an animated GIF view, a
 * GlideImageView, several LinearLayout containers, a TextView and a WebView. inflate builds the
 * tree and passes it to bind, which looks up eight children one by one and builds the binding only
 * if each is found. The root is stored twice, as rootView and as llParent, so both refer to the
 * same object. Any absent child ends the lookup and throws with that child's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemShadowSmartChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifWaitReply;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentCopy;

  @NonNull
  public final LinearLayout llParentLeft;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final WebView webView;

  private ItemShadowSmartChatBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifWaitReply, @NonNull GlideImageView ivAvatar,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentCopy, @NonNull LinearLayout llParentLeft,
      @NonNull LinearLayout llReplyContent, @NonNull TextView tvTextContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.gifWaitReply = gifWaitReply;
    this.ivAvatar = ivAvatar;
    this.llCopy = llCopy;
    this.llParent = llParent;
    this.llParentCopy = llParentCopy;
    this.llParentLeft = llParentLeft;
    this.llReplyContent = llReplyContent;
    this.tvTextContent = tvTextContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadowSmartChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadowSmartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the row layout params for that parent. When
    // attachToParent is true the row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shadow_smart_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadowSmartChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first in this
      // order is reported, because id holds it at the break.
      id = R.id.gif_wait_reply;
      GifImageView gifWaitReply = ViewBindings.findChildViewById(rootView, id);
      if (gifWaitReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      // llParent is the root itself, taken by cast rather than looked up. It therefore needs no
      // missing-id check, and throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_copy;
      LinearLayout llParentCopy = ViewBindings.findChildViewById(rootView, id);
      if (llParentCopy == null) {
        break missingId;
      }

      id = R.id.ll_parent_left;
      LinearLayout llParentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llParentLeft == null) {
        break missingId;
      }

      id = R.id.ll_reply_content;
      LinearLayout llReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (llReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The WebView is looked up last, so its id is reported only when all seven earlier views
      // were found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemShadowSmartChatBinding((LinearLayout) rootView, gifWaitReply, ivAvatar, llCopy,
          llParent, llParentCopy, llParentLeft, llReplyContent, tvTextContent, webView);
    }
    // getResourceName maps the int id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
