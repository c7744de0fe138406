/*
 * Binds the views of the activity_word_memory_rank layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds nine required descendants by id, wraps the title
 * view in a CommonTitleBinding and passes everything to the private constructor. A binding is
 * returned only when every field is filled; if a required view is absent, bind throws instead.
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
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityMelraRexRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivSelfAvatar;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Holds the nested binding built from the view with id ll_title, not that raw View.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcBdcRank;

  @NonNull
  public final RecyclerView rcRankType;

  @NonNull
  public final MultipleStatusView statusViewRankList;

  @NonNull
  public final TextView tvSelfSort;

  @NonNull
  public final TextView tvSelfUseTime;

  @NonNull
  public final TextView tvSelfUserName;

  /**
   * Arguments must arrive in field order; several share the TextView type, so a swapped pair would
   * still compile and bind the wrong views.
   */
  private ActivityMelraRexRankBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivSelfAvatar, @NonNull LinearLayout llScore,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcBdcRank,
      @NonNull RecyclerView rcRankType, @NonNull MultipleStatusView statusViewRankList,
      @NonNull TextView tvSelfSort, @NonNull TextView tvSelfUseTime,
      @NonNull TextView tvSelfUserName) {
    this.rootView = rootView;
    this.ivSelfAvatar = ivSelfAvatar;
    this.llScore = llScore;
    this.llTitle = llTitle;
    this.rcBdcRank = rcBdcRank;
    this.rcRankType = rcRankType;
    this.statusViewRankList = statusViewRankList;
    this.tvSelfSort = tvSelfSort;
    this.tvSelfUseTime = tvSelfUseTime;
    this.tvSelfUserName = tvSelfUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelraRexRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMelraRexRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, with parent used only for
    // layout params. The manual addView below does any attaching, so bind always receives this
    // root.
    View root = inflater.inflate(R.layout.activity_word_memory_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelraRexRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.iv_self_avatar;
      GlideImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The found title view is wrapped before the remaining lookups run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_bdc_rank;
      RecyclerView rcBdcRank = ViewBindings.findChildViewById(rootView, id);
      if (rcBdcRank == null) {
        break missingId;
      }

      id = R.id.rc_rank_type;
      RecyclerView rcRankType = ViewBindings.findChildViewById(rootView, id);
      if (rcRankType == null) {
        break missingId;
      }

      id = R.id.status_view_rank_list;
      MultipleStatusView statusViewRankList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewRankList == null) {
        break missingId;
      }

      id = R.id.tv_self_sort;
      TextView tvSelfSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfSort == null) {
        break missingId;
      }

      id = R.id.tv_self_use_time;
      TextView tvSelfUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfUseTime == null) {
        break missingId;
      }

      id = R.id.tv_self_user_name;
      TextView tvSelfUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfUserName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMelraRexRankBinding((LinearLayout) rootView, ivSelfAvatar, llScore,
          binding_llTitle, rcBdcRank, rcRankType, statusViewRankList, tvSelfSort, tvSelfUseTime,
          tvSelfUserName);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, with the avatar present but ll_score absent, id is R.id.ll_score and the message
    // ends with its full resource name, of the form package:id/ll_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
