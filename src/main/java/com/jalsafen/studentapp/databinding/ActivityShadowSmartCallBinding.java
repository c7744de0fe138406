/*
 * Holds typed, non-null references to the views of the activity_shadow_smart_call layout so
 * callers reach them without their own ID lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which looks up ten required children by ID in a fixed order and
 * passes them to the private constructor. Callers that already hold an inflated tree call bind
 * directly. A missing child stops construction with a NullPointerException naming its ID, so a
 * binding object exists only once every field is filled.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityShadowSmartCallBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifSpeaking;

  @NonNull
  public final GifImageView gifThinking;

  @NonNull
  public final ImageView ivCallPause;

  @NonNull
  public final ImageView ivCallPlay;

  @NonNull
  public final ImageView ivCallStop;

  @NonNull
  public final LinearLayout llBottomStatusClickBreak;

  @NonNull
  public final LinearLayout llBottomStatusClickRestore;

  @NonNull
  public final LinearLayout llBottomStatusLoading;

  @NonNull
  public final LinearLayout llBottomStatusRecording;

  @NonNull
  public final RelativeLayout rlUpContent;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityShadowSmartCallBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifSpeaking, @NonNull GifImageView gifThinking,
      @NonNull ImageView ivCallPause, @NonNull ImageView ivCallPlay, @NonNull ImageView ivCallStop,
      @NonNull LinearLayout llBottomStatusClickBreak,
      @NonNull LinearLayout llBottomStatusClickRestore,
      @NonNull LinearLayout llBottomStatusLoading, @NonNull LinearLayout llBottomStatusRecording,
      @NonNull RelativeLayout rlUpContent) {
    this.rootView = rootView;
    this.gifSpeaking = gifSpeaking;
    this.gifThinking = gifThinking;
    this.ivCallPause = ivCallPause;
    this.ivCallPlay = ivCallPlay;
    this.ivCallStop = ivCallStop;
    this.llBottomStatusClickBreak = llBottomStatusClickBreak;
    this.llBottomStatusClickRestore = llBottomStatusClickRestore;
    this.llBottomStatusLoading = llBottomStatusLoading;
    this.llBottomStatusRecording = llBottomStatusRecording;
    this.rlUpContent = rlUpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowSmartCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the root are not resolved
    // against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so the parent here
    // only supplies layout params; passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shadow_smart_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartCallBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; only a
    // complete set of children reaches the return inside.
    missingId: {
      id = R.id.gif_speaking;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      GifImageView gifSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (gifSpeaking == null) {
        break missingId;
      }

      id = R.id.gif_thinking;
      GifImageView gifThinking = ViewBindings.findChildViewById(rootView, id);
      // If gif_speaking is found but gif_thinking is not, id still equals R.id.gif_thinking when
      // this break runs, so the message names gif_thinking and the eight remaining lookups are
      // skipped.
      if (gifThinking == null) {
        break missingId;
      }

      id = R.id.iv_call_pause;
      ImageView ivCallPause = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPause == null) {
        break missingId;
      }

      id = R.id.iv_call_play;
      ImageView ivCallPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPlay == null) {
        break missingId;
      }

      id = R.id.iv_call_stop;
      ImageView ivCallStop = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_status_click_break;
      LinearLayout llBottomStatusClickBreak = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStatusClickBreak == null) {
        break missingId;
      }

      id = R.id.ll_bottom_status_click_restore;
      LinearLayout llBottomStatusClickRestore = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStatusClickRestore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_status_loading;
      LinearLayout llBottomStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStatusLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom_status_recording;
      LinearLayout llBottomStatusRecording = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStatusRecording == null) {
        break missingId;
      }

      id = R.id.rl_up_content;
      RelativeLayout rlUpContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all ten lookups have succeeded.
      return new ActivityShadowSmartCallBinding((LinearLayout) rootView, gifSpeaking, gifThinking,
          ivCallPause, ivCallPlay, ivCallStop, llBottomStatusClickBreak,
          llBottomStatusClickRestore, llBottomStatusLoading, llBottomStatusRecording, rlUpContent);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
