/*
 * Wraps a view tree built from the dialog_course_live_student_list_land layout and keeps typed
 * references to eleven of its children plus the root. inflate builds the tree with a
 * LayoutInflater and hands it to bind. Callers can also pass an already built tree straight to
 * bind. bind looks up every child id in a fixed order and casts each result to its field's type.
 * It calls the private constructor only when all lookups succeed; otherwise it throws, so every
 * public field of a returned binding is non-null.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class DialogCourseLiveStudentListLandBinding implements ViewBinding {
  /**
   * Root of the tree as given to bind; bind casts it to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llParentTab;

  @NonNull
  public final LinearLayout llTabOnline;

  @NonNull
  public final LinearLayout llTabOutline;

  @NonNull
  public final RecyclerView rcStudentList;

  @NonNull
  public final SmartRefreshLayout smartStudentList;

  @NonNull
  public final MultipleStatusView statusViewStudentList;

  @NonNull
  public final TextView tvTabOnline;

  @NonNull
  public final TextView tvTabOutline;

  @NonNull
  public final View viewTabOnline;

  @NonNull
  public final View viewTabOutline;

  private DialogCourseLiveStudentListLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentTab,
      @NonNull LinearLayout llTabOnline, @NonNull LinearLayout llTabOutline,
      @NonNull RecyclerView rcStudentList, @NonNull SmartRefreshLayout smartStudentList,
      @NonNull MultipleStatusView statusViewStudentList, @NonNull TextView tvTabOnline,
      @NonNull TextView tvTabOutline, @NonNull View viewTabOnline, @NonNull View viewTabOutline) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llParentTab = llParentTab;
    this.llTabOnline = llTabOnline;
    this.llTabOutline = llTabOutline;
    this.rcStudentList = rcStudentList;
    this.smartStudentList = smartStudentList;
    this.statusViewStudentList = statusViewStudentList;
    this.tvTabOnline = tvTabOnline;
    this.tvTabOutline = tvTabOutline;
    this.viewTabOnline = viewTabOnline;
    this.viewTabOutline = viewTabOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLiveStudentListLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLiveStudentListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving the attach to the check below; when attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_course_live_student_list_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLiveStudentListLandBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each step sets id before its lookup, so when a break happens id still names the view that
    // was not found; for example, if ll_close is present but ll_parent_tab is absent, the second
    // check breaks with id equal to R.id.ll_parent_tab.
    missingId: {
      id = R.id.ll_close;
      // findChildViewById searches below rootView, and this cast fails with a ClassCastException
      // if a view with this id exists but is not a LinearLayout.
      LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_tab;
      LinearLayout llParentTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_online;
      LinearLayout llTabOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabOnline == null) {
        break missingId;
      }

      id = R.id.ll_tab_outline;
      LinearLayout llTabOutline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabOutline == null) {
        break missingId;
      }

      id = R.id.rc_student_list;
      RecyclerView rcStudentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcStudentList == null) {
        break missingId;
      }

      id = R.id.smart_student_list;
      SmartRefreshLayout smartStudentList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartStudentList == null) {
        break missingId;
      }

      id = R.id.status_view_student_list;
      MultipleStatusView statusViewStudentList = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusViewStudentList == null) {
        break missingId;
      }

      id = R.id.tv_tab_online;
      TextView tvTabOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabOnline == null) {
        break missingId;
      }

      id = R.id.tv_tab_outline;
      TextView tvTabOutline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabOutline == null) {
        break missingId;
      }

      id = R.id.view_tab_online;
      // Only these last two lookups skip a cast, since their fields are plain View and any view
      // type with the id is accepted.
      View viewTabOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewTabOnline == null) {
        break missingId;
      }

      id = R.id.view_tab_outline;
      View viewTabOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewTabOutline == null) {
        break missingId;
      }

      return new DialogCourseLiveStudentListLandBinding((LinearLayout) rootView, llClose,
          llParentTab, llTabOnline, llTabOutline, rcStudentList, smartStudentList,
          statusViewStudentList, tvTabOnline, tvTabOutline, viewTabOnline, viewTabOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so inflate throws as well and no binding is returned; if attachToParent
    // was true, the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
