/*
 * Binds the activity_mine_bbs_topic layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the title, RecyclerView, SmartRefreshLayout and MultipleStatusView
 * by ID. The title is wrapped in a CommonTitleBinding, and a binding is returned only when all
 * four lookups succeed; otherwise bind throws with the first missing ID. getRoot returns the
 * top-level LinearLayout that the private constructor stores.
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

public final class ActivityMineBbsTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title is exposed through its own CommonTitleBinding, not as a raw view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcMineBbsTopic;

  @NonNull
  public final SmartRefreshLayout smartMineBbsTopic;

  @NonNull
  public final MultipleStatusView statusViewMineBbsTopic;

  private ActivityMineBbsTopicBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcMineBbsTopic,
      @NonNull SmartRefreshLayout smartMineBbsTopic,
      @NonNull MultipleStatusView statusViewMineBbsTopic) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcMineBbsTopic = rcMineBbsTopic;
    this.smartMineBbsTopic = smartMineBbsTopic;
    this.statusViewMineBbsTopic = statusViewMineBbsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBbsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBbsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that the root itself reaches bind. When attachToParent is
    // true, the root is added by hand, and a null parent would fail on addView.
    View root = inflater.inflate(R.layout.activity_mine_bbs_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBbsTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the ID
    // that was not found. The title is checked first, so a layout missing every view reports
    // ll_title.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is only checked for null here; its own binding class handles its children.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_mine_bbs_topic;
      RecyclerView rcMineBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcMineBbsTopic == null) {
        break missingId;
      }

      id = R.id.smart_mine_bbs_topic;
      SmartRefreshLayout smartMineBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (smartMineBbsTopic == null) {
        break missingId;
      }

      id = R.id.status_view_mine_bbs_topic;
      MultipleStatusView statusViewMineBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineBbsTopic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMineBbsTopicBinding((LinearLayout) rootView, binding_llTitle, rcMineBbsTopic,
          smartMineBbsTopic, statusViewMineBbsTopic);
    }
    // A missing title gives "Missing required view with ID:
    // com.jalsafen.studentapp:id/ll_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
