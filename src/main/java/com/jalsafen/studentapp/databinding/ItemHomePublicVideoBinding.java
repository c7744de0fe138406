/*
 * Binds item_home_public_video: a LinearLayout root with a title row, a RecyclerView for videos,
 * and text views for the module name and a vip tip. inflate creates the views and calls bind. bind
 * finds the four children by id in declaration order, builds the holder, and throws on the first
 * one absent. The RecyclerView is returned as found; any adapter or layout manager is left for the
 * caller to set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemHomePublicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleVideo;

  @NonNull
  public final RecyclerView rcVideo;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvVipTip;

  private ItemHomePublicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleVideo, @NonNull RecyclerView rcVideo,
      @NonNull TextView tvModuleName, @NonNull TextView tvVipTip) {
    this.rootView = rootView;
    this.llTitleVideo = llTitleVideo;
    this.rcVideo = rcVideo;
    this.tvModuleName = tvModuleName;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so the same bind
    // step runs whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.item_home_public_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePublicVideoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both ll_title_video and rc_video are
      // absent, the message names ll_title_video, because the block exits at the first null.
      id = R.id.ll_title_video;
      LinearLayout llTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleVideo == null) {
        break missingId;
      }

      id = R.id.rc_video;
      RecyclerView rcVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcVideo == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Each argument has passed its null check above, which is what lets the fields carry
      // NonNull.
      return new ItemHomePublicVideoBinding((LinearLayout) rootView, llTitleVideo, rcVideo,
          tvModuleName, tvVipTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
