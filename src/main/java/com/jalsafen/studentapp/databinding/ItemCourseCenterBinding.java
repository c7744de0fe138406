/*
 * Binds the item_course_center layout, a LinearLayout root holding an ImageView, a title TextView
 * and a line View. inflate produces the tree and calls bind. bind finds the three children by ID
 * and constructs the holder, or throws naming the first child it could not find.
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

public final class ItemCourseCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewLine;

  private ItemCourseCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull TextView tvCourseTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.tvCourseTitle = tvCourseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be built for that container
    // type, while attachment is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order iv_living, tv_course_title, view_line. A root missing both
    // iv_living and view_line reports only iv_living.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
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

      return new ItemCourseCenterBinding((LinearLayout) rootView, ivLiving, tvCourseTitle, viewLine);
    }
    // Turns the integer ID into a readable package-qualified name ending in id/ and the entry
    // name, so the message identifies the layout child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
