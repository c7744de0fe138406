/*
 * Binds a list row of avatar, publisher name, time, content text and a FlexboxLayout under a
 * ConstraintLayout root. bind finds the five children in order and builds the binding only when
 * all exist. Otherwise it throws, naming the first missing id. Both inflate overloads end in bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding of bjy_base_item_linear_graphic_content: itemPublisherAvatar, itemPublisherName, itemPublishTime, itemPublishContent, flexboxLayout.
 */
public final class BjyBaseItemLinearGraphicContentBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts it to ConstraintLayout, so another root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPublisherAvatar;

  @NonNull
  public final TextView itemPublisherName;

  @NonNull
  public final TextView itemPublishTime;

  @NonNull
  public final TextView itemPublishContent;

  /**
   * Flexbox container resolved like the text views; the binding holds a reference to the container
   * only, not to anything placed in it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  private BjyBaseItemLinearGraphicContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemPublisherAvatar, @NonNull TextView itemPublisherName, @NonNull TextView itemPublishTime, @NonNull TextView itemPublishContent, @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.itemPublisherAvatar = itemPublisherAvatar;
    this.itemPublisherName = itemPublisherName;
    this.itemPublishTime = itemPublishTime;
    this.itemPublishContent = itemPublishContent;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-generated layout params
    // while still returning the row root to bind.
    View root = inflater.inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, since attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id at the missing view, e.g. if item_publish_time is
    // absent, the content and flexbox lookups never run.
    missingId: {
      id = R.id.item_publisher_avatar;
      ImageView itemPublisherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherAvatar == null) {
        break missingId;
      }

      id = R.id.item_publisher_name;
      TextView itemPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherName == null) {
        break missingId;
      }

      id = R.id.item_publish_time;
      TextView itemPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishTime == null) {
        break missingId;
      }

      id = R.id.item_publish_content;
      TextView itemPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishContent == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      return new BjyBaseItemLinearGraphicContentBinding((ConstraintLayout) rootView, itemPublisherAvatar, itemPublisherName, itemPublishTime, itemPublishContent, flexboxLayout);
    }
    // Names the missing view by its resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
