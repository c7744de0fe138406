/*
 * Wraps one inflated fragment_ai_course_start tree: a RelativeLayout root plus a GlideImageView,
 * an ImageView and two TextViews, each required. The inflate overloads inflate that layout and
 * pass it to bind. bind checks the four children in order and either returns an instance with all
 * fields non-null or throws NullPointerException naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentZenbeZaStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final TextView tvStartSubtitle;

  @NonNull
  public final TextView tvStartTitle;

  private FragmentZenbeZaStartBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull ImageView ivContinue,
      @NonNull TextView tvStartSubtitle, @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContinue = ivContinue;
    this.tvStartSubtitle = tvStartSubtitle;
    this.tvStartTitle = tvStartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case. Attaching to parent happens below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ai_course_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaStartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.tv_start_subtitle;
      TextView tvStartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSubtitle == null) {
        break missingId;
      }

      // tv_start_title is checked after tv_start_subtitle, so when both are absent the error names
      // the subtitle id.
      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // Both TextViews share a type, so swapping tvStartSubtitle and tvStartTitle here would
      // compile and bind each field to the other view. The root must itself be a RelativeLayout
      // for the cast.
      return new FragmentZenbeZaStartBinding((RelativeLayout) rootView, ivBg, ivContinue,
          tvStartSubtitle, tvStartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
