/*
 * Wraps the dialog_games_result layout so callers reach its nine named child views as typed,
 * non-null fields instead of looking each one up themselves. Callers either build a fresh tree
 * through inflate, which ends in bind, or call bind on a tree they already hold. bind resolves
 * every child once, and the resulting instance only holds those references. If any required child
 * is absent, bind throws instead of returning a partly filled object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogGamesResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llParentCompare;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llParentSelfResult;

  @NonNull
  public final RecyclerView rcResultRank;

  @NonNull
  public final RelativeLayout rlParentAgain;

  @NonNull
  public final TextView tvResultUserTime;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogGamesResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgain,
      @NonNull ImageView ivBack, @NonNull LinearLayout llParentCompare,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llParentSelfResult,
      @NonNull RecyclerView rcResultRank, @NonNull RelativeLayout rlParentAgain,
      @NonNull TextView tvResultUserTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAgain = ivAgain;
    this.ivBack = ivBack;
    this.llParentCompare = llParentCompare;
    this.llParentContent = llParentContent;
    this.llParentSelfResult = llParentSelfResult;
    this.rcResultRank = rcResultRank;
    this.rlParentAgain = rlParentAgain;
    this.tvResultUserTime = tvResultUserTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated root that bind needs; the parent still supplies layout parameters,
    // and addView below does the attaching. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_games_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and break leaves the labeled
    // block, it still names the missing view; checks run in field order and stop at the first
    // absent child.
    int id;
    missingId: {
      id = R.id.iv_again;
      ImageView ivAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_compare;
      LinearLayout llParentCompare = ViewBindings.findChildViewById(rootView, id);
      if (llParentCompare == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_self_result;
      LinearLayout llParentSelfResult = ViewBindings.findChildViewById(rootView, id);
      if (llParentSelfResult == null) {
        break missingId;
      }

      id = R.id.rc_result_rank;
      RecyclerView rcResultRank = ViewBindings.findChildViewById(rootView, id);
      if (rcResultRank == null) {
        break missingId;
      }

      id = R.id.rl_parent_again;
      RelativeLayout rlParentAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlParentAgain == null) {
        break missingId;
      }

      id = R.id.tv_result_user_time;
      TextView tvResultUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultUserTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogGamesResultBinding((RelativeLayout) rootView, ivAgain, ivBack,
          llParentCompare, llParentContent, llParentSelfResult, rcResultRank, rlParentAgain,
          tvResultUserTime, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
