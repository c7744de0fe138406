/*
 * Gives typed access to the views of the activity_ai_class_ic_book_h5 layout. The layout combines
 * a CustomTWebView with input controls: two cards, an EditText, a GifImageView, an
 * MtmRecordButton, several LinearLayout and RelativeLayout containers and two TextViews. Both
 * inflate overloads end in bind, which resolves sixteen children by ID and takes the root itself
 * as llPageParent. It then passes the root plus all seventeen fields to the private constructor.
 * Because llPageParent needs no lookup, it can never be the view reported as missing.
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

public final class ActivityAiClassIcBookH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAutoVoice;

  @NonNull
  public final CardView cardInput;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifVoiceInput;

  /**
   * Always the same object as rootView, since bind assigns the root to both; getRoot() and
   * llPageParent are interchangeable.
   */
  @NonNull
  public final LinearLayout llPageParent;

  @NonNull
  public final LinearLayout llParentAutoVoiceTip;

  @NonNull
  public final LinearLayout llParentFingerTip;

  @NonNull
  public final LinearLayout llParentTextInput;

  @NonNull
  public final LinearLayout llPressSayTip;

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
  public final TextView tvFingerTip;

  @NonNull
  public final TextView tvParentAutoVoiceCancel;

  /**
   * Takes the root separately from llPageParent even though bind passes the same LinearLayout for
   * both; all eighteen references are stored as given.
   */
  private ActivityAiClassIcBookH5Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAutoVoice, @NonNull CardView cardInput,
      @NonNull CustomTWebView dWebView, @NonNull EditText etContent,
      @NonNull GifImageView gifVoiceInput, @NonNull LinearLayout llPageParent,
      @NonNull LinearLayout llParentAutoVoiceTip, @NonNull LinearLayout llParentFingerTip,
      @NonNull LinearLayout llParentTextInput, @NonNull LinearLayout llPressSayTip,
      @NonNull LinearLayout llSendTextBtn, @NonNull LinearLayout llSwitchToTextInput,
      @NonNull LinearLayout llSwitchToVoiceInput, @NonNull MtmRecordButton recordBtn,
      @NonNull RelativeLayout rlParentVoiceInput, @NonNull TextView tvFingerTip,
      @NonNull TextView tvParentAutoVoiceCancel) {
    this.rootView = rootView;
    this.cardAutoVoice = cardAutoVoice;
    this.cardInput = cardInput;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifVoiceInput = gifVoiceInput;
    this.llPageParent = llPageParent;
    this.llParentAutoVoiceTip = llParentAutoVoiceTip;
    this.llParentFingerTip = llParentFingerTip;
    this.llParentTextInput = llParentTextInput;
    this.llPressSayTip = llPressSayTip;
    this.llSendTextBtn = llSendTextBtn;
    this.llSwitchToTextInput = llSwitchToTextInput;
    this.llSwitchToVoiceInput = llSwitchToVoiceInput;
    this.recordBtn = recordBtn;
    this.rlParentVoiceInput = rlParentVoiceInput;
    this.tvFingerTip = tvFingerTip;
    this.tvParentAutoVoiceCancel = tvParentAutoVoiceCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiClassIcBookH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiClassIcBookH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent is done separately below, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_class_ic_book_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiClassIcBookH5Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each of the sixteen lookups, so a break leaves it naming the failing
    // child. For example, if card_auto_voice and card_input are found but d_web_view is not, the
    // third check breaks and the message names d_web_view.
    missingId: {
      id = R.id.card_auto_voice;
      CardView cardAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoVoice == null) {
        break missingId;
      }

      id = R.id.card_input;
      CardView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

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

      id = R.id.gif_voice_input;
      GifImageView gifVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceInput == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given and skips that
      // view, so a lookup could never return the root; the root is cast and used directly. The
      // cast fails with a ClassCastException before any later lookup if the root is not a
      // LinearLayout. id is left unchanged here, so a later miss is still reported correctly.
      LinearLayout llPageParent = (LinearLayout) rootView;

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

      // Reached only after all sixteen lookups succeed; rootView is passed twice, once as the root
      // and once, already cast, as llPageParent.
      return new ActivityAiClassIcBookH5Binding((LinearLayout) rootView, cardAutoVoice, cardInput,
          dWebView, etContent, gifVoiceInput, llPageParent, llParentAutoVoiceTip,
          llParentFingerTip, llParentTextInput, llPressSayTip, llSendTextBtn, llSwitchToTextInput,
          llSwitchToVoiceInput, recordBtn, rlParentVoiceInput, tvFingerTip, tvParentAutoVoiceCancel);
    }
    // Runs only after a break. getResourceName converts the numeric ID into its package:type/entry
    // name, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
