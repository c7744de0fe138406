/*
 * Binds the item_course_clock_wait_upload layout: a LinearLayout root holding a thumbnail, two
 * LinearLayout rows and a RelativeLayout. inflate creates the tree and delegates to bind. bind
 * searches for the four views in a fixed order and stops at the first one it cannot find. On
 * success, the binding keeps the references for the caller.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCourseClockWaitUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final RelativeLayout rlAddVideo;

  /**
   * Only reachable from bind, after each of the four lookups has returned a view.
   */
  private ItemCourseClockWaitUploadBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llPlayVideo, @NonNull RelativeLayout rlAddVideo) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llDel = llDel;
    this.llPlayVideo = llPlayVideo;
    this.rlAddVideo = rlAddVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClockWaitUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClockWaitUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params for parent without adding the
    // view. The root is then added here only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_clock_wait_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClockWaitUploadBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is iv_thumb, ll_del, ll_play_video, rl_add_video. For example, a layout lacking
    // ll_del fails with ll_del in the message, whatever else is missing after it.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_play_video;
      LinearLayout llPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPlayVideo == null) {
        break missingId;
      }

      id = R.id.rl_add_video;
      RelativeLayout rlAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCourseClockWaitUploadBinding((LinearLayout) rootView, ivThumb, llDel,
          llPlayVideo, rlAddVideo);
    }
    // Converts the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
