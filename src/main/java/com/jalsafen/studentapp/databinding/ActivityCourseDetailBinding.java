/*
 * Looks up each required view of the course detail layout once and keeps typed references to them,
 * so callers reach views through fields instead of repeated ID searches. Control enters through
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or
 * through bind directly when a tree already exists. bind resolves every ID in a fixed order. It
 * then either builds the holder with all forty-one child views and the root, or throws on the
 * first view it cannot find. After construction nothing changes: every field is final and the
 * object only hands out the references it was given.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.widget.HeaderViewPager;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.jalsafen.studentapp.widget.TagTextView;
import com.sunfusheng.GlideImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the public fields
 * are views found inside that root.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts whatever view it receives to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException, and only after all child lookups have
   * passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup already checked for null,
   * so callers can use it without null checks for the life of this object.
   */
  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final GlideImageView ivCourseThumbSmall;

  @NonNull
  public final ImageView ivScrollLastStudy;

  @NonNull
  public final ImageView ivTabChapter;

  @NonNull
  public final ImageView ivTabInfo;

  @NonNull
  public final LinearLayout llAddTeacherWx;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCourseTitleArrowRight;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llEnterReviewCard;

  @NonNull
  public final LinearLayout llMatchLiveCourseEnter;

  @NonNull
  public final LinearLayout llOpenMatchLiveCourse;

  @NonNull
  public final LinearLayout llParentBottomDeal;

  @NonNull
  public final LinearLayout llParentChapterTitle;

  @NonNull
  public final LinearLayout llParentContentTop;

  @NonNull
  public final LinearLayout llSubFollowRead;

  @NonNull
  public final LinearLayout llTabParent;

  @NonNull
  public final RelativeLayout rlParentThumb;

  @NonNull
  public final RelativeLayout rlTabCourseChapter;

  @NonNull
  public final RelativeLayout rlTabCourseInfo;

  /**
   * Typed as the library's HeaderViewPager rather than a plain View, so the layout must declare
   * this ID with that class or a subclass; a mismatched class fails with ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final HeaderViewPager scrollableLayout;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvCourseExpireStr;

  @NonNull
  public final TextView tvCourseSubtitle;

  /**
   * Uses the app's own TagTextView type, and the same typed-lookup rule holds: the layout element
   * for tv_course_tag_title must be that class.
   */
  @NonNull
  public final TagTextView tvCourseTagTitle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDayClockIn;

  @NonNull
  public final TextView tvEnAfter;

  @NonNull
  public final TextView tvFollowRead;

  @NonNull
  public final TextView tvMatchLiveCourseInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOpenMatchLiveCourseTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubFollowRead;

  @NonNull
  public final TextView tvTabChapter;

  @NonNull
  public final TextView tvTabInfo;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The app's NoScrollViewPager, held only as a reference; any adapter or paging setup is left to
   * the caller.
   */
  @NonNull
  public final NoScrollViewPager vpCourseDetail;

  /**
   * Private, so instances come only from bind or inflate, and every argument has already passed a
   * lookup. The parameter order must match the argument list in bind exactly: many neighbouring
   * parameters share a type, so a swap would compile but wire the wrong view to a field.
   */
  private ActivityCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView ivCourseThumb, @NonNull GlideImageView ivCourseThumbSmall,
      @NonNull ImageView ivScrollLastStudy, @NonNull ImageView ivTabChapter,
      @NonNull ImageView ivTabInfo, @NonNull LinearLayout llAddTeacherWx,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCourseTitleArrowRight, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llEnterReviewCard, @NonNull LinearLayout llMatchLiveCourseEnter,
      @NonNull LinearLayout llOpenMatchLiveCourse, @NonNull LinearLayout llParentBottomDeal,
      @NonNull LinearLayout llParentChapterTitle, @NonNull LinearLayout llParentContentTop,
      @NonNull LinearLayout llSubFollowRead, @NonNull LinearLayout llTabParent,
      @NonNull RelativeLayout rlParentThumb, @NonNull RelativeLayout rlTabCourseChapter,
      @NonNull RelativeLayout rlTabCourseInfo, @NonNull HeaderViewPager scrollableLayout,
      @NonNull TextView tvClockIn, @NonNull TextView tvCourseExpireStr,
      @NonNull TextView tvCourseSubtitle, @NonNull TagTextView tvCourseTagTitle,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDayClockIn,
      @NonNull TextView tvEnAfter, @NonNull TextView tvFollowRead,
      @NonNull TextView tvMatchLiveCourseInfo, @NonNull TextView tvNext,
      @NonNull TextView tvOpenMatchLiveCourseTips, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSubFollowRead,
      @NonNull TextView tvTabChapter, @NonNull TextView tvTabInfo, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight, @NonNull NoScrollViewPager vpCourseDetail) {
    // Plain field stores with no copying or checks; the views stay owned by the tree they belong
    // to, and this object only points at them.
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.ivCourseThumbSmall = ivCourseThumbSmall;
    this.ivScrollLastStudy = ivScrollLastStudy;
    this.ivTabChapter = ivTabChapter;
    this.ivTabInfo = ivTabInfo;
    this.llAddTeacherWx = llAddTeacherWx;
    this.llBack = llBack;
    this.llBuy = llBuy;
    this.llCourseTitleArrowRight = llCourseTitleArrowRight;
    this.llCustomerService = llCustomerService;
    this.llEnterReviewCard = llEnterReviewCard;
    this.llMatchLiveCourseEnter = llMatchLiveCourseEnter;
    this.llOpenMatchLiveCourse = llOpenMatchLiveCourse;
    this.llParentBottomDeal = llParentBottomDeal;
    this.llParentChapterTitle = llParentChapterTitle;
    this.llParentContentTop = llParentContentTop;
    this.llSubFollowRead = llSubFollowRead;
    this.llTabParent = llTabParent;
    this.rlParentThumb = rlParentThumb;
    this.rlTabCourseChapter = rlTabCourseChapter;
    this.rlTabCourseInfo = rlTabCourseInfo;
    this.scrollableLayout = scrollableLayout;
    this.tvClockIn = tvClockIn;
    this.tvCourseExpireStr = tvCourseExpireStr;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTagTitle = tvCourseTagTitle;
    this.tvCustomerService = tvCustomerService;
    this.tvDayClockIn = tvDayClockIn;
    this.tvEnAfter = tvEnAfter;
    this.tvFollowRead = tvFollowRead;
    this.tvMatchLiveCourseInfo = tvMatchLiveCourseInfo;
    this.tvNext = tvNext;
    this.tvOpenMatchLiveCourseTips = tvOpenMatchLiveCourseTips;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubFollowRead = tvSubFollowRead;
    this.tvTabChapter = tvTabChapter;
    this.tvTabInfo = tvTabInfo;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.vpCourseDetail = vpCourseDetail;
  }

  /**
   * Returns the same view passed to bind, typed as FrameLayout rather than View, so callers can
   * hand it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that uses the result's root as its content. No parent is given,
   * so the root gets no layout params built for a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; when attachToParent is true the caller must
   * supply a parent to add the root to.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // always false here. Attaching is done separately below, so one code path serves both cases.
    View view = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // Adds the root as the parent's last child after inflation and before bind runs; bind itself
    // looks only inside the root, so it does not depend on this step.
    if (attachToParent) {
      parent.addView(view);
    }
    // A missing required view makes bind throw, so inflate never returns a partly filled object.
    return bind(view);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing every ID looked up below, which
   * suits a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. It is declared outside the labeled block so the
    // error path after the block can still read which lookup failed.
    int id;
    // A labeled block used as a single exit for failures. Each null lookup does break missingId,
    // which jumps past the return to the error code, while full success returns from inside the
    // block.
    missingId: {
      // id is set before each lookup, not after, so on a break it names exactly the view that was
      // not found.
      id = R.id.iv_course_thumb;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent. If the root is not a ViewGroup, every lookup returns null and the
      // first one fails.
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss. For example, if both tv_next and
      // tv_price were absent, the exception would name tv_next, because it is checked before
      // tv_price.
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb_small;
      GlideImageView ivCourseThumbSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumbSmall == null) {
        break missingId;
      }

      id = R.id.iv_scroll_last_study;
      ImageView ivScrollLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLastStudy == null) {
        break missingId;
      }

      id = R.id.iv_tab_chapter;
      ImageView ivTabChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivTabChapter == null) {
        break missingId;
      }

      id = R.id.iv_tab_info;
      ImageView ivTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_teacher_wx;
      LinearLayout llAddTeacherWx = ViewBindings.findChildViewById(rootView, id);
      if (llAddTeacherWx == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_course_title_arrow_right;
      LinearLayout llCourseTitleArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTitleArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_enter_review_card;
      LinearLayout llEnterReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (llEnterReviewCard == null) {
        break missingId;
      }

      id = R.id.ll_match_live_course_enter;
      LinearLayout llMatchLiveCourseEnter = ViewBindings.findChildViewById(rootView, id);
      if (llMatchLiveCourseEnter == null) {
        break missingId;
      }

      id = R.id.ll_open_match_live_course;
      LinearLayout llOpenMatchLiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMatchLiveCourse == null) {
        break missingId;
      }

      id = R.id.ll_parent_bottom_deal;
      LinearLayout llParentBottomDeal = ViewBindings.findChildViewById(rootView, id);
      if (llParentBottomDeal == null) {
        break missingId;
      }

      id = R.id.ll_parent_chapter_title;
      LinearLayout llParentChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentChapterTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_content_top;
      LinearLayout llParentContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llParentContentTop == null) {
        break missingId;
      }

      id = R.id.ll_sub_follow_read;
      LinearLayout llSubFollowRead = ViewBindings.findChildViewById(rootView, id);
      if (llSubFollowRead == null) {
        break missingId;
      }

      id = R.id.ll_tab_parent;
      LinearLayout llTabParent = ViewBindings.findChildViewById(rootView, id);
      if (llTabParent == null) {
        break missingId;
      }

      id = R.id.rl_parent_thumb;
      RelativeLayout rlParentThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlParentThumb == null) {
        break missingId;
      }

      id = R.id.rl_tab_course_chapter;
      RelativeLayout rlTabCourseChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlTabCourseChapter == null) {
        break missingId;
      }

      id = R.id.rl_tab_course_info;
      RelativeLayout rlTabCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTabCourseInfo == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      HeaderViewPager scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tv_clock_in;
      TextView tvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tv_course_expire_str;
      TextView tvCourseExpireStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseExpireStr == null) {
        break missingId;
      }

      id = R.id.tv_course_subtitle;
      TextView tvCourseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_course_tag_title;
      TagTextView tvCourseTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_day_clock_in;
      TextView tvDayClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDayClockIn == null) {
        break missingId;
      }

      id = R.id.tv_en_after;
      TextView tvEnAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnAfter == null) {
        break missingId;
      }

      id = R.id.tv_follow_read;
      TextView tvFollowRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRead == null) {
        break missingId;
      }

      id = R.id.tv_match_live_course_info;
      TextView tvMatchLiveCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLiveCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_open_match_live_course_tips;
      TextView tvOpenMatchLiveCourseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMatchLiveCourseTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sub_follow_read;
      TextView tvSubFollowRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFollowRead == null) {
        break missingId;
      }

      id = R.id.tv_tab_chapter;
      TextView tvTabChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChapter == null) {
        break missingId;
      }

      id = R.id.tv_tab_info;
      TextView tvTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-one child views were found.
      id = R.id.vp_course_detail;
      NoScrollViewPager vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, so a wrong root type shows up after the child
      // lookups rather than as a missing view.
      return new ActivityCourseDetailBinding((FrameLayout) rootView, ivCourseThumb,
          ivCourseThumbSmall, ivScrollLastStudy, ivTabChapter, ivTabInfo, llAddTeacherWx, llBack,
          llBuy, llCourseTitleArrowRight, llCustomerService, llEnterReviewCard,
          llMatchLiveCourseEnter, llOpenMatchLiveCourse, llParentBottomDeal, llParentChapterTitle,
          llParentContentTop, llSubFollowRead, llTabParent, rlParentThumb, rlTabCourseChapter,
          rlTabCourseInfo, scrollableLayout, tvClockIn, tvCourseExpireStr, tvCourseSubtitle,
          tvCourseTagTitle, tvCustomerService, tvDayClockIn, tvEnAfter, tvFollowRead,
          tvMatchLiveCourseInfo, tvNext, tvOpenMatchLiveCourseTips, tvPrice, tvPriceUnit,
          tvSubFollowRead, tvTabChapter, tvTabInfo, tvTitleContent, tvTitleRight, vpCourseDetail);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, with package, type and entry, which is easier to trace back to the layout than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. A layout that drops any required ID fails here at bind time rather than later, on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
