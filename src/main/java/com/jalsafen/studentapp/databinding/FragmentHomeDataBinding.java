/*
 * Holds typed references to the views of the fragment_home_data layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up sixty ids in a fixed order and stops at the first view that is
 * absent, throwing with that id's resource name. It builds the object only when every lookup
 * succeeds. An instance holds nothing but final references, and getRoot returns the root
 * LinearLayout.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * The class is final and its constructor is private, so the static factories are the only way to
 * get an instance, and each instance comes from a bind call that completed.
 */
public final class FragmentHomeDataBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is the only field not found by id,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one lookup in bind, in the same order. bind reaches the
   * constructor only after every lookup found a view, so no field of a built instance is null.
   */
  @NonNull
  public final MZBannerView bannerHome;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivCardEnterRightIcon;

  @NonNull
  public final ImageView ivEnterFzkt;

  @NonNull
  public final ImageView ivEnterOneForOne;

  @NonNull
  public final ImageView ivEnterOnlineService;

  @NonNull
  public final LinearLayout llContentOnlineZj;

  @NonNull
  public final LinearLayout llEnterFxDic;

  @NonNull
  public final LinearLayout llEnterGames;

  @NonNull
  public final LinearLayout llEnterLearnDatabase;

  @NonNull
  public final LinearLayout llEnterOnlineService;

  @NonNull
  public final LinearLayout llEnterPaperAnalysis;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final LinearLayout llMorePaper;

  @NonNull
  public final LinearLayout llPaperOpenVip;

  @NonNull
  public final LinearLayout llParentCardEnter;

  @NonNull
  public final LinearLayout llParentCourseCenter;

  @NonNull
  public final LinearLayout llParentEnterOneForOne;

  @NonNull
  public final LinearLayout llParentGifGamesTip;

  @NonNull
  public final LinearLayout llParentHomeVideo;

  @NonNull
  public final LinearLayout llParentLinkList;

  @NonNull
  public final LinearLayout llParentLiving;

  @NonNull
  public final LinearLayout llParentOnlineZj;

  @NonNull
  public final LinearLayout llParentRecommendCourse;

  @NonNull
  public final LinearLayout llParentRecommendPaper;

  @NonNull
  public final LinearLayout llParentReviewNotice;

  @NonNull
  public final LinearLayout llParentTopEnter;

  @NonNull
  public final LinearLayout llParentWaitLive;

  @NonNull
  public final LinearLayout llTitleCourseCenter;

  @NonNull
  public final LinearLayout llTitleRecommendCourse;

  @NonNull
  public final LinearLayout llTitleVideo;

  @NonNull
  public final LinearLayout llTopEnterEnChat;

  @NonNull
  public final LinearLayout llTopEnterPointsMall;

  @NonNull
  public final LinearLayout llTopEnterSmartChat;

  @NonNull
  public final LinearLayout llTopEnterZwcPg;

  /**
   * The id for this field is written in camelCase rather than the snake_case used by the other
   * ids, so the field name is identical to the id entry.
   */
  @NonNull
  public final MarqueeView marqueeView;

  /**
   * These hold only the RecyclerView objects. This class sets no adapter or layout manager on
   * them, so the caller must attach those before any list shows content.
   */
  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcCourseCenter;

  @NonNull
  public final RecyclerView rcLinkList;

  @NonNull
  public final RecyclerView rcLiveCourseList;

  @NonNull
  public final RecyclerView rcPublicVideo;

  @NonNull
  public final RecyclerView rcRecommendPaper;

  @NonNull
  public final RecyclerView rcVideo;

  @NonNull
  public final RecyclerView rcWaitLiveCourseList;

  @NonNull
  public final RelativeLayout rlHomeCardEnterBg;

  @NonNull
  public final RelativeLayout rlParentBanner;

  @NonNull
  public final RelativeLayout rlParentEnter;

  @NonNull
  public final RelativeLayout rlTopBannerParent;

  /**
   * SmartRefreshLayout and MultipleStatusView come from the third-party libraries imported above.
   * bind finds and type-checks them the same way as the platform views.
   */
  @NonNull
  public final SmartRefreshLayout smartHomeData;

  @NonNull
  public final MultipleStatusView statusViewHomeData;

  @NonNull
  public final TextView tvCardEnterDesc;

  @NonNull
  public final TextView tvCardEnterTitle;

  @NonNull
  public final TextView tvEnterOnlineService;

  @NonNull
  public final TextView tvNeedReviewCount;

  @NonNull
  public final TextView tvOnlineZjNewMsgNum;

  @NonNull
  public final TextView tvOnlineZjTitle;

  @NonNull
  public final TextView tvRecommendPaperDesc;

  @NonNull
  public final TextView tvRecommendPaperTitle;

  @NonNull
  public final TextView tvTestAnim;

  /**
   * This field is typed as plain View, so a view of any class at this id satisfies bind. Every
   * other field demands its own class.
   */
  @NonNull
  public final View viewOneForOneSpace;

  /**
   * The constructor copies references without checking them and leaves the non-null guarantee to
   * bind. The argument order must match the single call in bind. Many neighbouring parameters
   * share a type, so swapping two of them would still compile but would bind views to the wrong
   * fields.
   */
  private FragmentHomeDataBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView bannerHome,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivCardEnterRightIcon,
      @NonNull ImageView ivEnterFzkt, @NonNull ImageView ivEnterOneForOne,
      @NonNull ImageView ivEnterOnlineService, @NonNull LinearLayout llContentOnlineZj,
      @NonNull LinearLayout llEnterFxDic, @NonNull LinearLayout llEnterGames,
      @NonNull LinearLayout llEnterLearnDatabase, @NonNull LinearLayout llEnterOnlineService,
      @NonNull LinearLayout llEnterPaperAnalysis, @NonNull LinearLayout llIndexContainer,
      @NonNull LinearLayout llMorePaper, @NonNull LinearLayout llPaperOpenVip,
      @NonNull LinearLayout llParentCardEnter, @NonNull LinearLayout llParentCourseCenter,
      @NonNull LinearLayout llParentEnterOneForOne, @NonNull LinearLayout llParentGifGamesTip,
      @NonNull LinearLayout llParentHomeVideo, @NonNull LinearLayout llParentLinkList,
      @NonNull LinearLayout llParentLiving, @NonNull LinearLayout llParentOnlineZj,
      @NonNull LinearLayout llParentRecommendCourse, @NonNull LinearLayout llParentRecommendPaper,
      @NonNull LinearLayout llParentReviewNotice, @NonNull LinearLayout llParentTopEnter,
      @NonNull LinearLayout llParentWaitLive, @NonNull LinearLayout llTitleCourseCenter,
      @NonNull LinearLayout llTitleRecommendCourse, @NonNull LinearLayout llTitleVideo,
      @NonNull LinearLayout llTopEnterEnChat, @NonNull LinearLayout llTopEnterPointsMall,
      @NonNull LinearLayout llTopEnterSmartChat, @NonNull LinearLayout llTopEnterZwcPg,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView rcCourse,
      @NonNull RecyclerView rcCourseCenter, @NonNull RecyclerView rcLinkList,
      @NonNull RecyclerView rcLiveCourseList, @NonNull RecyclerView rcPublicVideo,
      @NonNull RecyclerView rcRecommendPaper, @NonNull RecyclerView rcVideo,
      @NonNull RecyclerView rcWaitLiveCourseList, @NonNull RelativeLayout rlHomeCardEnterBg,
      @NonNull RelativeLayout rlParentBanner, @NonNull RelativeLayout rlParentEnter,
      @NonNull RelativeLayout rlTopBannerParent, @NonNull SmartRefreshLayout smartHomeData,
      @NonNull MultipleStatusView statusViewHomeData, @NonNull TextView tvCardEnterDesc,
      @NonNull TextView tvCardEnterTitle, @NonNull TextView tvEnterOnlineService,
      @NonNull TextView tvNeedReviewCount, @NonNull TextView tvOnlineZjNewMsgNum,
      @NonNull TextView tvOnlineZjTitle, @NonNull TextView tvRecommendPaperDesc,
      @NonNull TextView tvRecommendPaperTitle, @NonNull TextView tvTestAnim,
      @NonNull View viewOneForOneSpace) {
    // These are plain assignments with no validation and no copying. The fields point at the same
    // view objects that sit in the displayed tree, so changes made through a field appear on
    // screen.
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivBannerBg = ivBannerBg;
    this.ivCardEnterRightIcon = ivCardEnterRightIcon;
    this.ivEnterFzkt = ivEnterFzkt;
    this.ivEnterOneForOne = ivEnterOneForOne;
    this.ivEnterOnlineService = ivEnterOnlineService;
    this.llContentOnlineZj = llContentOnlineZj;
    this.llEnterFxDic = llEnterFxDic;
    this.llEnterGames = llEnterGames;
    this.llEnterLearnDatabase = llEnterLearnDatabase;
    this.llEnterOnlineService = llEnterOnlineService;
    this.llEnterPaperAnalysis = llEnterPaperAnalysis;
    this.llIndexContainer = llIndexContainer;
    this.llMorePaper = llMorePaper;
    this.llPaperOpenVip = llPaperOpenVip;
    this.llParentCardEnter = llParentCardEnter;
    this.llParentCourseCenter = llParentCourseCenter;
    this.llParentEnterOneForOne = llParentEnterOneForOne;
    this.llParentGifGamesTip = llParentGifGamesTip;
    this.llParentHomeVideo = llParentHomeVideo;
    this.llParentLinkList = llParentLinkList;
    this.llParentLiving = llParentLiving;
    this.llParentOnlineZj = llParentOnlineZj;
    this.llParentRecommendCourse = llParentRecommendCourse;
    this.llParentRecommendPaper = llParentRecommendPaper;
    this.llParentReviewNotice = llParentReviewNotice;
    this.llParentTopEnter = llParentTopEnter;
    this.llParentWaitLive = llParentWaitLive;
    this.llTitleCourseCenter = llTitleCourseCenter;
    this.llTitleRecommendCourse = llTitleRecommendCourse;
    this.llTitleVideo = llTitleVideo;
    this.llTopEnterEnChat = llTopEnterEnChat;
    this.llTopEnterPointsMall = llTopEnterPointsMall;
    this.llTopEnterSmartChat = llTopEnterSmartChat;
    this.llTopEnterZwcPg = llTopEnterZwcPg;
    this.marqueeView = marqueeView;
    this.rcCourse = rcCourse;
    this.rcCourseCenter = rcCourseCenter;
    this.rcLinkList = rcLinkList;
    this.rcLiveCourseList = rcLiveCourseList;
    this.rcPublicVideo = rcPublicVideo;
    this.rcRecommendPaper = rcRecommendPaper;
    this.rcVideo = rcVideo;
    this.rcWaitLiveCourseList = rcWaitLiveCourseList;
    this.rlHomeCardEnterBg = rlHomeCardEnterBg;
    this.rlParentBanner = rlParentBanner;
    this.rlParentEnter = rlParentEnter;
    this.rlTopBannerParent = rlTopBannerParent;
    this.smartHomeData = smartHomeData;
    this.statusViewHomeData = statusViewHomeData;
    this.tvCardEnterDesc = tvCardEnterDesc;
    this.tvCardEnterTitle = tvCardEnterTitle;
    this.tvEnterOnlineService = tvEnterOnlineService;
    this.tvNeedReviewCount = tvNeedReviewCount;
    this.tvOnlineZjNewMsgNum = tvOnlineZjNewMsgNum;
    this.tvOnlineZjTitle = tvOnlineZjTitle;
    this.tvRecommendPaperDesc = tvRecommendPaperDesc;
    this.tvRecommendPaperTitle = tvRecommendPaperTitle;
    this.tvTestAnim = tvTestAnim;
    this.viewOneForOneSpace = viewOneForOneSpace;
  }

  /**
   * This returns the exact LinearLayout that bind received, which is the view a caller adds to a
   * container or hands back as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is fixed when the instance is built and is never replaced, so repeated calls return
    // the same object.
    return rootView;
  }

  /**
   * Calling this is the same as inflate(inflater, null, false). With no parent, LayoutInflater has
   * nothing to build LayoutParams from, so the root's layout_* attributes are dropped, and a later
   * addView falls back to the parent's default params.
   */
  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the attach branch in the other overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent still
    // supplies LayoutParams from the root's layout_* attributes, while inflate returns the
    // layout's own root. Passing true would make inflate return parent instead, which bind could
    // not use as the root.
    View root = inflater.inflate(R.layout.fragment_home_data, parent, false);
    // When attachToParent is true, parent is expected to be non-null. The root is added after
    // inflation and keeps the params the inflater set from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws here, a root already added to parent stays
    // attached.
    return bind(root);
  }

  /**
   * bind works on any view tree whose root is a LinearLayout holding the expected ids, not only
   * one inflated by this class. Each lookup uses ViewBindings.findChildViewById, which returns
   * null for a root that is not a ViewGroup. Otherwise it searches the root's children one at a
   * time, each with its descendants, and returns the first match. An id set on the root itself is
   * therefore never found, and when two children's subtrees reuse an id, the earlier child wins.
   */
  @NonNull
  public static FragmentHomeDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // This is a labeled block, not a loop. break missingId leaves it at once and skips the
    // remaining lookups and the return, so only the first absent view is ever reported. The label
    // shares its name with the String local declared after the block, which Java allows because
    // labels have their own namespace.
    missingId: {
      // For example, if banner_home is absent, id still holds R.id.banner_home when the break
      // runs, and the exception message names that entry.
      id = R.id.banner_home;
      // The target type is inferred from the local variable, and the helper's cast is unchecked. A
      // view of another class at this id therefore raises ClassCastException at this assignment,
      // not the missing-view exception.
      MZBannerView bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_card_enter_right_icon;
      ImageView ivCardEnterRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEnterRightIcon == null) {
        break missingId;
      }

      // A lookup is reached only when every earlier one found its view. If both iv_banner_bg and
      // iv_enter_fzkt were absent, the message would name iv_banner_bg, and this id would be
      // reported only after that view was restored.
      id = R.id.iv_enter_fzkt;
      ImageView ivEnterFzkt = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterFzkt == null) {
        break missingId;
      }

      id = R.id.iv_enter_one_for_one;
      ImageView ivEnterOneForOne = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterOneForOne == null) {
        break missingId;
      }

      id = R.id.iv_enter_online_service;
      ImageView ivEnterOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_content_online_zj;
      LinearLayout llContentOnlineZj = ViewBindings.findChildViewById(rootView, id);
      if (llContentOnlineZj == null) {
        break missingId;
      }

      id = R.id.ll_enter_fx_dic;
      LinearLayout llEnterFxDic = ViewBindings.findChildViewById(rootView, id);
      if (llEnterFxDic == null) {
        break missingId;
      }

      id = R.id.ll_enter_games;
      LinearLayout llEnterGames = ViewBindings.findChildViewById(rootView, id);
      if (llEnterGames == null) {
        break missingId;
      }

      id = R.id.ll_enter_learn_database;
      LinearLayout llEnterLearnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLearnDatabase == null) {
        break missingId;
      }

      id = R.id.ll_enter_online_service;
      LinearLayout llEnterOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (llEnterOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_enter_paper_analysis;
      LinearLayout llEnterPaperAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPaperAnalysis == null) {
        break missingId;
      }

      // Lookups run in this fixed order whatever the nesting in the layout, so a missing outer
      // container is reported under its own id only if no earlier id in the order was also
      // missing.
      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.ll_more_paper;
      LinearLayout llMorePaper = ViewBindings.findChildViewById(rootView, id);
      if (llMorePaper == null) {
        break missingId;
      }

      id = R.id.ll_paper_open_vip;
      LinearLayout llPaperOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llPaperOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_parent_card_enter;
      LinearLayout llParentCardEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentCardEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_course_center;
      LinearLayout llParentCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (llParentCourseCenter == null) {
        break missingId;
      }

      id = R.id.ll_parent_enter_one_for_one;
      LinearLayout llParentEnterOneForOne = ViewBindings.findChildViewById(rootView, id);
      if (llParentEnterOneForOne == null) {
        break missingId;
      }

      id = R.id.ll_parent_gif_games_tip;
      LinearLayout llParentGifGamesTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentGifGamesTip == null) {
        break missingId;
      }

      id = R.id.ll_parent_home_video;
      LinearLayout llParentHomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llParentHomeVideo == null) {
        break missingId;
      }

      id = R.id.ll_parent_link_list;
      LinearLayout llParentLinkList = ViewBindings.findChildViewById(rootView, id);
      if (llParentLinkList == null) {
        break missingId;
      }

      id = R.id.ll_parent_living;
      LinearLayout llParentLiving = ViewBindings.findChildViewById(rootView, id);
      if (llParentLiving == null) {
        break missingId;
      }

      id = R.id.ll_parent_online_zj;
      LinearLayout llParentOnlineZj = ViewBindings.findChildViewById(rootView, id);
      if (llParentOnlineZj == null) {
        break missingId;
      }

      id = R.id.ll_parent_recommend_course;
      LinearLayout llParentRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (llParentRecommendCourse == null) {
        break missingId;
      }

      id = R.id.ll_parent_recommend_paper;
      LinearLayout llParentRecommendPaper = ViewBindings.findChildViewById(rootView, id);
      if (llParentRecommendPaper == null) {
        break missingId;
      }

      id = R.id.ll_parent_review_notice;
      LinearLayout llParentReviewNotice = ViewBindings.findChildViewById(rootView, id);
      if (llParentReviewNotice == null) {
        break missingId;
      }

      id = R.id.ll_parent_top_enter;
      LinearLayout llParentTopEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentTopEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_wait_live;
      LinearLayout llParentWaitLive = ViewBindings.findChildViewById(rootView, id);
      if (llParentWaitLive == null) {
        break missingId;
      }

      id = R.id.ll_title_course_center;
      LinearLayout llTitleCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCourseCenter == null) {
        break missingId;
      }

      id = R.id.ll_title_recommend_course;
      LinearLayout llTitleRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRecommendCourse == null) {
        break missingId;
      }

      id = R.id.ll_title_video;
      LinearLayout llTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleVideo == null) {
        break missingId;
      }

      id = R.id.ll_top_enter_en_chat;
      LinearLayout llTopEnterEnChat = ViewBindings.findChildViewById(rootView, id);
      if (llTopEnterEnChat == null) {
        break missingId;
      }

      id = R.id.ll_top_enter_points_mall;
      LinearLayout llTopEnterPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (llTopEnterPointsMall == null) {
        break missingId;
      }

      id = R.id.ll_top_enter_smart_chat;
      LinearLayout llTopEnterSmartChat = ViewBindings.findChildViewById(rootView, id);
      if (llTopEnterSmartChat == null) {
        break missingId;
      }

      id = R.id.ll_top_enter_zwc_pg;
      LinearLayout llTopEnterZwcPg = ViewBindings.findChildViewById(rootView, id);
      if (llTopEnterZwcPg == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_course_center;
      RecyclerView rcCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseCenter == null) {
        break missingId;
      }

      id = R.id.rc_link_list;
      RecyclerView rcLinkList = ViewBindings.findChildViewById(rootView, id);
      if (rcLinkList == null) {
        break missingId;
      }

      id = R.id.rc_live_course_list;
      RecyclerView rcLiveCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rcLiveCourseList == null) {
        break missingId;
      }

      id = R.id.rc_public_video;
      RecyclerView rcPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcPublicVideo == null) {
        break missingId;
      }

      id = R.id.rc_recommend_paper;
      RecyclerView rcRecommendPaper = ViewBindings.findChildViewById(rootView, id);
      if (rcRecommendPaper == null) {
        break missingId;
      }

      id = R.id.rc_video;
      RecyclerView rcVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcVideo == null) {
        break missingId;
      }

      id = R.id.rc_wait_live_course_list;
      RecyclerView rcWaitLiveCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rcWaitLiveCourseList == null) {
        break missingId;
      }

      // The declared local type is the only class check. A view of any class other than
      // RelativeLayout at rl_home_card_enter_bg fails with ClassCastException at the assignment.
      id = R.id.rl_home_card_enter_bg;
      RelativeLayout rlHomeCardEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeCardEnterBg == null) {
        break missingId;
      }

      id = R.id.rl_parent_banner;
      RelativeLayout rlParentBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlParentBanner == null) {
        break missingId;
      }

      id = R.id.rl_parent_enter;
      RelativeLayout rlParentEnter = ViewBindings.findChildViewById(rootView, id);
      if (rlParentEnter == null) {
        break missingId;
      }

      id = R.id.rl_top_banner_parent;
      RelativeLayout rlTopBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBannerParent == null) {
        break missingId;
      }

      id = R.id.smart_home_data;
      SmartRefreshLayout smartHomeData = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeData == null) {
        break missingId;
      }

      id = R.id.status_view_home_data;
      MultipleStatusView statusViewHomeData = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHomeData == null) {
        break missingId;
      }

      id = R.id.tv_card_enter_desc;
      TextView tvCardEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEnterDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_enter_title;
      TextView tvCardEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEnterTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_online_service;
      TextView tvEnterOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_need_review_count;
      TextView tvNeedReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_online_zj_new_msg_num;
      TextView tvOnlineZjNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineZjNewMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_online_zj_title;
      TextView tvOnlineZjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineZjTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_paper_desc;
      TextView tvRecommendPaperDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPaperDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend_paper_title;
      TextView tvRecommendPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_test_anim;
      TextView tvTestAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAnim == null) {
        break missingId;
      }

      // This is the last lookup. It is typed as plain View, so it fails only when the id is absent
      // and never on class.
      id = R.id.view_one_for_one_space;
      View viewOneForOneSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewOneForOneSpace == null) {
        break missingId;
      }

      // Control reaches this line only when all sixty locals are non-null. The cast expects the
      // root to be a LinearLayout. Any other root class throws ClassCastException here, after
      // every lookup has already run.
      return new FragmentHomeDataBinding((LinearLayout) rootView, bannerHome, ivBannerBg,
          ivCardEnterRightIcon, ivEnterFzkt, ivEnterOneForOne, ivEnterOnlineService,
          llContentOnlineZj, llEnterFxDic, llEnterGames, llEnterLearnDatabase,
          llEnterOnlineService, llEnterPaperAnalysis, llIndexContainer, llMorePaper,
          llPaperOpenVip, llParentCardEnter, llParentCourseCenter, llParentEnterOneForOne,
          llParentGifGamesTip, llParentHomeVideo, llParentLinkList, llParentLiving,
          llParentOnlineZj, llParentRecommendCourse, llParentRecommendPaper, llParentReviewNotice,
          llParentTopEnter, llParentWaitLive, llTitleCourseCenter, llTitleRecommendCourse,
          llTitleVideo, llTopEnterEnChat, llTopEnterPointsMall, llTopEnterSmartChat,
          llTopEnterZwcPg, marqueeView, rcCourse, rcCourseCenter, rcLinkList, rcLiveCourseList,
          rcPublicVideo, rcRecommendPaper, rcVideo, rcWaitLiveCourseList, rlHomeCardEnterBg,
          rlParentBanner, rlParentEnter, rlTopBannerParent, smartHomeData, statusViewHomeData,
          tvCardEnterDesc, tvCardEnterTitle, tvEnterOnlineService, tvNeedReviewCount,
          tvOnlineZjNewMsgNum, tvOnlineZjTitle, tvRecommendPaperDesc, tvRecommendPaperTitle,
          tvTestAnim, viewOneForOneSpace);
    }
    // Control only reaches here through a break, and id then holds the first id in lookup order
    // whose view was absent. getResourceName gives the full "package:type/entry" form, such as
    // "com.jalsafen.studentapp:id/banner_home".
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name looked up on the line above to the fixed prefix. The
    // exception is thrown from bind and so also from both inflate overloads, and it carries no
    // reference to the partly examined tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
