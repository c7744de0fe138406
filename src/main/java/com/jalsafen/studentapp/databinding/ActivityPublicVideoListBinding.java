/*
 * Holds references to the views of the activity_public_video_list layout: a title binding, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. A caller uses either inflate
 * method, which inflates the layout and passes its root to bind, or calls bind directly on an
 * existing view. bind looks up the four required children in order and wraps the ll_title view in
 * a CommonTitleBinding. It throws with the resource name of the first missing child, so a returned
 * instance always has every field set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityPublicVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPublicVideo;

  @NonNull
  public final SmartRefreshLayout smartPublicVideo;

  @NonNull
  public final MultipleStatusView statusViewPublicVideo;

  private ActivityPublicVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPublicVideo,
      @NonNull SmartRefreshLayout smartPublicVideo,
      @NonNull MultipleStatusView statusViewPublicVideo) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPublicVideo = rcPublicVideo;
    this.smartPublicVideo = smartPublicVideo;
    this.statusViewPublicVideo = statusViewPublicVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are created for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent;
    // attaching is done afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_public_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicVideoListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Each break skips the return and leaves id naming the lookup that failed.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The ll_title view is kept as a CommonTitleBinding built from it rather than as a plain
      // view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_public_video;
      RecyclerView rcPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcPublicVideo == null) {
        break missingId;
      }

      id = R.id.smart_public_video;
      SmartRefreshLayout smartPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (smartPublicVideo == null) {
        break missingId;
      }

      id = R.id.status_view_public_video;
      MultipleStatusView statusViewPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (statusViewPublicVideo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; if several views are missing, the one looked
      // up first is the one reported.
      return new ActivityPublicVideoListBinding((LinearLayout) rootView, binding_llTitle,
          rcPublicVideo, smartPublicVideo, statusViewPublicVideo);
    }
    // For example, a missing status view is reported as
    // "com.jalsafen.studentapp:id/status_view_public_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
