/*
 * Binds the activity_mine_follow_user_list layout to typed fields. inflate turns the layout
 * resource into views and calls bind on the root. bind looks up a title, a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView one after another and passes them to the private
 * constructor. The first lookup that returns null aborts with a NullPointerException naming that
 * id, so no instance is ever built with a view left unset. getRoot hands back the root
 * LinearLayout.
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

public final class ActivityMineFollowUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CommonTitleBinding built from the ll_title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcMineFollow;

  @NonNull
  public final SmartRefreshLayout smartMineFollow;

  @NonNull
  public final MultipleStatusView statusViewMineFollow;

  private ActivityMineFollowUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcMineFollow,
      @NonNull SmartRefreshLayout smartMineFollow,
      @NonNull MultipleStatusView statusViewMineFollow) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcMineFollow = rcMineFollow;
    this.smartMineFollow = smartMineFollow;
    this.statusViewMineFollow = statusViewMineFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityMineFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent argument only lets the inflater build layout
   * params, and addView does the attaching. Passing attachToParent true with a null parent throws
   * at addView.
   */
  @NonNull
  public static ActivityMineFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_follow_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFollowUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked as title, list, refresh layout, then status view. For example, if only
    // status_view_mine_follow is missing, the first three checks pass, id ends as
    // R.id.status_view_mine_follow, and that name appears in the exception.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_mine_follow;
      RecyclerView rcMineFollow = ViewBindings.findChildViewById(rootView, id);
      if (rcMineFollow == null) {
        break missingId;
      }

      id = R.id.smart_mine_follow;
      SmartRefreshLayout smartMineFollow = ViewBindings.findChildViewById(rootView, id);
      if (smartMineFollow == null) {
        break missingId;
      }

      id = R.id.status_view_mine_follow;
      MultipleStatusView statusViewMineFollow = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineFollow == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityMineFollowUserListBinding((LinearLayout) rootView, binding_llTitle,
          rcMineFollow, smartMineFollow, statusViewMineFollow);
    }
    // The message carries the full resource name, such as
    // "com.jalsafen.studentapp:id/rc_mine_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
