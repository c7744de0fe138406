/*
 * Gives typed, final references to the views of the activity_oral_practice layout, so callers
 * reach them without their own lookups. An instance comes from either inflate overload, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind, or from calling
 * bind directly on a root that is already inflated. bind looks up 23 child views by id in a fixed
 * order. If any is absent it throws a NullPointerException naming the first one missing; otherwise
 * it passes them all to the private constructor. The root must be a LinearLayout.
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
import com.jalsafen.studentapp.widget.OralPracticeRecordButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding implementation for {@code R.layout.activity_oral_practice}.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate or {@link #bind(View)}
 * to attach to an existing hierarchy.
 */
public final class ActivityOralPracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same cast root that it also stores in the public
   * rootView field, so the two fields hold one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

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

  /**
   * Declared as the custom OralPracticeRecordButton, so the view with the record_btn id must be
   * that class or a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final OralPracticeRecordButton recordBtn;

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

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing itself, because bind has already rejected every null lookup before calling it.
   */
  private ActivityOralPracticeBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etContent,
      @NonNull GifImageView gifWaitAgainSend, @NonNull GifImageView gifWaitAgainSendVoice,
      @NonNull ImageView ivHoldTalk, @NonNull ImageView ivSend,
      @NonNull ImageView ivSwitchInputType, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llHoldTalk, @NonNull LinearLayout llParentExample,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llParentSendText,
      @NonNull LinearLayout llSwitchInputType, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcExamples, @NonNull RecyclerView rcOralPractice,
      @NonNull OralPracticeRecordButton recordBtn, @NonNull RelativeLayout rlParentSendVoice,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChatLimitCount,
      @NonNull TextView tvHoldTalk, @NonNull TextView tvTitleContent, @NonNull View viewPlaceholder) {
    this.rootLayout = rootLayout;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.gifWaitAgainSendVoice = gifWaitAgainSendVoice;
    this.ivHoldTalk = ivHoldTalk;
    this.ivSend = ivSend;
    this.ivSwitchInputType = ivSwitchInputType;
    this.llBack = llBack;
    this.llHoldTalk = llHoldTalk;
    this.llParentExample = llParentExample;
    this.llParentInput = llParentInput;
    this.llParentSendText = llParentSendText;
    this.llSwitchInputType = llSwitchInputType;
    this.llTitleRight = llTitleRight;
    this.rcExamples = rcExamples;
    this.rcOralPractice = rcOralPractice;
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

  /**
   * Returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root stays detached until the caller
   * places it. With no parent, the inflater builds no layout params from the root's own layout
   * attributes.
   */
  @NonNull
  public static ActivityOralPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it, while false keeps it
    // from attaching; whether the view is added is decided by the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_oral_practice, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; with attachToParent false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a lookup fails in bind the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a root that is already inflated, is a LinearLayout and contains every required id. Views
   * are only looked up here, never created or changed.
   */
  @NonNull
  public static ActivityOralPracticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block acts as an early exit: a failed lookup breaks out with id still set to
    // the id just searched, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with the right id but another class throws ClassCastException instead of reaching the
      // null check.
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

      id = R.id.record_btn;
      OralPracticeRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after the first eighteen lookups. A root that is not a LinearLayout
      // gives a NullPointerException if one of those views is missing, and a ClassCastException
      // here otherwise. For example, a FrameLayout root without et_content reports et_content as
      // missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // Reached only when all 23 lookups succeed, so every field of the new binding is non-null.
      return new ActivityOralPracticeBinding((LinearLayout) rootView, etContent, gifWaitAgainSend,
          gifWaitAgainSendVoice, ivHoldTalk, ivSend, ivSwitchInputType, llBack, llHoldTalk,
          llParentExample, llParentInput, llParentSendText, llSwitchInputType, llTitleRight,
          rcExamples, rcOralPractice, recordBtn, rlParentSendVoice, rlSend, rootView_, scrollView,
          tvChatLimitCount, tvHoldTalk, tvTitleContent, viewPlaceholder);
    }
    // id holds the lookup that failed, and getResourceName turns it into its full package:id/entry
    // name, for example one ending in id/tv_hold_talk when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
