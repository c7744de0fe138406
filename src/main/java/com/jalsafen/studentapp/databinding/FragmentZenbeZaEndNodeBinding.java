/*
 * Binds the fragment_ai_course_end_node layout: a RelativeLayout root with the background ivBg and
 * two image views, ivRecord and ivReset. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up iv_bg, iv_record and iv_reset in that order and builds the binding
 * only when all are found.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentZenbeZaEndNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReset;

  private FragmentZenbeZaEndNodeBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull ImageView ivRecord, @NonNull ImageView ivReset) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaEndNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaEndNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view rather than the parent,
    // which is what bind expects. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_course_end_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaEndNodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only when iv_bg exists; a layout missing both iv_record and iv_reset reports
      // iv_record, the id held when the block is left.
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      return new FragmentZenbeZaEndNodeBinding((RelativeLayout) rootView, ivBg, ivRecord, ivReset);
    }
    // The id is turned into its resource name only on this failure path, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
