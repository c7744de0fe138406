/*
 * Binds a voice item row: a LinearLayout root holding an ImageView, two inner LinearLayouts, a
 * ForbidDragSeekBar and two TextViews. Inflation always ends in bind. bind resolves the six
 * children by id and throws before any binding object exists if one is absent, so every field of a
 * built instance is non-null.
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

public final class ItemVodDoubtVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Declared with its own type. The generic lookup in bind casts to ForbidDragSeekBar at the
   * assignment, so a view of another type at seek_bar fails there with ClassCastException.
   */
  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  private ItemVodDoubtVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llPlay,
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
  public static ItemVodDoubtVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodDoubtVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching. attachToParent true with a
    // null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_vod_doubt_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodDoubtVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order iv_status, ll_del, ll_play, seek_bar, tv_duration, tv_progress.
    // Example: if only tv_duration is absent, the first four succeed, id is left at
    // R.id.tv_duration, and tv_progress is never checked.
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

      // The root is cast rather than looked up, so a non-LinearLayout root is only caught here,
      // after all six lookups succeed.
      return new ItemVodDoubtVoiceBinding((LinearLayout) rootView, ivStatus, llDel, llPlay,
          seekBar, tvDuration, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
