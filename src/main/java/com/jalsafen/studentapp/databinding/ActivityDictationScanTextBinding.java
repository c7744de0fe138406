/*
 * Binds the activity_dictation_scan_text layout: a GlideImageView, an ImageView under
 * iv_scan_loading, and the shared title bar. bind checks the two images first, then the title
 * view, which it wraps in CommonTitleBinding. It throws with the name of the first ID it cannot
 * find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityDictationScanTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivScanLoading;

  /**
   * Nested binding for the included title; its child views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityDictationScanTextBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImage, @NonNull ImageView ivScanLoading,
      @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivScanLoading = ivScanLoading;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationScanTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationScanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dictation_scan_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationScanTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports that one.
    missingId: {
      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_scan_loading;
      ImageView ivScanLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLoading == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Binding the title can itself throw if a view is missing inside the title layout.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      return new ActivityDictationScanTextBinding((LinearLayout) rootView, ivImage, ivScanLoading,
          binding_llTitle);
    }
    // Reached only by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
