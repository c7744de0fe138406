/*
 * Inflates the activity_shadow_smart_chat_history layout and binds its back button, title,
 * chat-history RecyclerView, SmartRefreshLayout and MultipleStatusView as final fields. Both
 * inflate overloads end in bind, which checks the five child ids in order and throws on the first
 * one that is absent. The root is only cast, never looked up, so getRoot returns the very view
 * passed to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityShadowSmartChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcChatHistory;

  @NonNull
  public final SmartRefreshLayout smartChatHistory;

  @NonNull
  public final MultipleStatusView statusViewChatHistory;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityShadowSmartChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcChatHistory,
      @NonNull SmartRefreshLayout smartChatHistory,
      @NonNull MultipleStatusView statusViewChatHistory, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcChatHistory = rcChatHistory;
    this.smartChatHistory = smartChatHistory;
    this.statusViewChatHistory = statusViewChatHistory;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowSmartChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still naming the missing view. For example, a layout
    // lacking smart_chat_history stops after rc_chat_history and reports smart_chat_history.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_chat_history;
      RecyclerView rcChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcChatHistory == null) {
        break missingId;
      }

      id = R.id.smart_chat_history;
      SmartRefreshLayout smartChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (smartChatHistory == null) {
        break missingId;
      }

      id = R.id.status_view_chat_history;
      MultipleStatusView statusViewChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewChatHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported before a
      // ClassCastException from a root that is not a LinearLayout.
      return new ActivityShadowSmartChatHistoryBinding((LinearLayout) rootView, llBack,
          rcChatHistory, smartChatHistory, statusViewChatHistory, tvTitleContent);
    }
    // Resolves the numeric id to its resource name so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
