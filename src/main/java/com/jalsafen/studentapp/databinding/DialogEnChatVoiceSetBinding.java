/*
 * Binds the R.layout.dialog_en_chat_voice_set layout: three TagFlowLayout groups, the close and
 * try-play containers, and the commit and reset text views. A binding comes either from inflate,
 * which inflates detached and optionally adds the root to a parent before calling bind, or from
 * bind on an existing tree. bind fetches each required child by id in declaration order. It either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogEnChatVoiceSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; this binding has no separate public field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowGender;

  @NonNull
  public final TagFlowLayout flowSpeed;

  @NonNull
  public final TagFlowLayout flowStyle;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTryPlay;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;

  private DialogEnChatVoiceSetBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowGender, @NonNull TagFlowLayout flowSpeed,
      @NonNull TagFlowLayout flowStyle, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llTryPlay, @NonNull TextView tvCommit, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flowGender = flowGender;
    this.flowSpeed = flowSpeed;
    this.flowStyle = flowStyle;
    this.llClose = llClose;
    this.llTryPlay = llTryPlay;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnChatVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container at hand. Without a parent, the root's own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnChatVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_en_chat_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnChatVoiceSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error: the flow layouts are looked up first, so a tree
      // missing both flow_speed and tv_reset reports flow_speed.
      id = R.id.flow_gender;
      TagFlowLayout flowGender = ViewBindings.findChildViewById(rootView, id);
      if (flowGender == null) {
        break missingId;
      }

      id = R.id.flow_speed;
      TagFlowLayout flowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flowSpeed == null) {
        break missingId;
      }

      id = R.id.flow_style;
      TagFlowLayout flowStyle = ViewBindings.findChildViewById(rootView, id);
      if (flowStyle == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_try_play;
      LinearLayout llTryPlay = ViewBindings.findChildViewById(rootView, id);
      if (llTryPlay == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast here with no earlier check, so a root of another type fails with
      // ClassCastException only after every child has been found.
      return new DialogEnChatVoiceSetBinding((LinearLayout) rootView, flowGender, flowSpeed,
          flowStyle, llClose, llTryPlay, tvCommit, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
