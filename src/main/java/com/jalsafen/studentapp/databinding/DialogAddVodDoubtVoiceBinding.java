/*
 * Binds dialog_add_vod_doubt_voice, a LinearLayout dialog with a status image, a close area, a
 * progress row with its text and a start tip, to typed fields. The inflate overloads create the
 * view tree and route it through bind. bind resolves the five children in a fixed order and either
 * returns the binding or throws with the resource name of the first child it cannot find.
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

public final class DialogAddVodDoubtVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRecordProgress;

  @NonNull
  public final TextView tvRecordProgress;

  @NonNull
  public final TextView tvStartTip;

  private DialogAddVodDoubtVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llRecordProgress,
      @NonNull TextView tvRecordProgress, @NonNull TextView tvStartTip) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llClose = llClose;
    this.llRecordProgress = llRecordProgress;
    this.tvRecordProgress = tvRecordProgress;
    this.tvStartTip = tvStartTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVodDoubtVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVodDoubtVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attachToRoot stays false. Adding happens below only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_vod_doubt_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVodDoubtVoiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the message names the failed child. If
      // ll_record_progress is absent, iv_status and ll_close resolve first and the break leaves id
      // at R.id.ll_record_progress.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_record_progress;
      LinearLayout llRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRecordProgress == null) {
        break missingId;
      }

      id = R.id.tv_record_progress;
      TextView tvRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      // All five children were found by this point; the cast requires a LinearLayout root.
      return new DialogAddVodDoubtVoiceBinding((LinearLayout) rootView, ivStatus, llClose,
          llRecordProgress, tvRecordProgress, tvStartTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
