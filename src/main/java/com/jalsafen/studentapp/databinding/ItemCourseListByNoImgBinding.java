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

/**
 * A view binding class for the XML layout {@code item_course_list_by_no_img.xml}. The {@code bind} static methods
 * can be used to get a binding class instance for an inflated layout view. The {@code inflate} static methods can
 * both inflate the layout view and get the binding class instance for it.
 */
public final class ItemCourseListByNoImgBinding implements ViewBinding {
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

  private ItemCourseListByNoImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull RecyclerView rcTeacher, @NonNull TextView tvCourseSubtitle,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.rcTeacher = rcTeacher;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListByNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListByNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Parent supplies layout params only; the root stays detached unless qtypeValue is true.
    View root = inflater.inflate(R.layout.item_course_list_by_no_img, parent, false);
    // With qtypeValue true, a null parent makes addView throw a NullPointerException.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListByNoImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so only that id is reported.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.rc_teacher;
      // A view with this id that is not a RecyclerView fails with a ClassCastException at the
      // generic return, not with the missing-view message.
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

      // The unchecked cast throws a ClassCastException if the root is not a LinearLayout.
      return new ItemCourseListByNoImgBinding((LinearLayout) rootView, ivLiving, rcTeacher,
          tvCourseSubtitle, tvCourseTitle);
    }
    // id is the lookup that returned null, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
