/*
 * Gives typed access to the activity_bbs_get_like_rank layout under a LinearLayout root. It holds
 * a title section wrapped in CommonTitleBinding, two RecyclerViews, a SmartRefreshLayout and a
 * MultipleStatusView. Both inflate overloads end in bind, which looks up the five ids one after
 * another. bind builds the holder only if all five are found, and otherwise throws naming the
 * first absent id.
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

public final class ActivityBbsGetLikeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the wrapper that CommonTitleBinding.bind returned for the view under R.id.ll_title,
   * not the raw view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcBbsGetLikeRankMember;

  @NonNull
  public final RecyclerView rcBbsGetLikeType;

  @NonNull
  public final SmartRefreshLayout smartBbsGetLikeRankList;

  @NonNull
  public final MultipleStatusView statusViewBbsGetLikeRankList;

  /**
   * This constructor is private, so every instance comes from bind with all five references
   * already found.
   */
  private ActivityBbsGetLikeRankBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcBbsGetLikeRankMember,
      @NonNull RecyclerView rcBbsGetLikeType, @NonNull SmartRefreshLayout smartBbsGetLikeRankList,
      @NonNull MultipleStatusView statusViewBbsGetLikeRankList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcBbsGetLikeRankMember = rcBbsGetLikeRankMember;
    this.rcBbsGetLikeType = rcBbsGetLikeType;
    this.smartBbsGetLikeRankList = smartBbsGetLikeRankList;
    this.statusViewBbsGetLikeRankList = statusViewBbsGetLikeRankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsGetLikeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsGetLikeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the new root rather than the parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bbs_get_like_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsGetLikeRankBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, which makes the exception below name the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.ll_title;
      // The title is fetched as a plain View because it is handed to CommonTitleBinding.bind,
      // which produces the nested wrapper.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces before
      // those ids are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_bbs_get_like_rank_member;
      RecyclerView rcBbsGetLikeRankMember = ViewBindings.findChildViewById(rootView, id);
      if (rcBbsGetLikeRankMember == null) {
        break missingId;
      }

      id = R.id.rc_bbs_get_like_type;
      RecyclerView rcBbsGetLikeType = ViewBindings.findChildViewById(rootView, id);
      if (rcBbsGetLikeType == null) {
        break missingId;
      }

      id = R.id.smart_bbs_get_like_rank_list;
      // The view type comes from the assignment through the generic lookup. A different view class
      // under this id throws ClassCastException rather than yielding null.
      SmartRefreshLayout smartBbsGetLikeRankList = ViewBindings.findChildViewById(rootView, id);
      if (smartBbsGetLikeRankList == null) {
        break missingId;
      }

      id = R.id.status_view_bbs_get_like_rank_list;
      MultipleStatusView statusViewBbsGetLikeRankList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBbsGetLikeRankList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBbsGetLikeRankBinding((LinearLayout) rootView, binding_llTitle,
          rcBbsGetLikeRankMember, rcBbsGetLikeType, smartBbsGetLikeRankList,
          statusViewBbsGetLikeRankList);
    }
    // The id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
