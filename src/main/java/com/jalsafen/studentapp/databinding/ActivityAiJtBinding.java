/*
 * Binds the activity_ai_jt layout to typed final fields: a CustomTWebView, an EditText, a
 * GifImageView, an ImageView and several LinearLayout, RelativeLayout and TextView children.
 * inflate turns the layout into views and passes the root to bind. bind looks up thirteen children
 * in a fixed order, casts the root to LinearLayout and constructs the object only when every
 * lookup succeeds. The root is stored twice, in the private rootLayout returned by getRoot and in
 * the public rootView field, so both always refer to one view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAiJtBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes it the same view that it also stores in rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llStopReply;

  @NonNull
  public final RelativeLayout rlParentReplyIng;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * Public alias of the root: bind passes it the same cast view as rootLayout, so a change made
   * through either field shows in both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRunMode;

  @NonNull
  public final TextView tvTextReplyIng;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Arguments follow the field order, with the root arriving twice, first as rootLayout and again
   * as rootView.
   */
  private ActivityAiJtBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTWebView dWebView,
      @NonNull EditText etContent, @NonNull GifImageView gifWaitAgainSend,
      @NonNull ImageView ivSend, @NonNull LinearLayout llBack, @NonNull LinearLayout llParentInput,
      @NonNull LinearLayout llStopReply, @NonNull RelativeLayout rlParentReplyIng,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlVoice,
      @NonNull LinearLayout rootView, @NonNull TextView tvRunMode,
      @NonNull TextView tvTextReplyIng, @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.ivSend = ivSend;
    this.llBack = llBack;
    this.llParentInput = llParentInput;
    this.llStopReply = llStopReply;
    this.rlParentReplyIng = rlParentReplyIng;
    this.rlSend = rlSend;
    this.rlVoice = rlVoice;
    this.rootView = rootView;
    this.tvRunMode = tvRunMode;
    this.tvTextReplyIng = tvTextReplyIng;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAiJtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiJtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when asked for, is done by addView below. This keeps
    // inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.activity_ai_jt, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiJtBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gif_wait_again_send;
      GifImageView gifWaitAgainSend = ViewBindings.findChildViewById(rootView, id);
      if (gifWaitAgainSend == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_input;
      LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentInput == null) {
        break missingId;
      }

      id = R.id.ll_stop_reply;
      LinearLayout llStopReply = ViewBindings.findChildViewById(rootView, id);
      if (llStopReply == null) {
        break missingId;
      }

      id = R.id.rl_parent_reply_ing;
      RelativeLayout rlParentReplyIng = ViewBindings.findChildViewById(rootView, id);
      if (rlParentReplyIng == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, after the first ten children (d_web_view through rl_voice) are found and before
      // tv_run_mode is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_run_mode;
      TextView tvRunMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRunMode == null) {
        break missingId;
      }

      id = R.id.tv_text_reply_ing;
      TextView tvTextReplyIng = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReplyIng == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The single cast root fills both root parameters, which is what makes rootLayout and
      // rootView identical.
      return new ActivityAiJtBinding(rootLayout, dWebView, etContent, gifWaitAgainSend,
          ivSend, llBack, llParentInput, llStopReply, rlParentReplyIng, rlSend, rlVoice, rootLayout,
          tvRunMode, tvTextReplyIng, tvTitleContent);
    }
    // id keeps the value assigned just before the break. For example, if et_content is absent, the
    // lookups stop there and the message names et_content, even if tv_run_mode or others are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
