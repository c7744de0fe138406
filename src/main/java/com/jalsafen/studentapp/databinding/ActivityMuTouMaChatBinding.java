/*
 * Binds the activity_mu_tou_ma_chat layout to typed fields for a screen that holds a web view
 * together with text and voice input controls. inflate builds the views and calls bind on the
 * root. bind looks up sixteen views by id in a fixed order and aborts with a NullPointerException
 * naming the first one missing. The root RelativeLayout itself fills two fields, root and
 * rootView, and is found without a lookup because it is the very view passed to bind. Every field
 * is set once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMuTouMaChatBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardAutoVoice;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifVoiceInput;

  @NonNull
  public final LinearLayout llParentAutoVoiceTip;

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

  /**
   * Not a looked-up child: bind sets it to the root it was given, so rootView and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFingerTip;

  @NonNull
  public final TextView tvParentAutoVoiceCancel;

  /**
   * Arguments line up with the fields one to one; bind passes the root in both the root and
   * rootView positions.
   */
  private ActivityMuTouMaChatBinding(@NonNull RelativeLayout root, @NonNull CardView cardAutoVoice,
      @NonNull CustomTWebView dWebView, @NonNull EditText etContent,
      @NonNull GifImageView gifVoiceInput, @NonNull LinearLayout llParentAutoVoiceTip,
      @NonNull LinearLayout llParentFingerTip, @NonNull LinearLayout llParentTextInput,
      @NonNull LinearLayout llPressSayTip, @NonNull LinearLayout llSeeArticle,
      @NonNull LinearLayout llSendTextBtn, @NonNull LinearLayout llSwitchToTextInput,
      @NonNull LinearLayout llSwitchToVoiceInput, @NonNull MtmRecordButton recordBtn,
      @NonNull RelativeLayout rlParentVoiceInput, @NonNull RelativeLayout rootView,
      @NonNull TextView tvFingerTip, @NonNull TextView tvParentAutoVoiceCancel) {
    this.root = root;
    this.cardAutoVoice = cardAutoVoice;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifVoiceInput = gifVoiceInput;
    this.llParentAutoVoiceTip = llParentAutoVoiceTip;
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
    this.tvParentAutoVoiceCancel = tvParentAutoVoiceCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMuTouMaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params,
   * and addView attaches the new view afterwards. With attachToParent true, parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static ActivityMuTouMaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mu_tou_ma_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuTouMaChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sixteen lookups run in field order. For example, if card_auto_voice and d_web_view are
    // found but et_content is not, id holds R.id.et_content at the break, and the exception names
    // that view.
    missingId: {
      id = R.id.card_auto_voice;
      CardView cardAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoVoice == null) {
        break missingId;
      }

      id = R.id.d_web_view;
      // findChildViewById returns its result as the type of the variable it is assigned to, so a
      // view of another class under d_web_view throws ClassCastException here, not the
      // NullPointerException below.
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_parent_auto_voice_tip;
      LinearLayout llParentAutoVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentAutoVoiceTip == null) {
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
      // MtmRecordButton is a project widget; the view with id record_btn must be of that class or
      // a subclass, or the assignment cast fails.
      MtmRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_voice_input;
      RelativeLayout rlParentVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (rlParentVoiceInput == null) {
        break missingId;
      }

      // Sits between lookups but changes none of them. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_finger_tip and tv_parent_auto_voice_cancel are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_finger_tip;
      TextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_parent_auto_voice_cancel;
      TextView tvParentAutoVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvParentAutoVoiceCancel == null) {
        break missingId;
      }

      // The root is cast again for the first argument; it and rootView_ are the same object.
      return new ActivityMuTouMaChatBinding((RelativeLayout) rootView, cardAutoVoice, dWebView,
          etContent, gifVoiceInput, llParentAutoVoiceTip, llParentFingerTip, llParentTextInput,
          llPressSayTip, llSeeArticle, llSendTextBtn, llSwitchToTextInput, llSwitchToVoiceInput,
          recordBtn, rlParentVoiceInput, rootView_, tvFingerTip, tvParentAutoVoiceCancel);
    }
    // Reports the full resource name, such as "com.jalsafen.studentapp:id/record_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
