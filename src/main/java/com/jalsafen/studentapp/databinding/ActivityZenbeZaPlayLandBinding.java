/*
 * Gives typed access to the views of the activity_ai_course_play_land layout, whose root must be a
 * RelativeLayout. Both inflate methods inflate that layout and pass the root to bind. bind fetches
 * each required descendant by id in a fixed order and calls the private constructor only after all
 * were found, so every public field of an instance is non-null and comes from one view tree. A
 * missing id ends bind with a NullPointerException naming the first absent id in that order; the
 * binding keeps no other state and does no work after construction.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityZenbeZaPlayLandBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one is not looked up: it is the view given to bind, cast to
     * RelativeLayout, and it is what getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from R.id.iv_ai_course_play_continue, so the field name and the id differ; search the
     * layout by that id, not by this name.
     */
    @NonNull
    public final ImageView ivZenbeZaPlayContinue;

    /**
     * GlideImageView comes from the com.sunfusheng library, not the platform; the view carrying
     * iv_bg must be that class or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final GlideImageView ivBg;

    @NonNull
    public final ImageView ivStudyProgressArrow;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llStudyProgressContent;

    @NonNull
    public final LinearLayout pageLlParentStudyProgress;

    @NonNull
    public final RelativeLayout pagePlayer;

    @NonNull
    public final RelativeLayout pageRlParentCommonText;

    @NonNull
    public final RelativeLayout pageRlParentStart;

    @NonNull
    public final RelativeLayout pageRlParentStudyReq;

    @NonNull
    public final RelativeLayout pageSingleQuestion;

    /**
     * Declared as the GestureView from com.jalsafen.aliyun.widget, so the inflated
     * player_gesture_video_view must be of that type for bind to succeed.
     */
    @NonNull
    public final GestureView playerGestureVideoView;

    @NonNull
    public final ImageView playerIvBottomControlPlayStatus;

    @NonNull
    public final GlideImageView playerIvVideoImage;

    @NonNull
    public final LinearLayout playerLlBottomControlPlayStatus;

    @NonNull
    public final LinearLayout playerLlBottomControlSpeed;

    @NonNull
    public final LinearLayout playerLlControlBottom;

    @NonNull
    public final ProgressBar playerPbLoading;

    /**
     * bind attaches no listener, so progress and max keep their layout values until the caller
     * changes them.
     */
    @NonNull
    public final SeekBar playerSeekBar;

    /**
     * bind only finds the SurfaceView and registers no SurfaceHolder callback; any surface setup
     * is left to whoever uses the binding.
     */
    @NonNull
    public final SurfaceView playerSurfaceVideoPlay;

    @NonNull
    public final TextView playerTvBottomControlSpeed;

    @NonNull
    public final TextView playerTvPlayerCurrentPosition;

    @NonNull
    public final TextView playerTvPlayerTotalPosition;

    /**
     * Only the RecyclerView itself is bound; bind sets no adapter or layout manager, and a
     * RecyclerView without a layout manager lays out no items.
     */
    @NonNull
    public final RecyclerView rcSingleQuestionOption;

    @NonNull
    public final RecyclerView rcStudyReq;

    @NonNull
    public final RelativeLayout rlStudyProgressArrow;

    @NonNull
    public final TextView tvCommonText;

    @NonNull
    public final TextView tvStartSubtitle;

    @NonNull
    public final TextView tvStartTitle;

    @NonNull
    public final TextView tvStudyReqTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain platform WebView and the last view bind checks, so it is reported missing only when
     * every earlier view was found.
     */
    @NonNull
    public final WebView webSingleQuestionTopic;

    /**
     * Private, with bind as the only caller, which passes already null-checked views in field
     * order. Several parameters share a type, such as the many TextViews and RelativeLayouts, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private ActivityZenbeZaPlayLandBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivZenbeZaPlayContinue, @NonNull GlideImageView ivBg,
        @NonNull ImageView ivStudyProgressArrow, @NonNull LinearLayout llBack,
        @NonNull LinearLayout llStudyProgressContent,
        @NonNull LinearLayout pageLlParentStudyProgress, @NonNull RelativeLayout pagePlayer,
        @NonNull RelativeLayout pageRlParentCommonText, @NonNull RelativeLayout pageRlParentStart,
        @NonNull RelativeLayout pageRlParentStudyReq,
        @NonNull RelativeLayout pageSingleQuestion, @NonNull GestureView playerGestureVideoView,
        @NonNull ImageView playerIvBottomControlPlayStatus, @NonNull GlideImageView playerIvVideoImage,
        @NonNull LinearLayout playerLlBottomControlPlayStatus,
        @NonNull LinearLayout playerLlBottomControlSpeed,
        @NonNull LinearLayout playerLlControlBottom, @NonNull ProgressBar playerPbLoading,
        @NonNull SeekBar playerSeekBar, @NonNull SurfaceView playerSurfaceVideoPlay,
        @NonNull TextView playerTvBottomControlSpeed,
        @NonNull TextView playerTvPlayerCurrentPosition,
        @NonNull TextView playerTvPlayerTotalPosition,
        @NonNull RecyclerView rcSingleQuestionOption, @NonNull RecyclerView rcStudyReq,
        @NonNull RelativeLayout rlStudyProgressArrow, @NonNull TextView tvCommonText,
        @NonNull TextView tvStartSubtitle, @NonNull TextView tvStartTitle,
        @NonNull TextView tvStudyReqTitle, @NonNull TextView tvTitle,
        @NonNull WebView webSingleQuestionTopic) {
        this.rootView = rootView;
        this.ivZenbeZaPlayContinue = ivZenbeZaPlayContinue;
        this.ivBg = ivBg;
        this.ivStudyProgressArrow = ivStudyProgressArrow;
        this.llBack = llBack;
        this.llStudyProgressContent = llStudyProgressContent;
        this.pageLlParentStudyProgress = pageLlParentStudyProgress;
        this.pagePlayer = pagePlayer;
        this.pageRlParentCommonText = pageRlParentCommonText;
        this.pageRlParentStart = pageRlParentStart;
        this.pageRlParentStudyReq = pageRlParentStudyReq;
        this.pageSingleQuestion = pageSingleQuestion;
        this.playerGestureVideoView = playerGestureVideoView;
        this.playerIvBottomControlPlayStatus = playerIvBottomControlPlayStatus;
        this.playerIvVideoImage = playerIvVideoImage;
        this.playerLlBottomControlPlayStatus = playerLlBottomControlPlayStatus;
        this.playerLlBottomControlSpeed = playerLlBottomControlSpeed;
        this.playerLlControlBottom = playerLlControlBottom;
        this.playerPbLoading = playerPbLoading;
        this.playerSeekBar = playerSeekBar;
        this.playerSurfaceVideoPlay = playerSurfaceVideoPlay;
        this.playerTvBottomControlSpeed = playerTvBottomControlSpeed;
        this.playerTvPlayerCurrentPosition = playerTvPlayerCurrentPosition;
        this.playerTvPlayerTotalPosition = playerTvPlayerTotalPosition;
        this.rcSingleQuestionOption = rcSingleQuestionOption;
        this.rcStudyReq = rcStudyReq;
        this.rlStudyProgressArrow = rlStudyProgressArrow;
        this.tvCommonText = tvCommonText;
        this.tvStartSubtitle = tvStartSubtitle;
        this.tvStartTitle = tvStartTitle;
        this.tvStudyReqTitle = tvStudyReqTitle;
        this.tvTitle = tvTitle;
        this.webSingleQuestionTopic = webSingleQuestionTopic;
    }

    /**
     * Returns the RelativeLayout given to bind, the top of the tree whose descendants fill every
     * other field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and stays detached; the
     * caller adds getRoot() wherever it is needed.
     */
    @NonNull
    public static ActivityZenbeZaPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws NullPointerException;
     * with false, parent may be null and only supplies LayoutParams.
     */
    @NonNull
    public static ActivityZenbeZaPlayLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root instead of parent,
        // and bind receives the layout's own root; attaching happens separately through addView.
        View root = inflater.inflate(R.layout.activity_ai_course_play_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZenbeZaPlayLandBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing breaks out and is reported.
        int id;
        // The code after this block runs only through a break, since the block ends with a return;
        // that code turns the last assigned id into the error.
        missingId: {
            // Each lookup assigns id before searching, so at a break id names the view that was
            // not found; new views need the same pairing or the error names the wrong id.
            id = R.id.iv_ai_course_play_continue;
            // findChildViewById searches rootView's descendants but not rootView itself; if
            // rootView is not a ViewGroup every lookup returns null and iv_ai_course_play_continue
            // is the id reported.
            ImageView ivZenbeZaPlayContinue = ViewBindings.findChildViewById(rootView, id);
            if (ivZenbeZaPlayContinue == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            // findChildViewById is generic, so the assignment carries a cast: a view with id iv_bg
            // that is not a GlideImageView throws ClassCastException here, not the missing-id
            // exception.
            GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_study_progress_arrow;
            ImageView ivStudyProgressArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyProgressArrow == null) {
                break missingId;
            }

            // If two descendants share an id such as ll_back, the first one reached in child
            // order, depth first, is bound and the other is ignored.
            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_study_progress_content;
            LinearLayout llStudyProgressContent = ViewBindings.findChildViewById(rootView, id);
            if (llStudyProgressContent == null) {
                break missingId;
            }

            id = R.id.page_ll_parent_study_progress;
            LinearLayout pageLlParentStudyProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageLlParentStudyProgress == null) {
                break missingId;
            }

            id = R.id.page_player;
            RelativeLayout pagePlayer = ViewBindings.findChildViewById(rootView, id);
            if (pagePlayer == null) {
                break missingId;
            }

            id = R.id.page_rl_parent_common_text;
            RelativeLayout pageRlParentCommonText = ViewBindings.findChildViewById(rootView, id);
            if (pageRlParentCommonText == null) {
                break missingId;
            }

            id = R.id.page_rl_parent_start;
            RelativeLayout pageRlParentStart = ViewBindings.findChildViewById(rootView, id);
            if (pageRlParentStart == null) {
                break missingId;
            }

            id = R.id.page_rl_parent_study_req;
            RelativeLayout pageRlParentStudyReq = ViewBindings.findChildViewById(rootView, id);
            if (pageRlParentStudyReq == null) {
                break missingId;
            }

            id = R.id.page_single_question;
            RelativeLayout pageSingleQuestion = ViewBindings.findChildViewById(rootView, id);
            if (pageSingleQuestion == null) {
                break missingId;
            }

            id = R.id.player_gesture_video_view;
            GestureView playerGestureVideoView = ViewBindings.findChildViewById(rootView, id);
            if (playerGestureVideoView == null) {
                break missingId;
            }

            id = R.id.player_iv_bottom_control_play_status;
            ImageView playerIvBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (playerIvBottomControlPlayStatus == null) {
                break missingId;
            }

            id = R.id.player_iv_video_image;
            GlideImageView playerIvVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (playerIvVideoImage == null) {
                break missingId;
            }

            id = R.id.player_ll_bottom_control_play_status;
            LinearLayout playerLlBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (playerLlBottomControlPlayStatus == null) {
                break missingId;
            }

            id = R.id.player_ll_bottom_control_speed;
            LinearLayout playerLlBottomControlSpeed = ViewBindings.findChildViewById(rootView, id);
            if (playerLlBottomControlSpeed == null) {
                break missingId;
            }

            id = R.id.player_ll_control_bottom;
            LinearLayout playerLlControlBottom = ViewBindings.findChildViewById(rootView, id);
            if (playerLlControlBottom == null) {
                break missingId;
            }

            id = R.id.player_pb_loading;
            ProgressBar playerPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (playerPbLoading == null) {
                break missingId;
            }

            id = R.id.player_seek_bar;
            SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playerSeekBar == null) {
                break missingId;
            }

            id = R.id.player_surface_video_play;
            SurfaceView playerSurfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (playerSurfaceVideoPlay == null) {
                break missingId;
            }

            id = R.id.player_tv_bottom_control_speed;
            TextView playerTvBottomControlSpeed = ViewBindings.findChildViewById(rootView, id);
            if (playerTvBottomControlSpeed == null) {
                break missingId;
            }

            id = R.id.player_tv_player_current_position;
            TextView playerTvPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (playerTvPlayerCurrentPosition == null) {
                break missingId;
            }

            id = R.id.player_tv_player_total_position;
            TextView playerTvPlayerTotalPosition = ViewBindings.findChildViewById(rootView, id);
            if (playerTvPlayerTotalPosition == null) {
                break missingId;
            }

            id = R.id.rc_single_question_option;
            RecyclerView rcSingleQuestionOption = ViewBindings.findChildViewById(rootView, id);
            if (rcSingleQuestionOption == null) {
                break missingId;
            }

            id = R.id.rc_study_req;
            RecyclerView rcStudyReq = ViewBindings.findChildViewById(rootView, id);
            if (rcStudyReq == null) {
                break missingId;
            }

            id = R.id.rl_study_progress_arrow;
            RelativeLayout rlStudyProgressArrow = ViewBindings.findChildViewById(rootView, id);
            if (rlStudyProgressArrow == null) {
                break missingId;
            }

            id = R.id.tv_common_text;
            TextView tvCommonText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonText == null) {
                break missingId;
            }

            id = R.id.tv_start_subtitle;
            TextView tvStartSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_start_title;
            TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTitle == null) {
                break missingId;
            }

            id = R.id.tv_study_req_title;
            TextView tvStudyReqTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyReqTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_single_question_topic;
            WebView webSingleQuestionTopic = ViewBindings.findChildViewById(rootView, id);
            if (webSingleQuestionTopic == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup succeeded, so a root of
            // another type with all ids present fails here with ClassCastException rather than a
            // missing-id message.
            return new ActivityZenbeZaPlayLandBinding((RelativeLayout) rootView,
                    ivZenbeZaPlayContinue, ivBg, ivStudyProgressArrow, llBack,
                    llStudyProgressContent, pageLlParentStudyProgress, pagePlayer,
                    pageRlParentCommonText, pageRlParentStart, pageRlParentStudyReq,
                    pageSingleQuestion, playerGestureVideoView, playerIvBottomControlPlayStatus,
                    playerIvVideoImage, playerLlBottomControlPlayStatus, playerLlBottomControlSpeed,
                    playerLlControlBottom, playerPbLoading, playerSeekBar, playerSurfaceVideoPlay,
                    playerTvBottomControlSpeed, playerTvPlayerCurrentPosition,
                    playerTvPlayerTotalPosition, rcSingleQuestionOption, rcStudyReq,
                    rlStudyProgressArrow, tvCommonText, tvStartSubtitle, tvStartTitle,
                    tvStudyReqTitle, tvTitle, webSingleQuestionTopic);
        }
        // getResourceName yields package:type/entry, so a missing player_seek_bar gives a message
        // ending in id/player_seek_bar, the first absent id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, not a resources exception, so code that catches
        // errors from bind has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
