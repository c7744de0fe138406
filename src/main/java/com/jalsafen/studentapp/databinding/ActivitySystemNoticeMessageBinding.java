/*
 * Turns the system-notice-message layout into typed view references. inflate loads the layout and
 * passes its root to bind. bind finds a title bar, a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView by id and builds the binding, or throws naming the first id it cannot find.
 * The root is cast to LinearLayout, so any other root type fails in bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivitySystemNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding, built by CommonTitleBinding.bind from the found view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcSystemNoticeMessage;

  @NonNull
  public final SmartRefreshLayout smartSystemNoticeMessage;

  @NonNull
  public final MultipleStatusView statusViewSystemNoticeMessage;

  private ActivitySystemNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcSystemNoticeMessage,
      @NonNull SmartRefreshLayout smartSystemNoticeMessage,
      @NonNull MultipleStatusView statusViewSystemNoticeMessage) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcSystemNoticeMessage = rcSystemNoticeMessage;
    this.smartSystemNoticeMessage = smartSystemNoticeMessage;
    this.statusViewSystemNoticeMessage = statusViewSystemNoticeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while a
    // given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_system_notice_message, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after the lookup succeeds, so a missing title breaks out before the nested bind.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_system_notice_message;
      RecyclerView rcSystemNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcSystemNoticeMessage == null) {
        break missingId;
      }

      id = R.id.smart_system_notice_message;
      SmartRefreshLayout smartSystemNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (smartSystemNoticeMessage == null) {
        break missingId;
      }

      id = R.id.status_view_system_notice_message;
      MultipleStatusView statusViewSystemNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusViewSystemNoticeMessage == null) {
        break missingId;
      }

      return new ActivitySystemNoticeMessageBinding((LinearLayout) rootView, binding_llTitle,
          rcSystemNoticeMessage, smartSystemNoticeMessage, statusViewSystemNoticeMessage);
    }
    // Example: if the RecyclerView is absent, id is R.id.rc_system_notice_message here and the
    // message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
