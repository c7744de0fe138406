/*
 * Binds the fragment_mine_fav_topic layout to typed references for its list, refresh container and
 * status view, with a LinearLayout as root. Callers either inflate the layout here, which then
 * calls bind on the new root, or call bind on a view they inflated themselves. bind checks the
 * three ids in order. It returns a binding only when each one resolves, so the public fields are
 * never null on a returned instance.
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

public final class FragmentMineFavTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMineFavBbsTopic;

  @NonNull
  public final SmartRefreshLayout smartMineFavBbsTopic;

  @NonNull
  public final MultipleStatusView statusViewMineFavBbsTopic;

  private FragmentMineFavTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcMineFavBbsTopic, @NonNull SmartRefreshLayout smartMineFavBbsTopic,
      @NonNull MultipleStatusView statusViewMineFavBbsTopic) {
    this.rootView = rootView;
    this.rcMineFavBbsTopic = rcMineFavBbsTopic;
    this.smartMineFavBbsTopic = smartMineFavBbsTopic;
    this.statusViewMineFavBbsTopic = statusViewMineFavBbsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFavTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFavTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root, not the parent.
    // Passing the parent still lets it shape the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine_fav_topic, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFavTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Breaking out skips the constructor call below, so control reaches the throw with id naming
    // the view that failed. For example, when only status_view_mine_fav_bbs_topic is absent, the
    // first two lookups pass and the third sets the reported id.
    missingId: {
      id = R.id.rc_mine_fav_bbs_topic;
      RecyclerView rcMineFavBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcMineFavBbsTopic == null) {
        break missingId;
      }

      id = R.id.smart_mine_fav_bbs_topic;
      SmartRefreshLayout smartMineFavBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (smartMineFavBbsTopic == null) {
        break missingId;
      }

      id = R.id.status_view_mine_fav_bbs_topic;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // before the null check.
      MultipleStatusView statusViewMineFavBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineFavBbsTopic == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views. The root must itself be a
      // LinearLayout for the cast to succeed.
      return new FragmentMineFavTopicBinding((LinearLayout) rootView, rcMineFavBbsTopic,
          smartMineFavBbsTopic, statusViewMineFavBbsTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resolved name, so the caller learns which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
