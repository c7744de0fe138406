/*
 * Holds typed references to the views of the fragment_course_vod_chat layout: a DWebView, a text
 * entry field with its send and switch controls, a voice-input area with a MtmRecordButton and a
 * GIF, and a finger-tip hint text. Either inflate method builds the view tree from the layout and
 * hands the root to bind. bind looks up every child by id in a fixed order and returns a binding
 * holding all of them, or throws on the first one that is absent. getRoot and the public rootView
 * field give back the same LinearLayout that bind received.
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

public final class FragmentCourseVodChatBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, because bind passes the one cast root into
   * both constructor slots.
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
   * Public copy of the root. bind fills it from the same cast as rootView_, so the two fields
   * never hold different views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFingerTip;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked non-null there.
   */
  private FragmentCourseVodChatBinding(@NonNull LinearLayout rootView_,
      @NonNull DWebView dWebView, @NonNull EditText etContent, @NonNull GifImageView gifVoiceInput,
      @NonNull LinearLayout llParentFingerTip, @NonNull LinearLayout llParentTextInput,
      @NonNull LinearLayout llPressSayTip, @NonNull LinearLayout llSendTextBtn,
      @NonNull LinearLayout llSwitchToTextInput, @NonNull LinearLayout llSwitchToVoiceInput,
      @NonNull MtmRecordButton recordBtn, @NonNull RelativeLayout rlParentVoiceInput,
      @NonNull LinearLayout rootView, @NonNull TextView tvFingerTip) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifVoiceInput = gifVoiceInput;
    this.llParentFingerTip = llParentFingerTip;
    this.llParentTextInput = llParentTextInput;
    this.llPressSayTip = llPressSayTip;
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
    return rootView_;
  }

  @NonNull
  public static FragmentCourseVodChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVodChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is done by hand below, so bind receives the inflated
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_course_vod_chat, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVodChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.d_web_view;
      // Lookups run in declaration order, so when several views are absent the exception reports
      // only the earliest one, starting with d_web_view.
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

      // The cast happens before the last lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even when tv_finger_tip exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_finger_tip;
      TextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView_ and
      // as rootView.
      return new FragmentCourseVodChatBinding((LinearLayout) rootView, dWebView, etContent,
          gifVoiceInput, llParentFingerTip, llParentTextInput, llPressSayTip, llSendTextBtn,
          llSwitchToTextInput, llSwitchToVoiceInput, recordBtn, rlParentVoiceInput, rootView_,
          tvFingerTip);
    }
    // id still holds the value assigned just before the break. For a tree lacking et_content, the
    // name is of the form package:id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
