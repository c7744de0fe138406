/*
 * Binds the fragment_ai_course_common_text layout to a RelativeLayout root with ivBg, ivContinue
 * and tvCommonText. The class name and the layout name differ, so the resource to look for is the
 * one named in inflate. bind requires all three children, checks them in order, and throws an
 * error naming the first missing one before any instance is created.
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

public final class FragmentZenbeZaCommonTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final TextView tvCommonText;

  private FragmentZenbeZaCommonTextBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull ImageView ivContinue,
      @NonNull TextView tvCommonText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContinue = ivContinue;
    this.tvCommonText = tvCommonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_course_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaCommonTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // If the view with id iv_bg is not a GlideImageView, the assignment throws
      // ClassCastException instead of reaching the missing-view error.
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.tv_common_text;
      TextView tvCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type returned by getRoot().
      return new FragmentZenbeZaCommonTextBinding((RelativeLayout) rootView, ivBg, ivContinue,
          tvCommonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
