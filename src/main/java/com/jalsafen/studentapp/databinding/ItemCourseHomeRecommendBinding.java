/*
 * Holds typed references to the five views of the item_course_home_recommend layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated view
 * can call bind directly. bind resolves each child id in a fixed order and either builds the
 * instance or throws at the first id it cannot find, so every public field is set once and is
 * never null afterwards.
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
 * A view binding class for the XML layout {@code item_course_home_recommend.xml}. The {@code bind} static methods
 * can be used to get a binding class instance for an inflated layout view. The {@code inflate} static methods can
 * both inflate the layout view and get the binding class instance for it.
 */
public final class ItemCourseHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each view passed in has been checked for
   * null.
   */
  private ItemCourseHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull GlideImageView ivThumb, @NonNull TextView tvCourseSubtitle,
      @NonNull TextView tvCourseTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivThumb = ivThumb;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Passing parent with attachToRoot false lets the inflater size root by parent's layout params
    // without adding it; the add is left to the qtypeValue check, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_course_home_recommend, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHomeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and drops to the error path with id
    // still holding the failed lookup; a missing iv_thumb, for example, leaves id equal to
    // R.id.iv_thumb.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child lookup has passed.
      return new ItemCourseHomeRecommendBinding((LinearLayout) rootView, ivLiving, ivThumb,
          tvCourseSubtitle, tvCourseTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
