/*
 * Holds typed, final references to the views of the activity_oral_practice_new layout. Either
 * inflate overload builds the view tree and passes it to bind, which resolves twenty-six child
 * views by id and hands them, with the root, to the private constructor. bind can also wrap a tree
 * that was inflated elsewhere. Every reference is required: the first id that cannot be found
 * stops construction with a NullPointerException naming that id, so no binding exists with a null
 * field. The root must be a LinearLayout and is stored twice, behind getRoot and in the public
 * rootView field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.TranslateHelpDragLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind because the constructor is private; fields are final and set once,
 * so a binding describes one inflated tree for its whole life.
 */
public final class ActivityOralPracticeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it and the public rootView field from the same LinearLayout,
   * so both name one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TranslateHelpDragLayout dragTranslateHelp;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final GifImageView gifWaitAgainSendVoice;

  @NonNull
  public final ImageView ivHoldTalk;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSwitchInputType;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnterHistory;

  @NonNull
  public final LinearLayout llHoldTalk;

  @NonNull
  public final LinearLayout llParentExample;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llParentSendText;

  @NonNull
  public final LinearLayout llSwitchInputType;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcExamples;

  @NonNull
  public final RecyclerView rcOralPractice;

  @NonNull
  public final RecyclerView rcScene;

  @NonNull
  public final EnChatRecordButton recordBtn;

  @NonNull
  public final RelativeLayout rlParentSendVoice;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChatLimitCount;

  @NonNull
  public final TextView tvHoldTalk;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Typed as plain View, so any view class carrying view_placeholder satisfies the lookup in bind.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Only copies arguments into fields and makes no checks of its own; the non-null guarantee comes
   * entirely from bind testing every lookup before calling it.
   */
  private ActivityOralPracticeNewBinding(@NonNull LinearLayout rootView_,
      @NonNull TranslateHelpDragLayout dragTranslateHelp, @NonNull EditText etContent,
      @NonNull GifImageView gifWaitAgainSend, @NonNull GifImageView gifWaitAgainSendVoice,
      @NonNull ImageView ivHoldTalk, @NonNull ImageView ivSend, @NonNull ImageView ivSwitchInputType,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llEnterHistory,
      @NonNull LinearLayout llHoldTalk, @NonNull LinearLayout llParentExample,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llParentSendText,
      @NonNull LinearLayout llSwitchInputType, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcExamples, @NonNull RecyclerView rcOralPractice,
      @NonNull RecyclerView rcScene, @NonNull EnChatRecordButton recordBtn,
      @NonNull RelativeLayout rlParentSendVoice, @NonNull RelativeLayout rlSend,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvChatLimitCount, @NonNull TextView tvHoldTalk,
      @NonNull TextView tvTitleContent, @NonNull View viewPlaceholder) {
    this.rootView_ = rootView_;
    this.dragTranslateHelp = dragTranslateHelp;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.gifWaitAgainSendVoice = gifWaitAgainSendVoice;
    this.ivHoldTalk = ivHoldTalk;
    this.ivSend = ivSend;
    this.ivSwitchInputType = ivSwitchInputType;
    this.llBack = llBack;
    this.llEnterHistory = llEnterHistory;
    this.llHoldTalk = llHoldTalk;
    this.llParentExample = llParentExample;
    this.llParentInput = llParentInput;
    this.llParentSendText = llParentSendText;
    this.llSwitchInputType = llSwitchInputType;
    this.llTitleRight = llTitleRight;
    this.rcExamples = rcExamples;
    this.rcOralPractice = rcOralPractice;
    this.rcScene = rcScene;
    this.recordBtn = recordBtn;
    this.rlParentSendVoice = rlParentSendVoice;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvChatLimitCount = tvChatLimitCount;
    this.tvHoldTalk = tvHoldTalk;
    this.tvTitleContent = tvTitleContent;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOralPracticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralPracticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the parent's type
    // without adding the view; attaching here instead would make inflate return the parent, and
    // bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_oral_practice_new, parent, false);
    // A true flag requires a non-null parent, since the add below calls a method on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOralPracticeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block gives one failure exit: a null result breaks out with id still set, while
    // full success returns from inside, so code after the block runs only on failure. Example: if
    // drag_translate_help is found but et_content is not, id equals R.id.et_content at the break,
    // the other twenty-four lookups never run, and the message names et_content.
    missingId: {
      id = R.id.drag_translate_help;
      // findChildViewById returns null when no descendant has the id, and that null result is the
      // only condition that triggers a break.
      TranslateHelpDragLayout dragTranslateHelp = ViewBindings.findChildViewById(rootView, id);
      if (dragTranslateHelp == null) {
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

      id = R.id.gif_wait_again_send_voice;
      GifImageView gifWaitAgainSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifWaitAgainSendVoice == null) {
        break missingId;
      }

      id = R.id.iv_hold_talk;
      ImageView ivHoldTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldTalk == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_switch_input_type;
      ImageView ivSwitchInputType = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchInputType == null) {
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

      id = R.id.ll_hold_talk;
      LinearLayout llHoldTalk = ViewBindings.findChildViewById(rootView, id);
      if (llHoldTalk == null) {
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

      id = R.id.ll_parent_send_text;
      LinearLayout llParentSendText = ViewBindings.findChildViewById(rootView, id);
      if (llParentSendText == null) {
        break missingId;
      }

      id = R.id.ll_switch_input_type;
      LinearLayout llSwitchInputType = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchInputType == null) {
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

      id = R.id.rc_oral_practice;
      RecyclerView rcOralPractice = ViewBindings.findChildViewById(rootView, id);
      if (rcOralPractice == null) {
        break missingId;
      }

      id = R.id.rc_scene;
      RecyclerView rcScene = ViewBindings.findChildViewById(rootView, id);
      if (rcScene == null) {
        break missingId;
      }

      id = R.id.record_btn;
      EnChatRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_send_voice;
      RelativeLayout rlParentSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlParentSendVoice == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first twenty-one views are found; if any of those is
      // missing, it is reported first instead.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chat_limit_count;
      TextView tvChatLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_hold_talk;
      TextView tvHoldTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTalk == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The first argument and rootView2 are casts of the same root, which is why rootView_ and
      // rootView refer to one object.
      return new ActivityOralPracticeNewBinding((LinearLayout) rootView, dragTranslateHelp,
          etContent, gifWaitAgainSend, gifWaitAgainSendVoice, ivHoldTalk, ivSend, ivSwitchInputType,
          llBack, llEnterHistory, llHoldTalk, llParentExample, llParentInput, llParentSendText,
          llSwitchInputType, llTitleRight, rcExamples, rcOralPractice, rcScene, recordBtn,
          rlParentSendVoice, rlSend, rootView2, scrollView, tvChatLimitCount, tvHoldTalk,
          tvTitleContent, viewPlaceholder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
