/*
 * Binds one admin course-list row, exposing a thumbnail image view, three text views and two plain
 * views as typed fields. inflate builds the row from its layout resource and hands it to bind.
 * bind searches the root for each required id in a fixed order and either returns a filled binding
 * or throws on the first id it cannot find. Attaching the row to a parent is optional and is done
 * with an explicit addView.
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
import com.sunfusheng.GlideImageView;

public final class ItemAdminCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSaleStatus;

  /**
   * Argument order here must match the order bind passes the views; all of them are already
   * checked for null.
   */
  private ItemAdminCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCourseThumb, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleStatus, @NonNull View viewLine,
      @NonNull View viewSaleStatus) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
    this.tvSaleStatus = tvSaleStatus;
    this.viewLine = viewLine;
    this.viewSaleStatus = viewSaleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.item_admin_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminCourseListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_course_thumb;
      // findChildViewById is generic, so the declared variable type sets the cast. A child with
      // this id but of a class other than GlideImageView fails here with a ClassCastException
      // rather than returning null.
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_sale_status;
      View viewSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with a ClassCastException, after all six children were found.
      return new ItemAdminCourseListBinding((LinearLayout) rootView, ivCourseThumb, tvCourseTitle,
          tvPrice, tvSaleStatus, viewLine, viewSaleStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/view_line instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
