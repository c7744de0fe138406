/*
 * Binds the item_shadow_smart_chat_quick_enter layout: a LinearLayout root holding an icon
 * ImageView, the ll_enter container and a title TextView. inflate builds the tree and passes it to
 * bind, which checks the three children in a fixed order (icon, container, title) and builds the
 * binding only when each is found. The first absent one stops the checks and is named in a
 * NullPointerException.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemShadowSmartChatQuickEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnterIcon;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final TextView tvEnterTitle;

  private ItemShadowSmartChatQuickEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterIcon, @NonNull LinearLayout llEnter,
      @NonNull TextView tvEnterTitle) {
    this.rootView = rootView;
    this.ivEnterIcon = ivEnterIcon;
    this.llEnter = llEnter;
    this.tvEnterTitle = tvEnterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadowSmartChatQuickEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadowSmartChatQuickEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for that parent.
    // attachToParent true then adds the root here, and on that path parent must not be null.
    View root = inflater.inflate(R.layout.item_shadow_smart_chat_quick_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadowSmartChatQuickEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_enter_icon;
      ImageView ivEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterIcon == null) {
        break missingId;
      }

      id = R.id.ll_enter;
      LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
      if (llEnter == null) {
        break missingId;
      }

      id = R.id.tv_enter_title;
      TextView tvEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, and getRoot returns it with that type.
      return new ItemShadowSmartChatQuickEnterBinding((LinearLayout) rootView, ivEnterIcon, llEnter,
          tvEnterTitle);
    }
    // Only the first missing id in lookup order reaches the message. For example, with both
    // ll_enter and tv_enter_title absent, ll_enter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
