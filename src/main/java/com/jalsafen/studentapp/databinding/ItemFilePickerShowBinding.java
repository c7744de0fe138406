/*
 * Keeps typed references to the delete icon, type icon, info container and two text views inside
 * an inflated item_file_picker_show layout. The inflate overloads create the view tree and pass it
 * to bind. bind finds the five children by id in declaration order and casts the root to
 * LinearLayout, and getRoot returns that root. A missing child ends binding at once with a
 * NullPointerException that names its resource id, and no partial binding is produced.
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

public final class ItemFilePickerShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private ItemFilePickerShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutInfo, @NonNull TextView tvDetail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivType = ivType;
    this.layoutInfo = layoutInfo;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePickerShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePickerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root. addView below
    // is what links it to the parent when attachToParent is set.
    View root = inflater.inflate(R.layout.item_file_picker_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePickerShowBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order iv_delete, iv_type, layout_info, tv_detail, tv_name, and the
    // first null result breaks out with id set to that view.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null, which satisfies the @NonNull
      // contract on every field.
      return new ItemFilePickerShowBinding((LinearLayout) rootView, ivDelete, ivType, layoutInfo,
          tvDetail, tvName);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
