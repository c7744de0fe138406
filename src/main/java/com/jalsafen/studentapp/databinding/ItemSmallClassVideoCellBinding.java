/*
 * Holds the views of one item_small_class_video_cell tile: the video frame, the camera-off and
 * not-joined covers, the mic icon and the name. inflate builds the tile and passes it to bind, and
 * bind can also wrap a tile inflated elsewhere. bind looks up the five ids in order and refuses to
 * build a binding if any is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Binds item_small_class_video_cell: one member tile of the small-class video row, with the video
 * frame, the camera-off and not-joined covers, the mic icon and the name.
 */
public final class ItemSmallClassVideoCellBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so its children stack on top of one another. Covers declared later
   * in the layout draw over earlier views, such as the video frame.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An empty container as far as bind is concerned. Video content must be added to it by the
   * caller.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final LinearLayout llCameraOff;

  @NonNull
  public final LinearLayout llNotJoined;

  @NonNull
  public final TextView tvName;

  private ItemSmallClassVideoCellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivMicStatus,
      @NonNull LinearLayout llCameraOff, @NonNull LinearLayout llNotJoined,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivMicStatus = ivMicStatus;
    this.llCameraOff = llCameraOff;
    this.llNotJoined = llNotJoined;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallClassVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallClassVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, for example a row container, gives the tile layout params that match it.
    // Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_small_class_video_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallClassVideoCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.ll_camera_off;
      LinearLayout llCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (llCameraOff == null) {
        break missingId;
      }

      id = R.id.ll_not_joined;
      LinearLayout llNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (llNotJoined == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five views were found. The cast still throws ClassCastException if the tile's root is
      // not a FrameLayout.
      return new ItemSmallClassVideoCellBinding((FrameLayout) rootView, flVideo, ivMicStatus,
          llCameraOff, llNotJoined, tvName);
    }
    // Names the first missing id in lookup order, for example package:id/fl_video, rather than
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
