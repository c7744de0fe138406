/*
 * Binds the item_course_chat_fast_reply layout, a LinearLayout root holding one TextView. inflate
 * creates the tree and passes it to bind, which either returns an instance with both views set or
 * throws naming the missing id.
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

public final class ItemCourseChatFastReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFastReply;

  private ItemCourseChatFastReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastReply) {
    this.rootView = rootView;
    this.tvFastReply = tvFastReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChatFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChatFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflater returns the item root for bind.
    View root = inflater.inflate(R.layout.item_course_chat_fast_reply, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChatFastReplyBinding bind(@NonNull View rootView) {
    int id;
    // The same labelled-block exit as the larger bindings, even with one lookup; a break means
    // tv_fast_reply was not found under the root.
    missingId: {
      id = R.id.tv_fast_reply;
      TextView tvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemCourseChatFastReplyBinding((LinearLayout) rootView, tvFastReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
