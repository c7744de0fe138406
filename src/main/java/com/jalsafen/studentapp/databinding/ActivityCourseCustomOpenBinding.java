/*
 * Holds typed references to the views of the activity_course_custom_open layout, resolved once
 * from the inflated tree. Callers use an inflate overload or call bind on an existing tree. bind
 * looks up each required child by id beneath the root and wraps the title include in a
 * CommonTitleBinding. It throws NullPointerException naming the first id it cannot find, and
 * getRoot returns the LinearLayout root the lookups ran against.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityCourseCustomOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llParentSecondType;

  /**
   * A nested binding over the title include; this screen uses CommonTitleBinding, while the
   * clock-in detail screen uses CommonTitle3Binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCourseCustomOpenSelGrade;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvSecondTypeName;

  /**
   * Private, so instances exist only after bind has null-checked every view passed in.
   */
  private ActivityCourseCustomOpenBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCourseThumb, @NonNull LinearLayout llParentSecondType,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCourseCustomOpenSelGrade,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTitle, @NonNull TextView tvOpen,
      @NonNull TextView tvPayTips, @NonNull TextView tvSecondTypeName) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.llParentSecondType = llParentSecondType;
    this.llTitle = llTitle;
    this.rcCourseCustomOpenSelGrade = rcCourseCustomOpenSelGrade;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOpen = tvOpen;
    this.tvPayTips = tvPayTips;
    this.tvSecondTypeName = tvSecondTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCustomOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, which suits handing the
    // root to an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCustomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when a parent is
    // given, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_course_custom_open, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCustomOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is assigned before each search, so after a break it still identifies the view that was
    // not found.
    missingId: {
      id = R.id.iv_course_thumb;
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_second_type;
      LinearLayout llParentSecondType = ViewBindings.findChildViewById(rootView, id);
      if (llParentSecondType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Only its existence is checked as a plain View; the typed title binding is built from it
      // immediately after.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_course_custom_open_sel_grade;
      RecyclerView rcCourseCustomOpenSelGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseCustomOpenSelGrade == null) {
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

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_second_type_name;
      TextView tvSecondTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTypeName == null) {
        break missingId;
      }

      // A non-LinearLayout root would fail this cast with ClassCastException, and only after all
      // nine lookups have succeeded.
      return new ActivityCourseCustomOpenBinding((LinearLayout) rootView, ivCourseThumb,
          llParentSecondType, binding_llTitle, rcCourseCustomOpenSelGrade, tvCoursePrice,
          tvCourseTitle, tvOpen, tvPayTips, tvSecondTypeName);
    }
    // The full resource name, ending in something like id/tv_open, makes the failure message point
    // at the exact view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
