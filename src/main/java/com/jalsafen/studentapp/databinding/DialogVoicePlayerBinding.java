/*
 * Binds the views of the dialog_voice_player layout: a custom ForbidDragSeekBar, a pause image, a
 * close container and three text views. Inflate loads the layout and delegates to bind. Bind looks
 * up the six views in order and constructs the binding only when every lookup succeeds. A missing
 * view ends the search at once with a NullPointerException naming its resource id.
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

public final class DialogVoicePlayerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom seek bar type; the view under dialog_seek_bar must be this class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ForbidDragSeekBar dialogSeekBar;

  @NonNull
  public final ImageView ivDialogPlayerPause;

  /**
   * Uses the id ll_close, which this layout shares with other dialog layouts; the search stays
   * beneath this root, so the same id elsewhere does not clash.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvDialogDuration;

  @NonNull
  public final TextView tvDialogPlayerTitle;

  @NonNull
  public final TextView tvDialogProgress;

  /**
   * Takes the six views in the order bind resolves them; only bind calls it.
   */
  private DialogVoicePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidDragSeekBar dialogSeekBar, @NonNull ImageView ivDialogPlayerPause,
      @NonNull LinearLayout llClose, @NonNull TextView tvDialogDuration,
      @NonNull TextView tvDialogPlayerTitle, @NonNull TextView tvDialogProgress) {
    this.rootView = rootView;
    this.dialogSeekBar = dialogSeekBar;
    this.ivDialogPlayerPause = ivDialogPlayerPause;
    this.llClose = llClose;
    this.tvDialogDuration = tvDialogDuration;
    this.tvDialogPlayerTitle = tvDialogPlayerTitle;
    this.tvDialogProgress = tvDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must place the root itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // First of six lookups; ids are assigned before each search so that the failure path always
      // knows which one missed.
      id = R.id.dialog_seek_bar;
      ForbidDragSeekBar dialogSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_player_pause;
      ImageView ivDialogPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPlayerPause == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_duration;
      TextView tvDialogDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDuration == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_title;
      TextView tvDialogPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_progress;
      TextView tvDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgress == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new DialogVoicePlayerBinding((LinearLayout) rootView, dialogSeekBar,
          ivDialogPlayerPause, llClose, tvDialogDuration, tvDialogPlayerTitle, tvDialogProgress);
    }
    // Example: with the seek bar and pause image present but ll_close missing, id holds
    // R.id.ll_close and the three text view lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
