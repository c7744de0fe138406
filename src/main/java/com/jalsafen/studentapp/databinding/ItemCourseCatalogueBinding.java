/*
 * Binds the item_course_catalogue layout: two ImageViews, a nested LinearLayout, a TagTextView
 * from the app's widget package, two TextViews and a divider View under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves all seven children
 * by ID before the private constructor stores them. Because the fields are final and assigned
 * once, a binding keeps pointing at the views it was built with even if the caller later changes
 * the tree.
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
import com.jalsafen.studentapp.widget.TagTextView;

public final class ItemCourseCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastStudy;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llVodIntro;

  /**
   * Declared with the app's own TagTextView type, so the view found under tag_tv_vod_intro must be
   * that class or a subclass.
   */
  @NonNull
  public final TagTextView tagTvVodIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemCourseCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastStudy, @NonNull ImageView ivPlay, @NonNull LinearLayout llVodIntro,
      @NonNull TagTextView tagTvVodIntro, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivLastStudy = ivLastStudy;
    this.ivPlay = ivPlay;
    this.llVodIntro = llVodIntro;
    this.tagTvVodIntro = tagTvVodIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order the fields are declared. With six views present and
    // view_divider missing, all six earlier lookups succeed and the exception names view_divider.
    missingId: {
      id = R.id.iv_last_study;
      ImageView ivLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivLastStudy == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_vod_intro;
      LinearLayout llVodIntro = ViewBindings.findChildViewById(rootView, id);
      if (llVodIntro == null) {
        break missingId;
      }

      id = R.id.tag_tv_vod_intro;
      TagTextView tagTvVodIntro = ViewBindings.findChildViewById(rootView, id);
      if (tagTvVodIntro == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a non-LinearLayout root with
      // all children present fails here with ClassCastException.
      return new ItemCourseCatalogueBinding((LinearLayout) rootView, ivLastStudy, ivPlay,
          llVodIntro, tagTvVodIntro, tvSubtitle, tvTitle, viewDivider);
    }
    // getResourceName needs the ID to exist in the app's resources, which holds here because id
    // always comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
