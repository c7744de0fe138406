/*
 * Binds the fragment_bbs_topic_list layout: an AutoLoadRecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView under a LinearLayout root. inflate builds the view tree from that layout,
 * attaches it to a parent if asked, and hands the root to bind. bind resolves the three children
 * by id in order and builds the instance only when all are present; otherwise it throws with the
 * first missing id. The public final fields give callers direct typed access without further
 * lookups.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.AutoLoadRecyclerView;

public final class FragmentBbsTopicListBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; a different root type fails
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLoadRecyclerView rcTopicList;

  @NonNull
  public final SmartRefreshLayout smartTopicList;

  @NonNull
  public final MultipleStatusView statusViewTopicList;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private FragmentBbsTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLoadRecyclerView rcTopicList, @NonNull SmartRefreshLayout smartTopicList,
      @NonNull MultipleStatusView statusViewTopicList) {
    this.rootView = rootView;
    this.rcTopicList = rcTopicList;
    this.smartTopicList = smartTopicList;
    this.statusViewTopicList = statusViewTopicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attaching is done separately by
    // addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bbs_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsTopicListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A null from any lookup exits the block early with id pointing at that lookup; falling
    // through to the return means the recycler, refresh layout and status view were all found.
    missingId: {
      id = R.id.rc_topic_list;
      AutoLoadRecyclerView rcTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rcTopicList == null) {
        break missingId;
      }

      id = R.id.smart_topic_list;
      SmartRefreshLayout smartTopicList = ViewBindings.findChildViewById(rootView, id);
      if (smartTopicList == null) {
        break missingId;
      }

      id = R.id.status_view_topic_list;
      MultipleStatusView statusViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewTopicList == null) {
        break missingId;
      }

      return new FragmentBbsTopicListBinding((LinearLayout) rootView, rcTopicList, smartTopicList,
          statusViewTopicList);
    }
    // Only reached by a break; the resource name is the readable "package:type/entry" string for
    // the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
