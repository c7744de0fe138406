/*
 * Gives typed access to the views of the activity_admin_user_list layout: an EditText, two
 * LinearLayout rows, a RecyclerView inside a SmartRefreshLayout and a MultipleStatusView, a
 * TextView and a title bar. inflate creates the view tree and forwards its root to bind. bind
 * resolves the eight required children one by one, wraps the title with CommonTitleBinding, and
 * builds the binding from final fields. If any child is absent, bind throws a NullPointerException
 * naming it, so callers get either every field set or no binding at all.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAdminUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCellExplain;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcAdminUserList;

  @NonNull
  public final SmartRefreshLayout smartAdminUserList;

  @NonNull
  public final MultipleStatusView statusViewAdminUserList;

  @NonNull
  public final TextView tvSearch;

  private ActivityAdminUserListBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llCellExplain, @NonNull LinearLayout llClearInput,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcAdminUserList,
      @NonNull SmartRefreshLayout smartAdminUserList,
      @NonNull MultipleStatusView statusViewAdminUserList, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCellExplain = llCellExplain;
    this.llClearInput = llClearInput;
    this.llTitle = llTitle;
    this.rcAdminUserList = rcAdminUserList;
    this.smartAdminUserList = smartAdminUserList;
    this.statusViewAdminUserList = statusViewAdminUserList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. Attaching happens in the if
    // below through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminUserListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check jumps past the return to the error path, with id holding the ID just
    // searched. For instance, a layout lacking rc_admin_user_list breaks there after the first
    // four lookups succeed, and the message names rc_admin_user_list.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_cell_explain;
      LinearLayout llCellExplain = ViewBindings.findChildViewById(rootView, id);
      if (llCellExplain == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = ViewBindings.findChildViewById(rootView, id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, so the title binding exists before the
      // later lookups run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_admin_user_list;
      RecyclerView rcAdminUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcAdminUserList == null) {
        break missingId;
      }

      id = R.id.smart_admin_user_list;
      SmartRefreshLayout smartAdminUserList = ViewBindings.findChildViewById(rootView, id);
      if (smartAdminUserList == null) {
        break missingId;
      }

      id = R.id.status_view_admin_user_list;
      MultipleStatusView statusViewAdminUserList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewAdminUserList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the root cast means the layout's
      // top-level view must be a LinearLayout.
      return new ActivityAdminUserListBinding((LinearLayout) rootView, etContent, llCellExplain,
          llClearInput, binding_llTitle, rcAdminUserList, smartAdminUserList,
          statusViewAdminUserList, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
