/*
 * Holds the three required children of the item_ks_topic_child layout: a GlideImageView, a
 * RelativeLayout and a TextView, under a LinearLayout root that getRoot returns. inflate builds
 * the tree and delegates to bind. bind checks iv_image, rl_content and tv_topic in that order and
 * creates the holder only when all three are found.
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

public final class ItemKsTopicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTopic;

  private ItemKsTopicChildBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImage,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKsTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can cast it; attaching,
    // when asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_ks_topic_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout without a check, so only a tree whose top view is a
   * LinearLayout can be bound; a missing child is reported before that cast is reached.
   */
  @NonNull
  public static ItemKsTopicChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemKsTopicChildBinding((LinearLayout) rootView, ivImage, rlContent, tvTopic);
    }
    // Names the last id assigned, which is the first child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
