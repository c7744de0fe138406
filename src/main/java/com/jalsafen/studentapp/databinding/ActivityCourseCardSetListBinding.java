/*
 * Inflates or binds the activity_course_card_set_list layout and holds its root LinearLayout plus
 * five required children as final fields, one of them a nested CommonTitle2Binding for the title
 * area. Both inflate overloads end in bind. bind looks up each child by resource id in a fixed
 * order and calls the private constructor only when all of them are found. The fields are never
 * reassigned after construction.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityCourseCardSetListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  /**
   * Holds the binding built from the included title view, not the view itself.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcCardSet;

  @NonNull
  public final SmartRefreshLayout smartCardSet;

  @NonNull
  public final MultipleStatusView statusViewCardSet;

  /**
   * Private, so instances come only from bind, which passes in a non-null value for every
   * argument.
   */
  private ActivityCourseCardSetListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreate, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView rcCardSet, @NonNull SmartRefreshLayout smartCardSet,
      @NonNull MultipleStatusView statusViewCardSet) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.llTitle = llTitle;
    this.rcCardSet = rcCardSet;
    this.smartCardSet = smartCardSet;
    this.statusViewCardSet = statusViewCardSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCardSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCardSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. Passing parent still lets the
    // inflater build layout params suited to that container. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_course_card_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCardSetListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_card_set;
      RecyclerView rcCardSet = ViewBindings.findChildViewById(rootView, id);
      if (rcCardSet == null) {
        break missingId;
      }

      id = R.id.smart_card_set;
      SmartRefreshLayout smartCardSet = ViewBindings.findChildViewById(rootView, id);
      if (smartCardSet == null) {
        break missingId;
      }

      id = R.id.status_view_card_set;
      MultipleStatusView statusViewCardSet = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCardSet == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCourseCardSetListBinding((LinearLayout) rootView, ivCreate,
          binding_llTitle, rcCardSet, smartCardSet, statusViewCardSet);
    }
    // id still holds the last id tried, so a layout missing rc_card_set gets a message naming that
    // entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
