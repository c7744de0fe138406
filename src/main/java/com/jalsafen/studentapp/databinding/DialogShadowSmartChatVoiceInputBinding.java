/*
 * Binds the eleven views of the dialog_shadow_smart_chat_voice_input layout to typed fields: an
 * EditText, six LinearLayout rows, an EnChatRecordButton and three TextViews. Callers get an
 * instance only through inflate or bind. bind searches for each id in a fixed order and stops at
 * the first absent one, throwing with that id's resource name, so every public field of a returned
 * binding is set. The root must itself be a LinearLayout, since bind casts it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.EnChatRecordButton;

public final class DialogShadowSmartChatVoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llInitPressBtn;

  @NonNull
  public final LinearLayout llParentSend;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llVoiceProcess;

  @NonNull
  public final EnChatRecordButton recordBtn;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvLongPressTip;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments are
   * stored as given, in the same order as the lookups in bind.
   */
  private DialogShadowSmartChatVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llInitPressBtn, @NonNull LinearLayout llParentSend,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llVoiceProcess, @NonNull EnChatRecordButton recordBtn,
      @NonNull TextView tvFinishTip, @NonNull TextView tvLongPressTip, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llClose = llClose;
    this.llInitPressBtn = llInitPressBtn;
    this.llParentSend = llParentSend;
    this.llReset = llReset;
    this.llSend = llSend;
    this.llVoiceProcess = llVoiceProcess;
    this.recordBtn = recordBtn;
    this.tvFinishTip = tvFinishTip;
    this.tvLongPressTip = tvLongPressTip;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShadowSmartChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShadowSmartChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attach step below adds the root itself, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shadow_smart_chat_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShadowSmartChatVoiceInputBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The lookups run in the same order as the constructor's parameters; a layout missing several
    // of them reports only the earliest, for example et_content before tv_timer.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_init_press_btn;
      LinearLayout llInitPressBtn = ViewBindings.findChildViewById(rootView, id);
      if (llInitPressBtn == null) {
        break missingId;
      }

      id = R.id.ll_parent_send;
      LinearLayout llParentSend = ViewBindings.findChildViewById(rootView, id);
      if (llParentSend == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_voice_process;
      LinearLayout llVoiceProcess = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceProcess == null) {
        break missingId;
      }

      id = R.id.record_btn;
      // The result is assigned as an EnChatRecordButton, so if the view under record_btn is of
      // another type the assignment throws ClassCastException rather than taking the break.
      EnChatRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.tv_finish_tip;
      TextView tvFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_long_press_tip;
      TextView tvLongPressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPressTip == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DialogShadowSmartChatVoiceInputBinding((LinearLayout) rootView, etContent, llClose,
          llInitPressBtn, llParentSend, llReset, llSend, llVoiceProcess, recordBtn, tvFinishTip,
          tvLongPressTip, tvTimer);
    }
    // getResourceName gives the package-qualified name of the failing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
