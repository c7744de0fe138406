/*
 * Binds the activity_student_list layout to five typed child views plus its LinearLayout root: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a TextView. inflate
 * creates the tree from the layout resource, attaches it to a parent only on request, and passes
 * it to bind. bind resolves the five ids in turn. Any missing one stops construction with a
 * NullPointerException, so a returned binding never carries a null field.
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

public final class ActivityStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcStudentList;

  @NonNull
  public final SmartRefreshLayout smartStudentList;

  @NonNull
  public final MultipleStatusView statusViewStudentList;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityStudentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcStudentList, @NonNull SmartRefreshLayout smartStudentList,
      @NonNull MultipleStatusView statusViewStudentList, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcStudentList = rcStudentList;
    this.smartStudentList = smartStudentList;
    this.statusViewStudentList = statusViewStudentList;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // With attachToRoot false the inflater returns the layout root itself; attaching happens only
    // in the qtypeValue branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves this block early and skips the return, carrying the last assigned id; for
    // example, if rc_student_list is absent, the ll_back lookup has already succeeded, id is
    // R.id.rc_student_list, and the exception names that view.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_student_list;
      RecyclerView rcStudentList = ViewBindings.findChildViewById(rootView, id);
      if (rcStudentList == null) {
        break missingId;
      }

      id = R.id.smart_student_list;
      SmartRefreshLayout smartStudentList = ViewBindings.findChildViewById(rootView, id);
      if (smartStudentList == null) {
        break missingId;
      }

      id = R.id.status_view_student_list;
      MultipleStatusView statusViewStudentList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewStudentList == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching getRoot's
      // return type.
      return new ActivityStudentListBinding((LinearLayout) rootView, llBack, rcStudentList,
          smartStudentList, statusViewStudentList, tvTitleContent);
    }
    // Reached only through a break; throwing here instead of returning null keeps the @NonNull
    // return type true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
