/*
 * Wraps the item_course_notes_img layout. The binding holds its LinearLayout root plus three
 * children found by id: an image view, a LinearLayout and a RelativeLayout. Both inflate overloads
 * lead into bind, which looks up every child before the constructor runs, so an instance exists
 * only after all three lookups succeed.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCourseNotesImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlContent;

  private ItemCourseNotesImgBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImg,
      @NonNull LinearLayout llDel, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llDel = llDel;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNotesImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNotesImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the item's own root is what bind
    // receives, while parent still supplies its LayoutParams. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_course_notes_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNotesImgBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view.
    // For example, if ll_del is absent, ivImg is found, id becomes R.id.ll_del, and the break
    // skips the return so the message names ll_del.
    missingId: {
      id = R.id.iv_img;
      GlideImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemCourseNotesImgBinding((LinearLayout) rootView, ivImg, llDel, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
