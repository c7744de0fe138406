/*
 * Binds the layout_tiktok_controller resource to typed references for a thumbnail image, a play
 * button, a seek bar with its container, current and total time texts, their container, and a
 * progress bar. inflate builds the tree from the resource. bind finds the eight required views by
 * id in a fixed order and passes them to the private constructor. A missing id ends bind with a
 * NullPointerException naming that id. A view of the wrong class, or a root that is not a
 * FrameLayout, ends it with ClassCastException.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout layoutSeekBar;

  @NonNull
  public final LinearLayout llProgressTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ProgressBar videoPlayProgress;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout layoutSeekBar,
      @NonNull LinearLayout llProgressTime, @NonNull ImageView playBtn, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrTime, @NonNull TextView tvTotalTime,
      @NonNull ProgressBar videoPlayProgress) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.layoutSeekBar = layoutSeekBar;
    this.llProgressTime = llProgressTime;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.tvCurrTime = tvCurrTime;
    this.tvTotalTime = tvTotalTime;
    this.videoPlayProgress = videoPlayProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind; when
    // attachToParent is true the parent is added to manually and must be non-null.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the throw, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.iv_thumb;
      // ivThumb's class comes from the com.sunfusheng image library. The found view is cast to
      // GlideImageView on assignment, so the layout must declare exactly that type or a subclass
      // for this id.
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar;
      LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_progress_time;
      LinearLayout llProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTime == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Typed as the platform SeekBar, so any SeekBar subclass declared under this id in the
      // layout is accepted.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.video_play_progress;
      ProgressBar videoPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayProgress == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the FrameLayout cast of the root is the last
      // check.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, ivThumb, layoutSeekBar,
          llProgressTime, playBtn, seekBar, tvCurrTime, tvTotalTime, videoPlayProgress);
    }
    // Converts the failing id to its "package:type/entry" name. For example, if tv_total_time is
    // absent after the six earlier lookups succeed, the message ends with ":id/tv_total_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
