/*
 * Gives typed access to the seven child views of the dialog_course_exchange_success layout, whose
 * root must be a LinearLayout. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or from bind directly on a view they already hold. bind resolves the ids one by one
 * and fails on the first missing one, with a NullPointerException carrying that id's resource
 * name. The fields are final and are never null after construction.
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

/**
 * 课程兑换-兑换成功
 * */
public final class DialogCourseExchangeSuccessBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot. bind casts the root to LinearLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llParentContentUp;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWatchCourse;

  /**
   * Private, so the only way in is bind, which has already checked that each argument is non-null.
   */
  private DialogCourseExchangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentContent,
      @NonNull LinearLayout llParentContentUp, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvWatchCourse) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llParentContent = llParentContent;
    this.llParentContentUp = llParentContentUp;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWatchCourse = tvWatchCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and its layout parameters are not built for any
    // container. The caller adds getRoot where it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent.
    // attachToParent then decides whether the root is added, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_course_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseExchangeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in field order, ll_close first and tv_watch_course last. The first null jumps
    // out of the block with id still set to that view's id.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_content_up;
      LinearLayout llParentContentUp = ViewBindings.findChildViewById(rootView, id);
      if (llParentContentUp == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_watch_course;
      TextView tvWatchCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCourse == null) {
        break missingId;
      }

      return new DialogCourseExchangeSuccessBinding((LinearLayout) rootView, llClose,
          llParentContent, llParentContentUp, tvCoursePrice, tvCourseTitle, tvUnitPrice,
          tvWatchCourse);
    }
    // For a missing tv_unit_price, for example, the message ends with the resource name
    // id/tv_unit_price. That points straight at the layout entry that has to be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
