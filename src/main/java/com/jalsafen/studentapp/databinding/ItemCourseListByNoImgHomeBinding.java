/*
 * Holds one inflated row layout with a LinearLayout root, and exposes its image, list, two text
 * views and divider as final fields so callers avoid repeated id lookups. Either inflate overload
 * builds the view tree from the layout resource and passes the root to bind. bind looks up each
 * required child by id and then either calls the private constructor or throws. The fields are set
 * once in that constructor, so a binding stays tied to the single tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemCourseListByNoImgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final RecyclerView rcTeacher;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewLine;

  private ItemCourseListByNoImgHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiving, @NonNull RecyclerView rcTeacher,
      @NonNull TextView tvCourseSubtitle, @NonNull TextView tvCourseTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.rcTeacher = rcTeacher;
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
  public static ItemCourseListByNoImgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListByNoImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the parent supply only layout params and makes the
    // call return the row root itself, which is what bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_course_list_by_no_img_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this dereference throws
      // NullPointerException. The one-argument overload passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListByNoImgHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null result breaks out of the labeled block with id
    // still holding that view's id, so the constructor is skipped. Example: if tv_course_title is
    // absent, iv_living, rc_teacher and tv_course_subtitle resolve, id ends as
    // R.id.tv_course_title, and the exception names that id.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.rc_teacher;
      RecyclerView rcTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rcTeacher == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemCourseListByNoImgHomeBinding((LinearLayout) rootView, ivLiving, rcTeacher,
          tvCourseSubtitle, tvCourseTitle, viewLine);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
