/*
 * Binds the bjy_base_layout_pip layout: a FrameLayout video container plus close and back icons
 * inside a FrameLayout root. bind checks the three children in order and throws on the first one
 * absent. Both inflate overloads go through bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_base_layout_pip: videoContainer, closeIv, backIv.
 */
public final class BjyBaseLayoutPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Also a FrameLayout but distinct from rootView: the container is a child found by id, not the
   * root.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView backIv;

  private BjyBaseLayoutPipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoContainer, @NonNull ImageView closeIv, @NonNull ImageView backIv) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.closeIv = closeIv;
    this.backIv = backIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so bind receives this layout's root.
    View root = inflater.inflate(R.layout.bjy_base_layout_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPipBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves id at that child's id and skips the rest, e.g. no close_iv means
    // back_iv is never checked.
    missingId: {
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      return new BjyBaseLayoutPipBinding((FrameLayout) rootView, videoContainer, closeIv, backIv);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
