/*
 * Binds the views of the activity_bdc_main layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each of the nineteen child views by id in a fixed order, casts the root to
 * LinearLayout and passes everything to the private constructor. Callers may also call bind
 * directly on a view they inflated themselves. Every field is final and set once, and a missing
 * view stops construction with a NullPointerException that names the first id not found.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind, which both inflate overloads
 * call.
 */
public final class ActivityBdcMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as GlideImageView. If the layout puts a different view type under iv_book_thumb, the
     * assignment in bind throws ClassCastException rather than the missing-view exception.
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
     * Does no checks of its own; bind calls it only after every argument has been found as a
     * non-null view under the root.
     */
    private ActivityBdcMainBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivBookThumb,
                                   @NonNull LinearLayout llBack, @NonNull LinearLayout llParentEnChat,
                                   @NonNull LinearLayout llParentNeed, @NonNull LinearLayout llParentPhoneticsStudy,
                                   @NonNull LinearLayout llParentToday, @NonNull LinearLayout llRank,
                                   @NonNull ProgressBar pbStudyProgress, @NonNull TextView tvBookName,
                                   @NonNull TextView tvChangePlan, @NonNull TextView tvEnChatEnterDesc,
                                   @NonNull TextView tvEnChatEnterTitle, @NonNull TextView tvNeedReviewCount,
                                   @NonNull TextView tvNeedStudyCount, @NonNull TextView tvStart,
                                   @NonNull TextView tvSubPlanInfo, @NonNull TextView tvTodayStudyCount,
                                   @NonNull TextView tvTotalStudyCount, @NonNull TextView tvWordCount) {
        // Stores references only, so each field points at a view that still lives in the inflated
        // hierarchy under rootView.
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
     * Returns the same LinearLayout on every call, and the covariant return type saves callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and is left unattached.
     * The caller must add it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityBdcMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBdcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the view by hand, so the
        // returned root is the layout itself and not the parent. Passing parent still lets the
        // inflater build layout params that fit that parent.
        View root = inflater.inflate(R.layout.activity_bdc_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through a generic method, so its result is cast on assignment to the
     * local's concrete type. The root itself is cast to LinearLayout only at the end.
     */
    @NonNull
    public static ActivityBdcMainBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        missingId: {
            // The order of these checks decides which id gets reported. If both ll_back and
            // tv_start are absent, id is R.id.ll_back when the block is left, so only ll_back is
            // named.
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

            // Last lookup: once tv_word_count is found, every constructor argument below is a
            // non-null view.
            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have succeeded. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityBdcMainBinding((LinearLayout) rootView, ivBookThumb, llBack, llParentEnChat,
                    llParentNeed, llParentPhoneticsStudy, llParentToday, llRank, pbStudyProgress, tvBookName,
                    tvChangePlan, tvEnChatEnterDesc, tvEnChatEnterTitle, tvNeedReviewCount, tvNeedStudyCount,
                    tvStart, tvSubPlanInfo, tvTodayStudyCount, tvTotalStudyCount, tvWordCount);
        }
        // id still holds the failed lookup. getResourceName gives its full form, e.g.
        // "com.jalsafen.studentapp:id/ll_rank", so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a failed bind leaves no partly filled
        // instance behind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
