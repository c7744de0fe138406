/*
 * Inflates the activity_shadow_smart_chat_h5 layout, or wraps a root that is already inflated, and
 * exposes its web view, input box, send and voice controls, example and quick-entry lists,
 * reply-in-progress area and title bar as typed final fields. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent, naming its resource. Only bind calls the private constructor, so every instance holds a
 * view for every child field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityShadowSmartChatH5Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this field and the public rootView field from the same root
   * object, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnterHistory;

  @NonNull
  public final LinearLayout llParentExample;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llStopReply;

  @NonNull
  public final LinearLayout llSwitchMode;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcExamples;

  @NonNull
  public final RecyclerView rcQuickEnter;

  @NonNull
  public final RelativeLayout rlParentReplyIng;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * Not looked up by id like the other fields: bind casts the root itself into it, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvTextReplyIng;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so bind is the only way shown to create an instance; the first argument and rootView2
   * are the same view, stored in rootView_ and rootView.
   */
  private ActivityShadowSmartChatH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull EditText etContent,
      @NonNull GifImageView gifWaitAgainSend, @NonNull ImageView ivSend,
      @NonNull ImageView ivTitleRight, @NonNull ImageView ivVoice, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEnterHistory, @NonNull LinearLayout llParentExample,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llStopReply,
      @NonNull LinearLayout llSwitchMode, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcExamples, @NonNull RecyclerView rcQuickEnter,
      @NonNull RelativeLayout rlParentReplyIng, @NonNull RelativeLayout rlSend,
      @NonNull RelativeLayout rlVoice, @NonNull LinearLayout rootView2,
      @NonNull TextView tvSwitchMode, @NonNull TextView tvTextReplyIng,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView_ = rootView;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.ivSend = ivSend;
    this.ivTitleRight = ivTitleRight;
    this.ivVoice = ivVoice;
    this.llBack = llBack;
    this.llEnterHistory = llEnterHistory;
    this.llParentExample = llParentExample;
    this.llParentInput = llParentInput;
    this.llStopReply = llStopReply;
    this.llSwitchMode = llSwitchMode;
    this.llTitleRight = llTitleRight;
    this.rcExamples = rcExamples;
    this.rcQuickEnter = rcQuickEnter;
    this.rlParentReplyIng = rlParentReplyIng;
    this.rlSend = rlSend;
    this.rlVoice = rlVoice;
    this.rootView = rootView2;
    this.tvSwitchMode = tvSwitchMode;
    this.tvTextReplyIng = tvTextReplyIng;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container, and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityShadowSmartChatH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so bind receives the layout's own root rather
    // than the parent, which is used only for layout params. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatH5Binding bind(@NonNull View rootView) {
    // Holds the id being searched. A failed lookup breaks out with it still set, so the code after
    // the block can name that id.
    int id;
    // Labeled block as a single failure exit: each null check breaks out, skipping the remaining
    // lookups and the return. For example, if et_content is absent, d_web_view is found, the
    // et_content lookup returns null, id stays R.id.et_content, and no later id is searched.
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_enter_history;
      LinearLayout llEnterHistory = ViewBindings.findChildViewById(rootView, id);
      if (llEnterHistory == null) {
        break missingId;
      }

      id = R.id.ll_parent_example;
      LinearLayout llParentExample = ViewBindings.findChildViewById(rootView, id);
      if (llParentExample == null) {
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

      id = R.id.ll_switch_mode;
      LinearLayout llSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMode == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rc_examples;
      RecyclerView rcExamples = ViewBindings.findChildViewById(rootView, id);
      if (rcExamples == null) {
        break missingId;
      }

      id = R.id.rc_quick_enter;
      RecyclerView rcQuickEnter = ViewBindings.findChildViewById(rootView, id);
      if (rcQuickEnter == null) {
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

      // The root is cast, not looked up; if it is not a LinearLayout this throws
      // ClassCastException here, before tv_switch_mode and the later ids are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_switch_mode;
      TextView tvSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMode == null) {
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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all twenty-two child lookups succeeded; the root is passed twice, once
      // for getRoot and once as rootView2.
      return new ActivityShadowSmartChatH5Binding((LinearLayout) rootView, dWebView, etContent,
          gifWaitAgainSend, ivSend, ivTitleRight, ivVoice, llBack, llEnterHistory, llParentExample,
          llParentInput, llStopReply, llSwitchMode, llTitleRight, rcExamples, rcQuickEnter,
          rlParentReplyIng, rlSend, rlVoice, rootView2, tvSwitchMode, tvTextReplyIng, tvTitleContent,
          tvTitleRight);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
