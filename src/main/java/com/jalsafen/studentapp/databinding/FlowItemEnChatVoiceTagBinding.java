/*
 * Gives typed access to the views of the flow_item_en_chat_voice_tag layout. Both inflate
 * overloads end in bind, which finds ll_parent_content and tv_content under the root in that
 * order. It either returns a binding holding them or throws naming the first one missing.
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

public final class FlowItemEnChatVoiceTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemEnChatVoiceTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemEnChatVoiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container and no attachment, so the caller
    // adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemEnChatVoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, parent only shapes layout params. Attachment is done by addView
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.flow_item_en_chat_voice_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemEnChatVoiceTagBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlowItemEnChatVoiceTagBinding((LinearLayout) rootView, llParentContent, tvContent);
    }
    // For a missing tv_content, id is R.id.tv_content and the message reads like Missing required
    // view with ID: com.jalsafen.studentapp:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
