/*
 * Holds direct references to the views of the fragment_mine layout, so callers can reach its
 * avatar, text, row, list and refresh views without looking them up by id. A caller gets an
 * instance in one of two ways: inflate builds the layout and hands its root to bind, or the caller
 * passes an already inflated view to bind. bind resolves every required child once, in a fixed
 * order. It either returns a fully populated instance or throws, so each public field is set and
 * non-null afterwards. getRoot returns the same LinearLayout that bind received.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Every field is final and set only in the private constructor, so the references cannot change
 * once bind returns; re-inflating the layout requires a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects; it is
   * typed LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivNoticeMessage;

  @NonNull
  public final ImageView ivOpenVipArrow;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llMineBbs;

  @NonNull
  public final LinearLayout llMineCourse;

  @NonNull
  public final LinearLayout llMineLearnHistory;

  @NonNull
  public final LinearLayout llMineLearnStatistics;

  @NonNull
  public final LinearLayout llMinePaperAnalysis;

  @NonNull
  public final LinearLayout llNoticeMessage;

  @NonNull
  public final LinearLayout llOpenVipBtn;

  @NonNull
  public final LinearLayout llParentOpenVip;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rcMineEnter;

  @NonNull
  public final RecyclerView rcMineExtEnter;

  @NonNull
  public final SmartRefreshLayout smartMine;

  @NonNull
  public final TextView tvOpenVipDesc;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor itself stores the arguments without checking them again.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivAvatar,
      @NonNull ImageView ivNoticeMessage, @NonNull ImageView ivOpenVipArrow,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llMineBbs,
      @NonNull LinearLayout llMineCourse, @NonNull LinearLayout llMineLearnHistory,
      @NonNull LinearLayout llMineLearnStatistics, @NonNull LinearLayout llMinePaperAnalysis,
      @NonNull LinearLayout llNoticeMessage, @NonNull LinearLayout llOpenVipBtn,
      @NonNull LinearLayout llParentOpenVip, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rcMineEnter, @NonNull RecyclerView rcMineExtEnter,
      @NonNull SmartRefreshLayout smartMine, @NonNull TextView tvOpenVipDesc,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNoticeMessage = ivNoticeMessage;
    this.ivOpenVipArrow = ivOpenVipArrow;
    this.llExchange = llExchange;
    this.llMineBbs = llMineBbs;
    this.llMineCourse = llMineCourse;
    this.llMineLearnHistory = llMineLearnHistory;
    this.llMineLearnStatistics = llMineLearnStatistics;
    this.llMinePaperAnalysis = llMinePaperAnalysis;
    this.llNoticeMessage = llNoticeMessage;
    this.llOpenVipBtn = llOpenVipBtn;
    this.llParentOpenVip = llParentOpenVip;
    this.llUserInfo = llUserInfo;
    this.rcMineEnter = rcMineEnter;
    this.rcMineExtEnter = rcMineExtEnter;
    this.smartMine = smartMine;
    this.tvOpenVipDesc = tvOpenVipDesc;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false so the call returns the layout's own root rather than the parent, which is the view
    // bind expects and casts.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // view is added only after inflation so that root stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below and falling
    // through to the throw, with id still holding the view that was not found. For example, if
    // iv_avatar is present but iv_notice_message is not, the search stops at the second lookup and
    // the error names iv_notice_message.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // target type comes from the assignment, so a view of another class with this id fails with
      // a ClassCastException instead of reaching the null check.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notice_message;
      ImageView ivNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMessage == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_arrow;
      ImageView ivOpenVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipArrow == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_mine_bbs;
      LinearLayout llMineBbs = ViewBindings.findChildViewById(rootView, id);
      if (llMineBbs == null) {
        break missingId;
      }

      id = R.id.ll_mine_course;
      LinearLayout llMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMineCourse == null) {
        break missingId;
      }

      id = R.id.ll_mine_learn_history;
      LinearLayout llMineLearnHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMineLearnHistory == null) {
        break missingId;
      }

      id = R.id.ll_mine_learn_statistics;
      LinearLayout llMineLearnStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llMineLearnStatistics == null) {
        break missingId;
      }

      id = R.id.ll_mine_paper_analysis;
      LinearLayout llMinePaperAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llMinePaperAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_notice_message;
      LinearLayout llNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMessage == null) {
        break missingId;
      }

      id = R.id.ll_open_vip_btn;
      LinearLayout llOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.ll_parent_open_vip;
      LinearLayout llParentOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llParentOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rc_mine_enter;
      RecyclerView rcMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (rcMineEnter == null) {
        break missingId;
      }

      id = R.id.rc_mine_ext_enter;
      RecyclerView rcMineExtEnter = ViewBindings.findChildViewById(rootView, id);
      if (rcMineExtEnter == null) {
        break missingId;
      }

      id = R.id.smart_mine;
      SmartRefreshLayout smartMine = ViewBindings.findChildViewById(rootView, id);
      if (smartMine == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_desc;
      TextView tvOpenVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the given root to be a
      // LinearLayout, and any other root class throws ClassCastException here.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivNoticeMessage,
          ivOpenVipArrow, llExchange, llMineBbs, llMineCourse, llMineLearnHistory,
          llMineLearnStatistics, llMinePaperAnalysis, llNoticeMessage, llOpenVipBtn,
          llParentOpenVip, llUserInfo, rcMineEnter, rcMineExtEnter, smartMine, tvOpenVipDesc,
          tvUserGrade, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type is used whichever view is absent, and no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
