/*
 * Binds the item_main_live_course_list layout, exposing two GifImageView icons and two TextViews
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * iv_live_icon, iv_live_icon_small_class, tv_sub_title and tv_title in order. It throws with the
 * first missing resource name, or else builds the holder.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemMainLiveCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivLiveIcon;

  /**
   * A second, separate GifImageView; bind requires both icons to exist, so neither may be left out
   * of the layout.
   */
  @NonNull
  public final GifImageView ivLiveIconSmallClass;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMainLiveCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivLiveIcon, @NonNull GifImageView ivLiveIconSmallClass,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLiveIconSmallClass = ivLiveIconSmallClass;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root that bind casts; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order, and the first one that returns null stops the block with id
   * set to that child's id.
   */
  @NonNull
  public static ItemMainLiveCourseListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_live_icon;
      GifImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_live_icon_small_class;
      GifImageView ivLiveIconSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconSmallClass == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainLiveCourseListBinding((LinearLayout) rootView, ivLiveIcon,
          ivLiveIconSmallClass, tvSubTitle, tvTitle);
    }
    // getResourceName resolves the failed id to its full resource name, so the message points at
    // the exact child to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
