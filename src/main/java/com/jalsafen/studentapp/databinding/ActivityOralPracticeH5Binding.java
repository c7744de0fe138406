/*
 * Gives typed, final references to the views of the activity_oral_practice_h5 layout, including a
 * DWebView and two custom widgets. Either inflate overload inflates the layout, optionally adds it
 * to a parent, then calls bind. bind can also be called directly on a root that is already
 * inflated. bind looks up 19 child views by id in a fixed order, throws a NullPointerException
 * naming the first absent one, and otherwise hands them all to the private constructor together
 * with the root cast to LinearLayout.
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
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.TranslateHelpDragLayout;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding implementation for {@code R.layout.activity_oral_practice_h5}.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate or {@link #bind(View)}
 * to attach to an existing hierarchy.
 */
public final class ActivityOralPracticeH5Binding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The custom DWebView type means the view with the d_web_view id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DWebView dWebView;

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
  public final LinearLayout llHoldTalk;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llParentSendText;

  @NonNull
  public final LinearLayout llSwitchInputType;

  @NonNull
  public final LinearLayout llTitleRight;

  /**
   * Typed as EnChatRecordButton, so the record_btn view in this layout must be of that class, or
   * bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final EnChatRecordButton recordBtn;

  @NonNull
  public final RelativeLayout rlParentSendVoice;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHoldTalk;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Reached only from bind, since it is private. Arguments are stored as given, with no checks
   * here.
   */
  private ActivityOralPracticeH5Binding(@NonNull LinearLayout rootLayout,
      @NonNull DWebView dWebView, @NonNull TranslateHelpDragLayout dragTranslateHelp,
      @NonNull EditText etContent, @NonNull GifImageView gifWaitAgainSend,
      @NonNull GifImageView gifWaitAgainSendVoice, @NonNull ImageView ivHoldTalk,
      @NonNull ImageView ivSend, @NonNull ImageView ivSwitchInputType,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llHoldTalk,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llParentSendText,
      @NonNull LinearLayout llSwitchInputType, @NonNull LinearLayout llTitleRight,
      @NonNull EnChatRecordButton recordBtn, @NonNull RelativeLayout rlParentSendVoice,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout rootView, @NonNull TextView tvHoldTalk,
      @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.dragTranslateHelp = dragTranslateHelp;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.gifWaitAgainSendVoice = gifWaitAgainSendVoice;
    this.ivHoldTalk = ivHoldTalk;
    this.ivSend = ivSend;
    this.ivSwitchInputType = ivSwitchInputType;
    this.llBack = llBack;
    this.llHoldTalk = llHoldTalk;
    this.llParentInput = llParentInput;
    this.llParentSendText = llParentSendText;
    this.llSwitchInputType = llSwitchInputType;
    this.llTitleRight = llTitleRight;
    this.recordBtn = recordBtn;
    this.rlParentSendVoice = rlParentSendVoice;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.tvHoldTalk = tvHoldTalk;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned detached and its
   * root-level layout attributes get no layout params from the inflater.
   */
  @NonNull
  public static ActivityOralPracticeH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralPracticeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build fitting layout params, but false stops it from
    // attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_oral_practice_h5, parent, false);
    // A null parent with attachToParent set to true fails at addView, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout and holds every required id below it; lookups do not
   * modify any view.
   */
  @NonNull
  public static ActivityOralPracticeH5Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found;
    // only a complete pass returns from inside.
    missingId: {
      id = R.id.d_web_view;
      // The generic lookup result is cast to the declared type on assignment, so a view found
      // under the right id but of another class throws ClassCastException.
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.drag_translate_help;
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

      id = R.id.ll_hold_talk;
      LinearLayout llHoldTalk = ViewBindings.findChildViewById(rootView, id);
      if (llHoldTalk == null) {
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

      // The root cast comes after seventeen lookups. A root that is not a LinearLayout produces a
      // NullPointerException if one of those is missing, and a ClassCastException here only if all
      // seventeen are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // Every lookup has passed at this point, so no field of the result is null.
      return new ActivityOralPracticeH5Binding((LinearLayout) rootView, dWebView,
          dragTranslateHelp, etContent, gifWaitAgainSend, gifWaitAgainSendVoice, ivHoldTalk, ivSend,
          ivSwitchInputType, llBack, llHoldTalk, llParentInput, llParentSendText, llSwitchInputType,
          llTitleRight, recordBtn, rlParentSendVoice, rlSend, rootView_, tvHoldTalk,
          tvTitleContent);
    }
    // Converts the failed id to its full package:id/entry resource name, for example one ending in
    // id/d_web_view when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
