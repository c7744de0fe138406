/*
 * Binds the item_video_library layout to seven typed child views and its root LinearLayout.
 * inflate creates the tree and bind finds each child by id in field order, throwing with the name
 * of the first one missing. The fields mix three view libraries: the platform ImageView and
 * TextView, GlideImageView for ivThumb, and GifImageView for gifCurrentPlay. The view with each id
 * must therefore be of the matching type.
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
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemVideoLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif package. The view with id gif_current_play
   * must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifCurrentPlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoSubtitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. The argument order
   * in bind's return must match this parameter list.
   */
  private ItemVideoLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifCurrentPlay, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlayBtn, @NonNull GlideImageView ivThumb, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoSubtitle) {
    this.rootView = rootView;
    this.gifCurrentPlay = gifCurrentPlay;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivPlayBtn = ivPlayBtn;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
    this.tvVideoSubtitle = tvVideoSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. The view is attached
    // afterwards by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_video_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reaches the throw below with the failing id.
    // For example, if iv_arrow and tv_title are both missing, iv_arrow is reported because it is
    // checked first.
    missingId: {
      id = R.id.gif_current_play;
      // The generic return type takes GifImageView from this variable, so a view with this id that
      // is of another class throws ClassCastException instead of yielding null.
      GifImageView gifCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (gifCurrentPlay == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // This view must be a GlideImageView, not just any ImageView, for the same reason as the GIF
      // lookup above.
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_subtitle;
      TextView tvVideoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubtitle == null) {
        break missingId;
      }

      // This return runs only when all seven lookups succeeded. The cast requires the layout root
      // to be a LinearLayout.
      return new ItemVideoLibraryBinding((LinearLayout) rootView, gifCurrentPlay, ivArrow, ivIcon,
          ivPlayBtn, ivThumb, tvTitle, tvVideoSubtitle);
    }
    // The resource name rather than the raw number goes into the message, so the missing view can
    // be read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
