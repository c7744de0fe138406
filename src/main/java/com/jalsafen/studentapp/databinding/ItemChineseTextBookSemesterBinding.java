/*
 * Binds an item_chinese_text_book_semester layout: a LinearLayout root with an ImageView, a
 * RelativeLayout container and a TextView. Callers get an instance from inflate or from bind. bind
 * looks up the three children in order and builds the binding only if all exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemChineseTextBookSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * Found among the root's children and never the root itself, so it is a separate container from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvSemesterName;

  private ItemChineseTextBookSemesterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSel, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvSemesterName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlParentContent = rlParentContent;
    this.tvSemesterName = tvSemesterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseTextBookSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseTextBookSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_chinese_text_book_semester, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseTextBookSemesterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Order sets the error: with iv_sel and tv_semester_name both absent, the message names
      // iv_sel.
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_semester_name;
      TextView tvSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSemesterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ItemChineseTextBookSemesterBinding((LinearLayout) rootView, ivSel,
          rlParentContent, tvSemesterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
