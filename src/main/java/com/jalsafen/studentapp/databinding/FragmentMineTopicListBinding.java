/*
 * Wraps the fragment_mine_topic_list layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView, in a binding with one final field per view. inflate
 * creates the view tree and delegates to bind. bind resolves the three ids in sequence and either
 * builds the binding or throws with the name of the first id it could not find.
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

public final class FragmentMineTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMineBbsTopic;

  @NonNull
  public final SmartRefreshLayout smartMineBbsTopic;

  @NonNull
  public final MultipleStatusView statusViewMineBbsTopic;

  private FragmentMineTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcMineBbsTopic, @NonNull SmartRefreshLayout smartMineBbsTopic,
      @NonNull MultipleStatusView statusViewMineBbsTopic) {
    this.rootView = rootView;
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
  public static FragmentMineTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_mine_topic_list, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTopicListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // On the first null result the block is left and the throw below runs, with id still set to
    // that lookup. For example, a layout lacking smart_mine_bbs_topic passes the rc_mine_bbs_topic
    // check and then reports smart_mine_bbs_topic.
    missingId: {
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
      // The generic lookup casts to MultipleStatusView on assignment, so a different view class
      // under this id throws ClassCastException rather than returning null.
      MultipleStatusView statusViewMineBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineBbsTopic == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded. The cast demands a LinearLayout root.
      return new FragmentMineTopicListBinding((LinearLayout) rootView, rcMineBbsTopic,
          smartMineBbsTopic, statusViewMineBbsTopic);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
