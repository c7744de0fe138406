/*
 * Binds one row of an admin user-course list, the largest binding here with nine child views: two
 * images, four linear layouts and three text views. Both inflate overloads inflate the row
 * detached, optionally add it to a parent, and then defer to bind. bind finds each child by id in
 * a fixed order and builds the binding only if all nine are present; otherwise it throws and names
 * the first missing id. The row root must be a LinearLayout.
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
import com.sunfusheng.GlideImageView;

public final class ItemAdminUserCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llExtInfo;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvExpireAt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must stay in step with the argument list in bind, because several parameters
   * share a type and a swap would still compile. All nine views are already null-checked.
   */
  private ItemAdminUserCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowExpand, @NonNull GlideImageView ivCourseThumb,
      @NonNull LinearLayout llCourseInfo, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llExtInfo, @NonNull LinearLayout llMove, @NonNull TextView tvCreateAt,
      @NonNull TextView tvExpireAt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowExpand = ivArrowExpand;
    this.ivCourseThumb = ivCourseThumb;
    this.llCourseInfo = llCourseInfo;
    this.llDel = llDel;
    this.llExtInfo = llExtInfo;
    this.llMove = llMove;
    this.tvCreateAt = tvCreateAt;
    this.tvExpireAt = tvExpireAt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminUserCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a free-standing row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminUserCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the row itself and not the parent, which keeps
    // bind working on the row.
    View root = inflater.inflate(R.layout.item_admin_user_course_list, parent, false);
    // Calling with attachToParent true needs a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminUserCourseListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each check below sets id before looking up the view, so the value left in id when a break
    // runs is the id that failed.
    missingId: {
      id = R.id.iv_arrow_expand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      // Example: if iv_arrow_expand and iv_course_thumb are found but ll_course_info is missing,
      // the break here leaves id as ll_course_info, and the six later ids are not searched.
      id = R.id.ll_course_info;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_ext_info;
      LinearLayout llExtInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtInfo == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_expire_at;
      TextView tvExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireAt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemAdminUserCourseListBinding((LinearLayout) rootView, ivArrowExpand,
          ivCourseThumb, llCourseInfo, llDel, llExtInfo, llMove, tvCreateAt, tvExpireAt, tvTitle);
    }
    // getResourceName maps the id to its package:type/entry name, for example ending in
    // id/tv_expire_at, which makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
