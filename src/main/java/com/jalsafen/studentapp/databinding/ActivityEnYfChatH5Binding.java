/*
 * Binds layout activity_en_yf_chat_h5, which holds a CustomTWebView, a text field, a record button
 * and several tip and switch containers, to typed fields. inflate inflates the layout and calls
 * bind, which resolves sixteen child views in a fixed order and constructs the binding only when
 * none is missing. The root appears twice: getRoot returns rootLayout, and the public rootView
 * field is set from the same view argument, so both refer to one object.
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

public final class ActivityEnYfChatH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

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
   * Public handle on the root layout, set from a cast of the view passed to bind, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFingerTip;

  @NonNull
  public final TextView tvParentAutoVoiceCancel;

  private ActivityEnYfChatH5Binding(@NonNull RelativeLayout rootLayout,
      @NonNull CardView cardAutoVoice, @NonNull CustomTWebView dWebView,
      @NonNull EditText etContent, @NonNull GifImageView gifVoiceInput,
      @NonNull LinearLayout llParentAutoVoiceTip, @NonNull LinearLayout llParentFingerTip,
      @NonNull LinearLayout llParentTextInput, @NonNull LinearLayout llPressSayTip,
      @NonNull LinearLayout llSeeArticle, @NonNull LinearLayout llSendTextBtn,
      @NonNull LinearLayout llSwitchToTextInput, @NonNull LinearLayout llSwitchToVoiceInput,
      @NonNull MtmRecordButton recordBtn, @NonNull RelativeLayout rlParentVoiceInput,
      @NonNull RelativeLayout rootView, @NonNull TextView tvFingerTip,
      @NonNull TextView tvParentAutoVoiceCancel) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static ActivityEnYfChatH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root stays detached until the caller sets
    // it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnYfChatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens on the next lines so bind
    // always receives the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_en_yf_chat_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnYfChatH5Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id already set to that view, which skips
    // the constructor and falls through to the throw below.
    missingId: {
      id = R.id.card_auto_voice;
      CardView cardAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoVoice == null) {
        break missingId;
      }

      id = R.id.d_web_view;
      // The generic lookup returns its result typed as CustomTWebView, so if d_web_view held a
      // different view class, this assignment would throw ClassCastException.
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
      // GifImageView comes from the pl.droidsonroids.gif library; like every other view here it is
      // required, so a layout without gif_voice_input cannot be bound.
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
      MtmRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_voice_input;
      RelativeLayout rlParentVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (rlParentVoiceInput == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the views
      // beneath rootView, not rootView itself; a root that is not a RelativeLayout throws
      // ClassCastException here, before the last two checks run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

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

      // The first argument and rootView1 are two casts of the same object, so rootLayout and
      // rootView end up identical.
      return new ActivityEnYfChatH5Binding((RelativeLayout) rootView, cardAutoVoice, dWebView,
          etContent, gifVoiceInput, llParentAutoVoiceTip, llParentFingerTip, llParentTextInput,
          llPressSayTip, llSeeArticle, llSendTextBtn, llSwitchToTextInput, llSwitchToVoiceInput,
          recordBtn, rlParentVoiceInput, rootView1, tvFingerTip, tvParentAutoVoiceCancel);
    }
    // For example, if tv_finger_tip is the only absent view, the fourteen lookups before it
    // succeed, id holds R.id.tv_finger_tip, and the message ends with a resource name such as
    // package:id/tv_finger_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
