/*
 * Binds the views of the dialog_games_rank layout to typed fields, so a dialog can fill two lists
 * and a separate row built from the "self" views. Either inflate overload creates the root view
 * and passes it to bind. bind resolves ten required children by id in a fixed order, throws with
 * the resource name of the first one missing, and otherwise builds the instance through the
 * private constructor. All fields are final, so one instance stays tied to one inflated tree.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * 成员排行榜
 */
public final class DialogGamesRankBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GlideImageView ivSelfAvatar;

  @NonNull
  public final LinearLayout llClose;

  /**
   * A second list next to rcRankMember; both are RecyclerViews, so each needs its own adapter from
   * the caller.
   */
  @NonNull
  public final RecyclerView rcGameLevel;

  @NonNull
  public final RecyclerView rcRankMember;

  @NonNull
  public final MultipleStatusView statusViewRankList;

  @NonNull
  public final TextView tvSelfSort;

  @NonNull
  public final TextView tvSelfUseTime;

  @NonNull
  public final TextView tvSelfUserName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogGamesRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull GlideImageView ivSelfAvatar, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rcGameLevel, @NonNull RecyclerView rcRankMember,
      @NonNull MultipleStatusView statusViewRankList, @NonNull TextView tvSelfSort,
      @NonNull TextView tvSelfUseTime, @NonNull TextView tvSelfUserName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelfAvatar = ivSelfAvatar;
    this.llClose = llClose;
    this.rcGameLevel = rcGameLevel;
    this.rcRankMember = rcRankMember;
    this.statusViewRankList = statusViewRankList;
    this.tvSelfSort = tvSelfSort;
    this.tvSelfUseTime = tvSelfUseTime;
    this.tvSelfUserName = tvSelfUserName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, so it can be used directly as a dialog's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogGamesRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogGamesRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_games_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesRankBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A break leaves this labelled block and skips the constructor; reaching the return means all
    // ten children were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_self_avatar;
      GlideImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // The two lists have distinct ids; this lookup must succeed before rc_rank_member is even
      // tried.
      id = R.id.rc_game_level;
      RecyclerView rcGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcGameLevel == null) {
        break missingId;
      }

      id = R.id.rc_rank_member;
      RecyclerView rcRankMember = ViewBindings.findChildViewById(rootView, id);
      if (rcRankMember == null) {
        break missingId;
      }

      id = R.id.status_view_rank_list;
      // The lookup is typed by the variable, so a view with this id but of another class fails
      // with a ClassCastException rather than taking the missing-id path.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every check passes, and it throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogGamesRankBinding((LinearLayout) rootView, ivClose, ivSelfAvatar, llClose,
          rcGameLevel, rcRankMember, statusViewRankList, tvSelfSort, tvSelfUseTime, tvSelfUserName,
          tvTitle);
    }
    // Example: if iv_close, iv_self_avatar and ll_close are found but rc_game_level is not, id
    // equals R.id.rc_game_level, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
