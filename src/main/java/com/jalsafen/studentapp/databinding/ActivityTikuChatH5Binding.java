/*
 * Wraps the view tree of the activity_tiku_chat_h5 layout in typed final fields, so callers reach
 * the web view, text box, voice controls and tip panels without looking them up one by one. Either
 * inflate overload builds the tree from the layout resource and hands its root to bind. bind can
 * also be called on a tree that is already inflated. bind finds each required child by id and,
 * only when none are absent, builds the instance through the private constructor. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTikuChatH5Binding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; every other field refers to a view inside it or to this
   * same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifVoiceInput;

  @NonNull
  public final LinearLayout llParentFingerTip;

  @NonNull
  public final LinearLayout llParentTextInput;

  @NonNull
  public final LinearLayout llPressSayTip;

  @NonNull
  public final LinearLayout llSeeArticle;

  @NonNull
  public final LinearLayout llSendTextBtn;

  @NonNull
  public final LinearLayout llSwitchToTextInput;

  @NonNull
  public final LinearLayout llSwitchToVoiceInput;

  @NonNull
  public final MtmRecordButton recordBtn;

  @NonNull
  public final RelativeLayout rlParentVoiceInput;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFingerTip;

  private ActivityTikuChatH5Binding(@NonNull LinearLayout rootView_, @NonNull DWebView dWebView,
      @NonNull EditText etContent, @NonNull GifImageView gifVoiceInput,
      @NonNull LinearLayout llParentFingerTip, @NonNull LinearLayout llParentTextInput,
      @NonNull LinearLayout llPressSayTip, @NonNull LinearLayout llSeeArticle,
      @NonNull LinearLayout llSendTextBtn, @NonNull LinearLayout llSwitchToTextInput,
      @NonNull LinearLayout llSwitchToVoiceInput, @NonNull MtmRecordButton recordBtn,
      @NonNull RelativeLayout rlParentVoiceInput, @NonNull LinearLayout rootView,
      @NonNull TextView tvFingerTip) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifVoiceInput = gifVoiceInput;
    this.llParentFingerTip = llParentFingerTip;
    this.llParentTextInput = llParentTextInput;
    this.llPressSayTip = llPressSayTip;
    this.llSeeArticle = llSeeArticle;
    this.llSendTextBtn = llSendTextBtn;
    this.llSwitchToTextInput = llSwitchToTextInput;
    this.llSwitchToVoiceInput = llSwitchToVoiceInput;
    this.recordBtn = recordBtn;
    this.rlParentVoiceInput = rlParentVoiceInput;
    this.rootView = rootView;
    this.tvFingerTip = tvFingerTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The whole layout; this is the view to place on screen, not any of the child fields.
    return rootView_;
  }

  @NonNull
  public static ActivityTikuChatH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuChatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_tiku_chat_h5, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one; any other root type throws
   * ClassCastException after the lookups pass.
   */
  @NonNull
  public static ActivityTikuChatH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id holding exactly the view
      // that was absent; e.g. with both et_content and record_btn missing, the break happens at
      // et_content and only that name is reported.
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

      id = R.id.gif_voice_input;
      GifImageView gifVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceInput == null) {
        break missingId;
      }

      id = R.id.ll_parent_finger_tip;
      LinearLayout llParentFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentFingerTip == null) {
        break missingId;
      }

      id = R.id.ll_parent_text_input;
      LinearLayout llParentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentTextInput == null) {
        break missingId;
      }

      id = R.id.ll_press_say_tip;
      LinearLayout llPressSayTip = ViewBindings.findChildViewById(rootView, id);
      if (llPressSayTip == null) {
        break missingId;
      }

      id = R.id.ll_see_article;
      LinearLayout llSeeArticle = ViewBindings.findChildViewById(rootView, id);
      if (llSeeArticle == null) {
        break missingId;
      }

      id = R.id.ll_send_text_btn;
      LinearLayout llSendTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (llSendTextBtn == null) {
        break missingId;
      }

      id = R.id.ll_switch_to_text_input;
      LinearLayout llSwitchToTextInput = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchToTextInput == null) {
        break missingId;
      }

      id = R.id.ll_switch_to_voice_input;
      LinearLayout llSwitchToVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchToVoiceInput == null) {
        break missingId;
      }

      id = R.id.record_btn;
      MtmRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_voice_input;
      RelativeLayout rlParentVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (rlParentVoiceInput == null) {
        break missingId;
      }

      // The rootView field is not found by id: the root itself is cast and reused, so rootView and
      // rootView_ end up as the same object.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_finger_tip;
      TextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      return new ActivityTikuChatH5Binding((LinearLayout) rootView, dWebView, etContent,
          gifVoiceInput, llParentFingerTip, llParentTextInput, llPressSayTip, llSeeArticle,
          llSendTextBtn, llSwitchToTextInput, llSwitchToVoiceInput, recordBtn, rlParentVoiceInput,
          rootView2, tvFingerTip);
    }
    // getResourceName gives the full pkg:id/name form, e.g. pkg:id/tv_finger_tip, which becomes
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
