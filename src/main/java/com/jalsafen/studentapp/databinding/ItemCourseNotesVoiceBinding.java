/*
 * Wraps item_course_notes_voice, exposing a status image, two LinearLayouts, a ForbidDragSeekBar
 * and two TextViews under a LinearLayout root. Either inflate overload ends in bind, which looks
 * up the six children in a fixed order. It builds the object only when all six are present; the
 * first one missing stops bind with an exception naming its id.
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

public final class ItemCourseNotesVoiceBinding implements ViewBinding {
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

  private ItemCourseNotesVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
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
  public static ItemCourseNotesVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNotesVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below returns the item's own root, not parent, to
    // bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_notes_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNotesVoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // The labeled block gives all failures a single exit. Each step stores its id before the
    // lookup, so after a break id is the first absent view in the order iv_status, ll_del,
    // ll_play, seek_bar, tv_duration, tv_progress. If only tv_duration is missing, the four
    // earlier lookups pass and the message names tv_duration.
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

      return new ItemCourseNotesVoiceBinding((LinearLayout) rootView, ivStatus, llDel, llPlay,
          seekBar, tvDuration, tvProgress);
    }
    // This point is reached only by a break, so id is always set. getResourceName turns it into
    // the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
