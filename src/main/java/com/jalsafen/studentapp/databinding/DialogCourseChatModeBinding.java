/*
 * Turns the dialog_course_chat_mode layout into a typed holder of its views. inflate builds the
 * view tree from the layout and passes its root to bind, which looks up eleven required children
 * by ID and hands them, with the root, to the private constructor. The constructor is reached only
 * through bind, so an instance exists only when every child was found; otherwise bind throws.
 * Callers then read the children from the public final fields and the top view from getRoot.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogCourseChatModeBinding implements ViewBinding {
  /**
   * The top view of the layout, which bind casts to LinearLayout; getRoot returns it typed as
   * LinearLayout, narrowing the View return type of ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParentChatMode;

  @NonNull
  public final LinearLayout llParentVoiceCallMode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChatModeAll;

  @NonNull
  public final TextView tvChatModeClass;

  @NonNull
  public final TextView tvChatModeSingle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVoiceModClass;

  @NonNull
  public final TextView tvVoiceModClose;

  @NonNull
  public final TextView tvVoiceModTeacher;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
   * found under rootView; each field is set once here.
   */
  private DialogCourseChatModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParentChatMode,
      @NonNull LinearLayout llParentVoiceCallMode, @NonNull TextView tvCancel,
      @NonNull TextView tvChatModeAll, @NonNull TextView tvChatModeClass,
      @NonNull TextView tvChatModeSingle, @NonNull TextView tvSave,
      @NonNull TextView tvVoiceModClass, @NonNull TextView tvVoiceModClose,
      @NonNull TextView tvVoiceModTeacher) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llParentChatMode = llParentChatMode;
    this.llParentVoiceCallMode = llParentVoiceCallMode;
    this.tvCancel = tvCancel;
    this.tvChatModeAll = tvChatModeAll;
    this.tvChatModeClass = tvChatModeClass;
    this.tvChatModeSingle = tvChatModeSingle;
    this.tvSave = tvSave;
    this.tvVoiceModClass = tvVoiceModClass;
    this.tvVoiceModClose = tvVoiceModClose;
    this.tvVoiceModTeacher = tvVoiceModTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseChatModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseChatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is false even when qtypeValue is true: a given parent only supplies layout
    // params for the root, and the addView below does the attaching, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.dialog_course_chat_mode, parent, false);
    // When qtypeValue is true, parent is dereferenced here, so it must be non-null in that case.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout at the end means rootView must be the layout's top LinearLayout; a
   * root of another type gives a ClassCastException once all children are found.
   */
  @NonNull
  public static DialogCourseChatModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_chat_mode;
      LinearLayout llParentChatMode = ViewBindings.findChildViewById(rootView, id);
      if (llParentChatMode == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice_call_mode;
      LinearLayout llParentVoiceCallMode = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoiceCallMode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_mode_all;
      TextView tvChatModeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModeAll == null) {
        break missingId;
      }

      id = R.id.tv_chat_mode_class;
      TextView tvChatModeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModeClass == null) {
        break missingId;
      }

      id = R.id.tv_chat_mode_single;
      TextView tvChatModeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModeSingle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_voice_mod_class;
      TextView tvVoiceModClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceModClass == null) {
        break missingId;
      }

      id = R.id.tv_voice_mod_close;
      TextView tvVoiceModClose = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceModClose == null) {
        break missingId;
      }

      id = R.id.tv_voice_mod_teacher;
      TextView tvVoiceModTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceModTeacher == null) {
        break missingId;
      }

      return new DialogCourseChatModeBinding((LinearLayout) rootView, llContent,
          llParentChatMode, llParentVoiceCallMode, tvCancel, tvChatModeAll, tvChatModeClass,
          tvChatModeSingle, tvSave, tvVoiceModClass, tvVoiceModClose, tvVoiceModTeacher);
    }
    // Example: if ll_content, ll_parent_chat_mode and ll_parent_voice_call_mode are found but
    // tv_cancel is not, id still holds R.id.tv_cancel, so the message ends with that ID's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
