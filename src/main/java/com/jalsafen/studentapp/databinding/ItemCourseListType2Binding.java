/*
 * Wraps a course row with a GlideImageView thumbnail, a subtitle, a title and a divider under a
 * LinearLayout root. The inflate overloads create the tree from the layout resource and pass the
 * root to bind. bind resolves each child by id, aliases the root as llParent, and either
 * constructs the immutable holder or throws naming the first missing id.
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
import com.sunfusheng.GlideImageView;

public final class ItemCourseListType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewLine;

  private ItemCourseListType2Binding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout llParent,
      @NonNull TextView tvCourseSubtitle, @NonNull TextView tvCourseTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llParent = llParent;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row root. The parent only supplies
    // layout params unless it is attached explicitly below.
    View root = inflater.inflate(R.layout.item_course_list_type_2, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null ends the block early with id still set to that view's id.
    // Example: when tv_course_subtitle is missing, the thumbnail has already resolved and id
    // equals R.id.tv_course_subtitle.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // llParent is the root itself, not a child lookup, so it and getRoot() return one object. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_course_subtitle;
      TextView tvCourseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCourseListType2Binding((LinearLayout) rootView, ivThumb, llParent,
          tvCourseSubtitle, tvCourseTitle, viewLine);
    }
    // The exception message uses the resource name of the id held at break time, which is always
    // the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
