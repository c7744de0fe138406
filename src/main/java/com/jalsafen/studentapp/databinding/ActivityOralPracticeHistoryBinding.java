/*
 * Gives typed, final references to the views of the activity_oral_practice_history layout. inflate
 * inflates it and may add it to a parent before calling bind. bind finds five child views by id,
 * casts the root to LinearLayout, and throws a NullPointerException naming the first missing view.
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

/**
 * Binding implementation for {@code R.layout.activity_oral_practice_history}.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate or {@link #bind(View)}
 * to attach to an existing hierarchy.
 */
public final class ActivityOralPracticeHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same object as rootView, since bind passes the one cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcChatHistory;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with the smart_chat_history id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartChatHistory;

  @NonNull
  public final MultipleStatusView statusViewChatHistory;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so bind is its only caller; values are stored without checks.
   */
  private ActivityOralPracticeHistoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcChatHistory,
      @NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartChatHistory,
      @NonNull MultipleStatusView statusViewChatHistory, @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.llBack = llBack;
    this.rcChatHistory = rcChatHistory;
    this.rootView = rootView;
    this.smartChatHistory = smartChatHistory;
    this.statusViewChatHistory = statusViewChatHistory;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOralPracticeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralPracticeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params; false defers attaching to the check below.
    View root = inflater.inflate(R.layout.activity_oral_practice_history, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOralPracticeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view; only when all five are found does
    // the return inside run.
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

      // The cast comes after two lookups, so a non-LinearLayout root missing ll_back or
      // rc_chat_history reports that view as missing instead of failing with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new ActivityOralPracticeHistoryBinding((LinearLayout) rootView, llBack, rcChatHistory,
          rootView_, smartChatHistory, statusViewChatHistory, tvTitleContent);
    }
    // Resolves the failed id to its package:id/entry name, for example one ending in
    // id/tv_title_content, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
