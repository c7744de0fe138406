/*
 * Binds the item_feedback_detail_img layout, a LinearLayout root holding an ImageView iv_thumb and
 * a RelativeLayout rl_media. Both inflate overloads end in bind. bind resolves the two children,
 * iv_thumb first, and throws on the first one not found. A returned binding carries both as
 * non-null public fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemFeedbackDetailImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout rlMedia;

  private ItemFeedbackDetailImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull RelativeLayout rlMedia) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rlMedia = rlMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the item root, which is what bind receives.
    // parent only affects layout params.
    View root = inflater.inflate(R.layout.item_feedback_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailImgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // If iv_thumb is missing, the block is left at once and rl_media is never searched. The
    // exception then names iv_thumb even if rl_media is absent too.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rl_media;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemFeedbackDetailImgBinding((LinearLayout) rootView, ivThumb, rlMedia);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
