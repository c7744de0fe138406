/*
 * Binds the dialog_board_record layout, a LinearLayout root with three ImageViews and three
 * TextViews, into one holder whose public fields give direct access to them. Both inflate
 * overloads hand the new view tree to bind. bind looks up the six children in order and throws,
 * naming the first missing ID, unless every one is found.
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

public final class DialogBoardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTips;

  private DialogBoardRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFinish, @NonNull ImageView ivVoice, @NonNull TextView tvContent,
      @NonNull TextView tvTimer, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.ivVoice = ivVoice;
    this.tvContent = tvContent;
    this.tvTimer = tvTimer;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so it is neither attached nor given LayoutParams by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View view = inflater.inflate(R.layout.dialog_board_record, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogBoardRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any missing child breaks out here before the return, and id keeps that child's ID.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout or the cast fails.
      return new DialogBoardRecordBinding((LinearLayout) rootView, ivCancel, ivFinish, ivVoice,
          tvContent, tvTimer, tvTips);
    }
    // For example, with the three ImageViews present but tv_content absent, id is R.id.tv_content,
    // and tv_timer and tv_tips are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
