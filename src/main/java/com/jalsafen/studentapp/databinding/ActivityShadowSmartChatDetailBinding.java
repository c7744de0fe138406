/*
 * Gives typed access to four required children of the activity_shadow_smart_chat_detail layout,
 * and to its root through getRoot. inflate builds the view tree and passes the root to bind. bind
 * looks up each ID in turn and stops at the first absent one with a NullPointerException naming
 * it; otherwise it builds the binding through the private constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityShadowSmartChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcSmartChat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private ActivityShadowSmartChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcSmartChat,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcSmartChat = rcSmartChat;
    this.scrollView = scrollView;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowSmartChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root itself; the parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path below can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_smart_chat;
      RecyclerView rcSmartChat = ViewBindings.findChildViewById(rootView, id);
      if (rcSmartChat == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityShadowSmartChatDetailBinding((LinearLayout) rootView, llBack, rcSmartChat,
          scrollView, tvTitleContent);
    }
    // With ll_back and rc_smart_chat present but scroll_view absent, id equals R.id.scroll_view
    // when control arrives here, and tv_title_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
