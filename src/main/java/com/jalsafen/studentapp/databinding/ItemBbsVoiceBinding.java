/*
 * Binds the voice item layout, whose LinearLayout root holds a ForbidDragSeekBar along with
 * status, duration and progress views. inflate builds the layout and passes its root to bind. bind
 * must find all six ids before it calls the private constructor; otherwise it throws, naming the
 * first missing id.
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

public final class ItemBbsVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Typed as the app's ForbidDragSeekBar, so the layout's seek_bar view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  private ItemBbsVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llPlay, @NonNull ForbidDragSeekBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress) {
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
  public static ItemBbsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params at inflation; attaching happens through
   * addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemBbsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbs_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_status to tv_progress, and only the first absent id is reported. For
   * example, with ll_play and seek_bar both missing, the message names ll_play.
   */
  @NonNull
  public static ItemBbsVoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.seek_bar;
      // The generic lookup result is cast on assignment, so a seek_bar view of another type throws
      // ClassCastException here rather than the missing-view exception.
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

      // The root cast runs only after all six children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new ItemBbsVoiceBinding((LinearLayout) rootView, ivStatus, llDel, llPlay, seekBar,
          tvDuration, tvProgress);
    }
    // Reached only through a break, with id still set to the failed lookup; the id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
