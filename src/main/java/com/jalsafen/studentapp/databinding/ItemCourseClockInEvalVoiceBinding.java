/*
 * Binds the item_course_clock_in_eval_voice layout: a LinearLayout root holding ivStatus, two
 * LinearLayout rows, a ForbidDragSeekBar and two TextViews. inflate builds the tree and passes the
 * root to bind. bind searches for the six views in a fixed order and throws on the first one it
 * cannot find. The finished binding only holds the found references for the caller to use.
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
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

public final class ItemCourseClockInEvalVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what makes the
   * NonNull fields hold.
   */
  private ItemCourseClockInEvalVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDel, @NonNull LinearLayout llPlay,
      @NonNull ForbidDragSeekBar seekBar, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llDel = llDel;
    this.llPlay = llPlay;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClockInEvalVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClockInEvalVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind runs on the same tree whether or not it is attached;
    // attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_clock_in_eval_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClockInEvalVoiceBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The lookups go in the order iv_status, ll_del, ll_play, seek_bar, tv_duration, tv_progress.
    // For example, if ll_play is absent, the exception names ll_play and seek_bar is never looked
    // up.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      // The result is assigned straight to ForbidDragSeekBar, so a view with this id of another
      // type would fail with ClassCastException rather than the missing-view error.
      id = R.id.seek_bar;
      ForbidDragSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemCourseClockInEvalVoiceBinding((LinearLayout) rootView, ivStatus, llDel, llPlay,
          seekBar, tvDuration, tvProgress);
    }
    // The resource name is built only on failure, so successful binds do no resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
