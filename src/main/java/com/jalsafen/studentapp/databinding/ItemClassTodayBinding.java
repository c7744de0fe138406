/*
 * Binds the item_class_today layout, which has the most children of these bindings: an arrow
 * ImageView, two GifImageView widgets for animated images, a LinearLayout and four TextViews under
 * a LinearLayout root. The inflate overloads create the tree detached, attach it when asked, and
 * call bind. bind walks the eight ids in alphabetical order of name and stops at the first one not
 * found, throwing a NullPointerException with that id's resource name. Only when all eight are
 * found does it call the private constructor, so every public field is set and final for the
 * binding's life.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemClassTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowStatusBtn;

  /**
   * The two GIF views are GifImageView, so these ids must hold that type in the layout or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GifImageView ivLiveIcon;

  @NonNull
  public final GifImageView ivLiveIconSmallClass;

  /**
   * A required child of its own, separate from the TextView and ImageView also looked up by id.
   */
  @NonNull
  public final LinearLayout llStatusBtn;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLiveShowTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStatusBtn;

  private ItemClassTodayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowStatusBtn, @NonNull GifImageView ivLiveIcon,
      @NonNull GifImageView ivLiveIconSmallClass, @NonNull LinearLayout llStatusBtn,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLiveShowTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvStatusBtn) {
    this.rootView = rootView;
    this.ivArrowStatusBtn = ivArrowStatusBtn;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLiveIconSmallClass = ivLiveIconSmallClass;
    this.llStatusBtn = llStatusBtn;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLiveShowTime = tvLiveShowTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStatusBtn = tvStatusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a parent and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTodayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order: iv_arrow_status_btn, iv_live_icon,
      // iv_live_icon_small_class, ll_status_btn, tv_course_title, tv_live_show_time,
      // tv_live_title, tv_status_btn. The error always reports the earliest missing id in this
      // sequence.
      id = R.id.iv_arrow_status_btn;
      ImageView ivArrowStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStatusBtn == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      GifImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      // A separate required id from iv_live_icon; a layout with only one of the two GIF views
      // fails here or at the check above.
      id = R.id.iv_live_icon_small_class;
      GifImageView ivLiveIconSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconSmallClass == null) {
        break missingId;
      }

      id = R.id.ll_status_btn;
      LinearLayout llStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBtn == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_show_time;
      TextView tvLiveShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveShowTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Last of the eight checks. If the layout lacks only tv_status_btn, seven lookups succeed
      // and the message ends in id/tv_status_btn.
      id = R.id.tv_status_btn;
      TextView tvStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBtn == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; another root type throws a ClassCastException at this
      // cast.
      return new ItemClassTodayBinding((LinearLayout) rootView, ivArrowStatusBtn, ivLiveIcon,
          ivLiveIconSmallClass, llStatusBtn, tvCourseTitle, tvLiveShowTime, tvLiveTitle,
          tvStatusBtn);
    }
    // Reports the full resource name of the id that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
