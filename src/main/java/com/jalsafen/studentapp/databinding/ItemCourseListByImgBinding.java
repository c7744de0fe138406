/*
 * Holds typed references to the eight views of the item_course_list_by_img layout, under a
 * LinearLayout root: a GlideImageView thumbnail, a living icon, title and subtitle texts, and four
 * texts for learning and price. The inflate overloads create the view tree and pass it to bind,
 * which resolves each id in a fixed order. Binding either returns an instance whose fields are all
 * non-null or throws at the first missing id, naming it.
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

/**
 * A view binding class for the XML layout {@code item_course_list_by_img.xml}. The {@code bind} static methods
 * can be used to get a binding class instance for an inflated layout view. The {@code inflate} static methods can
 * both inflate the layout view and get the binding class instance for it.
 */
public final class ItemCourseListByImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a GlideImageView in the layout; a plain ImageView under this id makes the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLearnInNow;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private ItemCourseListByImgBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCourseThumb, @NonNull ImageView ivLiving,
      @NonNull TextView tvCourseSubtitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLearnInNow, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.ivLiving = ivLiving;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearnInNow = tvLearnInNow;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListByImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and qtypeValue false, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListByImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is false so that the add is controlled only by qtypeValue; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_course_list_by_img, parent, false);
    // qtypeValue true requires a non-null parent, since addView is then called on it.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListByImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.iv_course_thumb;
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tv_course_subtitle;
      TextView tvCourseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // For example, if tv_learn_in_now is missing but the four earlier views exist, id becomes
      // R.id.tv_learn_in_now and the exception names it.
      id = R.id.tv_learn_in_now;
      TextView tvLearnInNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnInNow == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type with all children
      // present throws ClassCastException here.
      return new ItemCourseListByImgBinding((LinearLayout) rootView, ivCourseThumb, ivLiving,
          tvCourseSubtitle, tvCourseTitle, tvLearnInNow, tvLinePrice, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
