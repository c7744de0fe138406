/*
 * Binds the item_course_clock_answer_media layout to three typed child views under a LinearLayout
 * root. Both inflate overloads end in bind, which finds iv_img, iv_play and rl_media in that
 * order. bind fails on the first one that is absent; otherwise it builds the binding, which keeps
 * these references for the caller.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCourseClockAnswerMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlMedia;

  private ItemCourseClockAnswerMediaBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImg, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlMedia) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.rlMedia = rlMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClockAnswerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClockAnswerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked. Passing parent here still
    // gives the root layout params for that container. attachToParent set to true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_course_clock_answer_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClockAnswerMediaBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves exactly the id that
    // failed. Views after the first missing one are never searched.
    missingId: {
      id = R.id.iv_img;
      GlideImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_media;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemCourseClockAnswerMediaBinding((LinearLayout) rootView, ivImg, ivPlay, rlMedia);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
