/*
 * Binds the course forbid-user management layout, whose LinearLayout root holds an included title
 * bar, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. inflate builds the tree and
 * passes it to bind. bind finds each child by id, wraps the included title view in its own
 * CommonTitleBinding, and constructs the holder only when all four lookups succeed. A missing
 * child ends bind with a NullPointerException naming that id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityCourseForbidUserManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llTitle is a nested binding rather than a view, so callers reach the title bar's widgets
   * through its fields.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcForbidManage;

  @NonNull
  public final SmartRefreshLayout smartForbidManage;

  @NonNull
  public final MultipleStatusView statusViewForbidManage;

  /**
   * Private; bind is the only caller and passes the already-wrapped title binding along with three
   * checked views.
   */
  private ActivityCourseForbidUserManageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcForbidManage,
      @NonNull SmartRefreshLayout smartForbidManage,
      @NonNull MultipleStatusView statusViewForbidManage) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcForbidManage = rcForbidManage;
    this.smartForbidManage = smartForbidManage;
    this.statusViewForbidManage = statusViewForbidManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseForbidUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseForbidUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_course_forbid_user_manage, parent, false);
    // Requesting attachment with a null parent would fail at addView, so a parent must be given
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseForbidUserManageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to the nested binding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups, so the nested
      // binding is already built when any later id turns out to be missing.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_forbid_manage;
      RecyclerView rcForbidManage = ViewBindings.findChildViewById(rootView, id);
      if (rcForbidManage == null) {
        break missingId;
      }

      id = R.id.smart_forbid_manage;
      SmartRefreshLayout smartForbidManage = ViewBindings.findChildViewById(rootView, id);
      if (smartForbidManage == null) {
        break missingId;
      }

      id = R.id.status_view_forbid_manage;
      MultipleStatusView statusViewForbidManage = ViewBindings.findChildViewById(rootView, id);
      if (statusViewForbidManage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type would throw
      // ClassCastException here.
      return new ActivityCourseForbidUserManageBinding((LinearLayout) rootView, binding_llTitle,
          rcForbidManage, smartForbidManage, statusViewForbidManage);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
