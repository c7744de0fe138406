/*
 * Wraps the item_class_history layout: a LinearLayout root holding one ImageView and five
 * TextViews, each exposed as a final public field. Callers either get an instance from inflate,
 * which creates the tree and routes it through bind, or call bind directly on a view inflated
 * elsewhere. bind checks the six ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a returned binding never has a null field.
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

public final class ItemClassHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvReplyEnter;

  @NonNull
  public final TextView tvReplyWait;

  @NonNull
  public final TextView tvShowTime;

  private ItemClassHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvReplyEnter, @NonNull TextView tvReplyWait, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvReplyEnter = tvReplyEnter;
    this.tvReplyWait = tvReplyWait;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. It is attached separately
    // below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.item_class_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup searches the views under the root for this id. Ids are tried in this order:
      // iv_thumb, tv_course_title, tv_live_title, tv_reply_enter, tv_reply_wait, tv_show_time.
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // tv_reply_enter and tv_reply_wait are separate required children, so a layout that drops
      // either one makes bind throw.
      id = R.id.tv_reply_enter;
      TextView tvReplyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEnter == null) {
        break missingId;
      }

      id = R.id.tv_reply_wait;
      TextView tvReplyWait = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyWait == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws a ClassCastException here.
      return new ItemClassHistoryBinding((LinearLayout) rootView, ivThumb, tvCourseTitle,
          tvLiveTitle, tvReplyEnter, tvReplyWait, tvShowTime);
    }
    // For example, a layout without tv_show_time passes the first five checks and then throws with
    // a message ending in id/tv_show_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
