/*
 * Holds typed references into the item_im_sys_stu_ct_subject layout: a LinearLayout root with a
 * GlideImageView thumbnail and two TextViews, tv_ct_num and tv_subject_name. Either inflate
 * overload produces the root and hands it to bind. bind also accepts a root that was inflated
 * elsewhere. It fills the fields, which never change afterwards.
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

public final class ItemImSysStuCtSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvCtNum;

  @NonNull
  public final TextView tvSubjectName;

  private ItemImSysStuCtSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull TextView tvCtNum,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCtNum = tvCtNum;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysStuCtSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and qtypeValue false,
    // returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysStuCtSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Attach is passed as false so that inflate returns the inflated item itself rather than
    // parent. The conditional addView then attaches it only when qtypeValue is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_im_sys_stu_ct_subject, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysStuCtSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Failed lookups break out of this block in the order thumbnail, count text, subject name. The
    // first absent view skips the rest and goes straight to the exception.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_ct_num;
      TextView tvCtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCtNum == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemImSysStuCtSubjectBinding((LinearLayout) rootView, ivThumb, tvCtNum,
          tvSubjectName);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
