/*
 * Wraps an inflated fragment_word_memory layout and exposes its root LinearLayout plus nineteen
 * required child views as typed final fields. Callers either go through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already hold. bind
 * resolves each ID in a fixed order and builds the holder only when every lookup succeeds, so a
 * finished instance never carries a null field. The holder keeps no other state, and its fields
 * never change after construction.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentMelraRexBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; kept private so callers reach it only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view from the sunfusheng library bound to iv_book_thumb; bind's lookup assigns the found
   * view to this type.
   */
  @NonNull
  public final GlideImageView ivBookThumb;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentEnChat;

  @NonNull
  public final LinearLayout llParentNeed;

  @NonNull
  public final LinearLayout llParentPhoneticsStudy;

  @NonNull
  public final LinearLayout llParentToday;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ProgressBar pbStudyProgress;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvEnChatEnterDesc;

  @NonNull
  public final TextView tvEnChatEnterTitle;

  @NonNull
  public final TextView tvNeedReviewCount;

  @NonNull
  public final TextView tvNeedStudyCount;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubPlanInfo;

  @NonNull
  public final TextView tvTodayStudyCount;

  @NonNull
  public final TextView tvTotalStudyCount;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null before calling here.
   */
  private FragmentMelraRexBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivBookThumb, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llParentEnChat, @NonNull LinearLayout llParentNeed,
      @NonNull LinearLayout llParentPhoneticsStudy, @NonNull LinearLayout llParentToday,
      @NonNull LinearLayout llRank, @NonNull ProgressBar pbStudyProgress,
      @NonNull TextView tvBookName, @NonNull TextView tvChangePlan,
      @NonNull TextView tvEnChatEnterDesc, @NonNull TextView tvEnChatEnterTitle,
      @NonNull TextView tvNeedReviewCount, @NonNull TextView tvNeedStudyCount,
      @NonNull TextView tvStart, @NonNull TextView tvSubPlanInfo,
      @NonNull TextView tvTodayStudyCount, @NonNull TextView tvTotalStudyCount,
      @NonNull TextView tvWordCount) {
    // Stores references to views inside the tree rooted at rootView; no view is created or copied
    // here.
    this.rootView = rootView;
    this.ivBookThumb = ivBookThumb;
    this.llBack = llBack;
    this.llParentEnChat = llParentEnChat;
    this.llParentNeed = llParentNeed;
    this.llParentPhoneticsStudy = llParentPhoneticsStudy;
    this.llParentToday = llParentToday;
    this.llRank = llRank;
    this.pbStudyProgress = pbStudyProgress;
    this.tvBookName = tvBookName;
    this.tvChangePlan = tvChangePlan;
    this.tvEnChatEnterDesc = tvEnChatEnterDesc;
    this.tvEnChatEnterTitle = tvEnChatEnterTitle;
    this.tvNeedReviewCount = tvNeedReviewCount;
    this.tvNeedStudyCount = tvNeedStudyCount;
    this.tvStart = tvStart;
    this.tvSubPlanInfo = tvSubPlanInfo;
    this.tvTodayStudyCount = tvTodayStudyCount;
    this.tvTotalStudyCount = tvTotalStudyCount;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static FragmentMelraRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching happens through addView only when
   * qtypeValue is true, and parent must then be non-null. A non-null parent still lets the
   * inflater build layout params that suit that container.
   */
  @NonNull
  public static FragmentMelraRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.fragment_word_memory, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned holder points into the same tree that now sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMelraRexBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the ID that failed. For example, if iv_book_thumb and ll_back are found but
    // ll_parent_en_chat is not, id equals R.id.ll_parent_en_chat at the break, and no later lookup
    // runs.
    missingId: {
      // Lookups run in a fixed order and the first null stops the search, so only one missing view
      // is reported even when several are absent.
      id = R.id.iv_book_thumb;
      GlideImageView ivBookThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBookThumb == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_en_chat;
      LinearLayout llParentEnChat = ViewBindings.findChildViewById(rootView, id);
      if (llParentEnChat == null) {
        break missingId;
      }

      id = R.id.ll_parent_need;
      LinearLayout llParentNeed = ViewBindings.findChildViewById(rootView, id);
      if (llParentNeed == null) {
        break missingId;
      }

      id = R.id.ll_parent_phonetics_study;
      LinearLayout llParentPhoneticsStudy = ViewBindings.findChildViewById(rootView, id);
      if (llParentPhoneticsStudy == null) {
        break missingId;
      }

      id = R.id.ll_parent_today;
      LinearLayout llParentToday = ViewBindings.findChildViewById(rootView, id);
      if (llParentToday == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.pb_study_progress;
      // Bound to pb_study_progress. The result is assigned as a ProgressBar, so a view of some
      // other class under this ID throws ClassCastException instead of taking the null path.
      ProgressBar pbStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_change_plan;
      TextView tvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_en_chat_enter_desc;
      TextView tvEnChatEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnChatEnterDesc == null) {
        break missingId;
      }

      id = R.id.tv_en_chat_enter_title;
      TextView tvEnChatEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnChatEnterTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_review_count;
      TextView tvNeedReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_need_study_count;
      TextView tvNeedStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_info;
      TextView tvSubPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_today_study_count;
      TextView tvTodayStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_total_study_count;
      TextView tvTotalStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast of rootView to
      // LinearLayout throws ClassCastException if the layout's top element is another view type.
      return new FragmentMelraRexBinding((LinearLayout) rootView, ivBookThumb, llBack,
          llParentEnChat, llParentNeed, llParentPhoneticsStudy, llParentToday, llRank,
          pbStudyProgress, tvBookName, tvChangePlan, tvEnChatEnterDesc, tvEnChatEnterTitle,
          tvNeedReviewCount, tvNeedStudyCount, tvStart, tvSubPlanInfo, tvTodayStudyCount,
          tvTotalStudyCount, tvWordCount);
    }
    // Turns the failing integer ID back into its full resource name, in the form package:id/entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled holder, keeps the non-null guarantee on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
