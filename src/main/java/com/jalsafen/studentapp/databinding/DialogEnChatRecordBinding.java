/*
 * Gives typed access to the eighteen child views of the dialog_en_chat_record layout under a
 * LinearLayout root. These include two GifImageViews, timer and tip texts, and cancel, finish and
 * input-type switch controls. The static inflate overloads create the tree and pass it to bind.
 * bind alone calls the private constructor, and only after every lookup in its fixed order has
 * returned a view. The fields are public and final, so callers read the views directly and the
 * bound set cannot change afterwards.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogEnChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as GifImageView rather than ImageView. If the layout puts a different view under
   * gif_progress, the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView gifProgress;

  @NonNull
  public final GifImageView gifWaitAgainSendVoice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSwitchInputType;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llSwitchInputType;

  /**
   * These two containers are RelativeLayouts, while the other groups here are LinearLayouts. Each
   * field type must match the element type in the layout, or bind's lookup fails with a cast
   * error.
   */
  @NonNull
  public final RelativeLayout rlHoldTalk;

  @NonNull
  public final RelativeLayout rlParentSendVoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecordEnd;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the views in the same order bind finds them. Every argument is non-null, because bind
   * breaks out before this call whenever a lookup fails.
   */
  private DialogEnChatRecordBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifProgress, @NonNull GifImageView gifWaitAgainSendVoice,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFinish, @NonNull ImageView ivSwitchInputType,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llParentContent,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llSwitchInputType,
      @NonNull RelativeLayout rlHoldTalk, @NonNull RelativeLayout rlParentSendVoice,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvRecordEnd,
      @NonNull TextView tvTimer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gifProgress = gifProgress;
    this.gifWaitAgainSendVoice = gifWaitAgainSendVoice;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.ivSwitchInputType = ivSwitchInputType;
    this.llCancel = llCancel;
    this.llContent = llContent;
    this.llFinish = llFinish;
    this.llParentContent = llParentContent;
    this.llParentInput = llParentInput;
    this.llSwitchInputType = llSwitchInputType;
    this.rlHoldTalk = rlHoldTalk;
    this.rlParentSendVoice = rlParentSendVoice;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRecordEnd = tvRecordEnd;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params are generated for the root and nothing is attached.
   */
  @NonNull
  public static DialogEnChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even though attachToRoot is
   * false. When attachToParent is true, addView then attaches the view with those params.
   */
  @NonNull
  public static DialogEnChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_en_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in declaration order and stops at the first missing id. If ll_content
   * and tv_tip were both absent, the thrown message would name ll_content, and tv_tip would never
   * be searched for.
   */
  @NonNull
  public static DialogEnChatRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.gif_progress;
      GifImageView gifProgress = ViewBindings.findChildViewById(rootView, id);
      if (gifProgress == null) {
        break missingId;
      }

      id = R.id.gif_wait_again_send_voice;
      GifImageView gifWaitAgainSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifWaitAgainSendVoice == null) {
        break missingId;
      }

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

      id = R.id.iv_switch_input_type;
      ImageView ivSwitchInputType = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchInputType == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_input;
      LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentInput == null) {
        break missingId;
      }

      id = R.id.ll_switch_input_type;
      LinearLayout llSwitchInputType = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchInputType == null) {
        break missingId;
      }

      id = R.id.rl_hold_talk;
      RelativeLayout rlHoldTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldTalk == null) {
        break missingId;
      }

      id = R.id.rl_parent_send_voice;
      RelativeLayout rlParentSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlParentSendVoice == null) {
        break missingId;
      }

      // tv_cancel is a separate id from iv_cancel and ll_cancel above, and each one must be
      // present on its own for bind to succeed.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_record_end;
      TextView tvRecordEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEnd == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All eighteen views were found. rootView is cast only at this point, so a root of the wrong
      // type shows up as ClassCastException after the lookups, not as a missing-view error.
      return new DialogEnChatRecordBinding((LinearLayout) rootView, gifProgress,
          gifWaitAgainSendVoice, ivCancel, ivFinish, ivSwitchInputType, llCancel, llContent,
          llFinish, llParentContent, llParentInput, llSwitchInputType, rlHoldTalk,
          rlParentSendVoice, tvCancel, tvContent, tvRecordEnd, tvTimer, tvTip);
    }
    // id holds the value set just before the failing lookup, so the reported resource name is that
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
