/*
 * Binds the item_home_course_teacher_wx_tab layout, whose LinearLayout root holds one required
 * TextView, tvCourseSort. inflate builds the views and passes the root to bind. bind looks up that
 * single child and either returns a holder or throws naming the missing id.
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

public final class ItemHomeCourseTeacherWxTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseSort;

  private ItemHomeCourseTeacherWxTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseSort) {
    this.rootView = rootView;
    this.tvCourseSort = tvCourseSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseTeacherWxTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against.
    // The root keeps default layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseTeacherWxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_course_teacher_wx_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseTeacherWxTabBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_course_sort;
      TextView tvCourseSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSort == null) {
        break missingId;
      }

      return new ItemHomeCourseTeacherWxTabBinding((LinearLayout) rootView, tvCourseSort);
    }
    // getResourceName gives the full resource name, in the form package:id/tv_course_sort, so the
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
