/*
 * Gives typed access to the views of the activity_admin_user_detail layout: an avatar image, a
 * phone row, three text fields, a RecyclerView inside a SmartRefreshLayout and a
 * MultipleStatusView, plus a title bar. Both inflate overloads end in bind, which looks up the
 * nine required children in a fixed order, wraps the title view with CommonTitleBinding, and only
 * then calls the private constructor. If any of them is missing, bind throws instead of returning
 * a binding. Fields are final and public, so callers read views directly without further lookups.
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
import com.sunfusheng.GlideImageView;

public final class ActivityAdminUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Stores the CommonTitleBinding produced in bind rather than the ll_title view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcAdminUserCourseList;

  @NonNull
  public final SmartRefreshLayout smartAdminUserCourseList;

  @NonNull
  public final MultipleStatusView statusViewAdminUserCourseList;

  @NonNull
  public final TextView tvExtInfo;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityAdminUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull LinearLayout llPhone,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcAdminUserCourseList,
      @NonNull SmartRefreshLayout smartAdminUserCourseList,
      @NonNull MultipleStatusView statusViewAdminUserCourseList, @NonNull TextView tvExtInfo,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llPhone = llPhone;
    this.llTitle = llTitle;
    this.rcAdminUserCourseList = rcAdminUserCourseList;
    this.smartAdminUserCourseList = smartAdminUserCourseList;
    this.statusViewAdminUserCourseList = statusViewAdminUserCourseList;
    this.tvExtInfo = tvExtInfo;
    this.tvUserNickName = tvUserNickName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The if below then adds it only on request and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_admin_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminUserDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the fields, and id is overwritten before each one. A break
    // therefore leaves it pointing at the first child not found: for example tv_ext_info, when the
    // first six are present but that one is absent.
    missingId: {
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped right after its null check, before the remaining lookups. The
      // nested binding is therefore built even if a later view turns out to be missing and bind
      // then throws.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_admin_user_course_list;
      RecyclerView rcAdminUserCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rcAdminUserCourseList == null) {
        break missingId;
      }

      id = R.id.smart_admin_user_course_list;
      SmartRefreshLayout smartAdminUserCourseList = ViewBindings.findChildViewById(rootView, id);
      if (smartAdminUserCourseList == null) {
        break missingId;
      }

      id = R.id.status_view_admin_user_course_list;
      MultipleStatusView statusViewAdminUserCourseList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewAdminUserCourseList == null) {
        break missingId;
      }

      id = R.id.tv_ext_info;
      TextView tvExtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a LinearLayout; getRoot returns this
      // same object.
      return new ActivityAdminUserDetailBinding((LinearLayout) rootView, ivAvatar, llPhone,
          binding_llTitle, rcAdminUserCourseList, smartAdminUserCourseList,
          statusViewAdminUserCourseList, tvExtInfo, tvUserNickName, tvUserPhone);
    }
    // Reached only after a break, since the successful path returns inside the block.
    // getResourceName turns the integer ID into its full resource name in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
