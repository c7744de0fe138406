/*
 * Binds the item_explain_voice layout, a LinearLayout root with six children: an ImageView, a
 * nested LinearLayout, a ForbidDragSeekBar and three TextViews. inflate creates the tree and
 * passes it to bind. bind resolves each child in a fixed order and throws a NullPointerException
 * naming the first one missing. A successful call yields a binding whose six public fields are all
 * non-null.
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

public final class ItemExplainVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDeal;

  /**
   * Declared with the app's own ForbidDragSeekBar type. The view under id seek_bar must be that
   * class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSort;

  private ItemExplainVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDeal, @NonNull ForbidDragSeekBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llDeal = llDeal;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root while parent supplies layout
    // params. Attachment, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_explain_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainVoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Six lookups run in order: iv_status, ll_deal, seek_bar, tv_duration, tv_progress, tv_sort.
    // Each updates id before searching, so the first missing one ends the block and is the one
    // reported.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // findChildViewById is generic over the result type. If a view with this id exists but is
      // not a ForbidDragSeekBar, the assignment throws ClassCastException rather than reporting it
      // missing.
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

      id = R.id.tv_sort;
      // Last lookup. If it succeeds, every required child is present and the return below runs.
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemExplainVoiceBinding((LinearLayout) rootView, ivStatus, llDeal, seekBar,
          tvDuration, tvProgress, tvSort);
    }
    // Only reached via break, with id holding the first missing view's id. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
