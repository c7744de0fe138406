/*
 * Holds typed references to the views that bind requires from the
 * R.layout.activity_course_live_land hierarchy, so callers reach them as final fields instead of
 * repeating lookups. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent), then to bind(root), then to the private constructor, and each step hands the
 * inflated root down. bind looks up each child by ID in a fixed order and builds the instance only
 * if every one is found; otherwise it throws, naming the first missing ID. llLiveControl holds a
 * nested binding built from its own child view rather than a plain view. Instances keep no state
 * beyond these references, and each is set once in the constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.CourseVoiceCallDragLayout;
import com.jalsafen.studentapp.widget.DynamicWatermarkView;
import com.jalsafen.studentapp.widget.PlayerDanAntiView;
import com.jalsafen.studentapp.widget.PlayerDanmakuView;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;
import com.sunfusheng.GlideImageView;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods. Implementing ViewBinding lets code written against any binding call getRoot on it.
 */
public final class ActivityCourseLiveLandBinding implements ViewBinding {
    /**
     * The root that bind received. bind casts it to RelativeLayout only when it calls the
     * constructor, so a root of another type fails there with ClassCastException even after every
     * child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.d_web_kejian. It is the first ID bind checks, so when the passed root
     * contains none of the required IDs, this is the ID the error message names.
     */
    @NonNull
    public final CustomTWebView dWebKejian;

    @NonNull
    public final CourseVoiceCallDragLayout dragLayoutCourseVoiceCall;

    @NonNull
    public final DynamicWatermarkView dynamicWatermark;

    @NonNull
    public final GestureView gestureView;

    @NonNull
    public final ImageView ivCameraSwitch;

    @NonNull
    public final ImageView ivRestartLeftIcon;

    @NonNull
    public final GlideImageView ivVideoImage;

    @NonNull
    public final LinearLayout llCameraClosePlaceholder;

    @NonNull
    public final LinearLayout llCameraSwitch;

    @NonNull
    public final LinearLayout llChatMode;

    @NonNull
    public final LinearLayout llCloseKejian;

    @NonNull
    public final LinearLayout llConnection;

    @NonNull
    public final LinearLayout llConnectionCameraPermissions;

    @NonNull
    public final LinearLayout llExitLive;

    @NonNull
    public final LinearLayout llFastReply;

    /**
     * Despite the ll prefix, this is a LayoutCoursePlayerControlLiveLandBinding and not a
     * LinearLayout. It is built by passing the child found under R.id.ll_live_control to that
     * class's bind, and the views inside that child are reached through this object.
     */
    @NonNull
    public final LayoutCoursePlayerControlLiveLandBinding llLiveControl;

    @NonNull
    public final LinearLayout llLiveStop;

    @NonNull
    public final LinearLayout llOnlineStudentNum;

    @NonNull
    public final LinearLayout llParentAntiView;

    @NonNull
    public final LinearLayout llParentConnection;

    @NonNull
    public final LinearLayout llParentConnectionFold;

    @NonNull
    public final LinearLayout llRestart;

    @NonNull
    public final LinearLayout llRestartBtn;

    @NonNull
    public final LinearLayout llRestartExit;

    @NonNull
    public final LinearLayout llScrollNewMsg;

    @NonNull
    public final LinearLayout llVoiceCallSwitchText;

    @NonNull
    public final LinearLayout llZoomIn;

    @NonNull
    public final LinearLayout llZoomOut;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final PlayerDanAntiView playerDanMaAntiView;

    @NonNull
    public final PlayerDanmakuView playerDanMaKuView;

    /**
     * Looked up under R.id.previewView, the one ID here written in camel case rather than with
     * underscores, so the layout must keep that exact spelling for the lookup to succeed.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RecyclerView rcCourseChat;

    @NonNull
    public final RecyclerView rcFastReply;

    @NonNull
    public final RelativeLayout rlCamera;

    @NonNull
    public final RelativeLayout rlParentAllControl;

    @NonNull
    public final RelativeLayout rlParentChat;

    @NonNull
    public final RelativeLayout rlRightFunctionArea;

    @NonNull
    public final RelativeLayout rlTabChat;

    @NonNull
    public final RelativeLayout rlWebKejian;

    @NonNull
    public final SmartRefreshLayout smartCourseChat;

    @NonNull
    public final MultipleStatusView statusViewChatRoom;

    @NonNull
    public final SurfaceView surfaceVideoPlay;

    @NonNull
    public final TextSwitcher textSwitcherVoiceCall;

    @NonNull
    public final TextView tvChatMode;

    @NonNull
    public final TextView tvExitLive;

    @NonNull
    public final TextView tvInputMsg;

    @NonNull
    public final TextView tvOnlineStudentNum;

    @NonNull
    public final TextView tvPlayerLoadingProgress;

    @NonNull
    public final TextView tvRestart;

    @NonNull
    public final TextView tvRestartInfo;

    @NonNull
    public final TextView tvTabChat;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Stores each argument unchanged. The parameter order must match the argument order in bind's
     * return statement. Many neighbouring parameters share a type, such as the long run of
     * LinearLayouts, so swapping two of them would still compile but would wire the wrong views to
     * the fields.
     */
    private ActivityCourseLiveLandBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTWebView dWebKejian,
            @NonNull CourseVoiceCallDragLayout dragLayoutCourseVoiceCall,
            @NonNull DynamicWatermarkView dynamicWatermark, @NonNull GestureView gestureView,
            @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivRestartLeftIcon,
            @NonNull GlideImageView ivVideoImage,
            @NonNull LinearLayout llCameraClosePlaceholder,
            @NonNull LinearLayout llCameraSwitch, @NonNull LinearLayout llChatMode,
            @NonNull LinearLayout llCloseKejian, @NonNull LinearLayout llConnection,
            @NonNull LinearLayout llConnectionCameraPermissions,
            @NonNull LinearLayout llExitLive, @NonNull LinearLayout llFastReply,
            @NonNull LayoutCoursePlayerControlLiveLandBinding llLiveControl,
            @NonNull LinearLayout llLiveStop, @NonNull LinearLayout llOnlineStudentNum,
            @NonNull LinearLayout llParentAntiView, @NonNull LinearLayout llParentConnection,
            @NonNull LinearLayout llParentConnectionFold,
            @NonNull LinearLayout llRestart,
            @NonNull LinearLayout llRestartBtn,
            @NonNull LinearLayout llRestartExit,
            @NonNull LinearLayout llScrollNewMsg,
            @NonNull LinearLayout llVoiceCallSwitchText,
            @NonNull LinearLayout llZoomIn,
            @NonNull LinearLayout llZoomOut,
            @NonNull ProgressBar pbLoading,
            @NonNull PlayerDanAntiView playerDanMaAntiView,
            @NonNull PlayerDanmakuView playerDanMaKuView,
            @NonNull PreviewView previewView,
            @NonNull RecyclerView rcCourseChat,
            @NonNull RecyclerView rcFastReply,
            @NonNull RelativeLayout rlCamera,
            @NonNull RelativeLayout rlParentAllControl,
            @NonNull RelativeLayout rlParentChat,
            @NonNull RelativeLayout rlRightFunctionArea,
            @NonNull RelativeLayout rlTabChat,
            @NonNull RelativeLayout rlWebKejian,
            @NonNull SmartRefreshLayout smartCourseChat,
            @NonNull MultipleStatusView statusViewChatRoom,
            @NonNull SurfaceView surfaceVideoPlay,
            @NonNull TextSwitcher textSwitcherVoiceCall,
            @NonNull TextView tvChatMode, @NonNull TextView tvExitLive,
            @NonNull TextView tvInputMsg, @NonNull TextView tvOnlineStudentNum,
            @NonNull TextView tvPlayerLoadingProgress,
            @NonNull TextView tvRestart, @NonNull TextView tvRestartInfo,
            @NonNull TextView tvTabChat, @NonNull TextView tvVideoTitle) {
        // Plain assignments only: no view is inspected or changed, so once bind has found every
        // view, construction cannot fail.
        this.rootView = rootView;
        this.dWebKejian = dWebKejian;
        this.dragLayoutCourseVoiceCall = dragLayoutCourseVoiceCall;
        this.dynamicWatermark = dynamicWatermark;
        this.gestureView = gestureView;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivRestartLeftIcon = ivRestartLeftIcon;
        this.ivVideoImage = ivVideoImage;
        this.llCameraClosePlaceholder = llCameraClosePlaceholder;
        this.llCameraSwitch = llCameraSwitch;
        this.llChatMode = llChatMode;
        this.llCloseKejian = llCloseKejian;
        this.llConnection = llConnection;
        this.llConnectionCameraPermissions = llConnectionCameraPermissions;
        this.llExitLive = llExitLive;
        this.llFastReply = llFastReply;
        // Stores the nested binding that bind built, not the raw child view it found.
        this.llLiveControl = llLiveControl;
        this.llLiveStop = llLiveStop;
        this.llOnlineStudentNum = llOnlineStudentNum;
        this.llParentAntiView = llParentAntiView;
        this.llParentConnection = llParentConnection;
        this.llParentConnectionFold = llParentConnectionFold;
        this.llRestart = llRestart;
        this.llRestartBtn = llRestartBtn;
        this.llRestartExit = llRestartExit;
        this.llScrollNewMsg = llScrollNewMsg;
        this.llVoiceCallSwitchText = llVoiceCallSwitchText;
        this.llZoomIn = llZoomIn;
        this.llZoomOut = llZoomOut;
        this.pbLoading = pbLoading;
        this.playerDanMaAntiView = playerDanMaAntiView;
        this.playerDanMaKuView = playerDanMaKuView;
        this.previewView = previewView;
        this.rcCourseChat = rcCourseChat;
        this.rcFastReply = rcFastReply;
        this.rlCamera = rlCamera;
        this.rlParentAllControl = rlParentAllControl;
        this.rlParentChat = rlParentChat;
        this.rlRightFunctionArea = rlRightFunctionArea;
        this.rlTabChat = rlTabChat;
        this.rlWebKejian = rlWebKejian;
        this.smartCourseChat = smartCourseChat;
        this.statusViewChatRoom = statusViewChatRoom;
        this.surfaceVideoPlay = surfaceVideoPlay;
        this.textSwitcherVoiceCall = textSwitcherVoiceCall;
        this.tvChatMode = tvChatMode;
        this.tvExitLive = tvExitLive;
        this.tvInputMsg = tvInputMsg;
        this.tvOnlineStudentNum = tvOnlineStudentNum;
        this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
        this.tvRestart = tvRestart;
        this.tvRestartInfo = tvRestartInfo;
        this.tvTabChat = tvTabChat;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Returns the same object bind received, typed as RelativeLayout through the covariant
     * override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Unless inflate was called with attachToParent true, this root is not attached to
        // anything, so it appears only after the caller attaches it, for example with
        // setContentView or addView.
        return rootView;
    }

    /**
     * Convenience form for callers with no parent, such as an Activity that will pass getRoot to
     * setContentView.
     */
    @NonNull
    public static ActivityCourseLiveLandBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // layout_ attributes on the layout's root element are not applied until the view is
        // attached somewhere that supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseLiveLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that the root gets layout params from parent
        // without being attached. Attaching manually below keeps the result the inflated view
        // itself, since inflate with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_course_live_land, parent, false);
        // A call with attachToParent true and parent null throws NullPointerException on the next
        // line, before any view lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose descendants carry every ID checked below. Passing
     * the root of another layout fails at the first ID that layout lacks.
     */
    @NonNull
    public static ActivityCourseLiveLandBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: every break jumps past the return to the error path below. The end of the
        // block is never reached normally, because its last statement returns.
        missingId: {
            // id is set before each lookup, so that a break leaves it holding the ID of the view
            // that was not found, and the error path reads it after the block.
            id = R.id.d_web_kejian;
            // findChildViewById returns null when no view beneath rootView has the ID. Its generic
            // result is cast to the declared type at this assignment, so a view of the wrong class
            // under the right ID throws ClassCastException here instead of taking the missingId
            // path.
            CustomTWebView dWebKejian = ViewBindings.findChildViewById(rootView, id);
            if (dWebKejian == null) {
                break missingId;
            }

            // Each later check repeats the same three steps: set id, look up the view, break on
            // null. Adding a required view means adding one such step and a matching constructor
            // parameter and field.
            id = R.id.drag_layout_course_voice_call;
            CourseVoiceCallDragLayout dragLayoutCourseVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (dragLayoutCourseVoiceCall == null) {
                break missingId;
            }

            id = R.id.dynamic_watermark;
            DynamicWatermarkView dynamicWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dynamicWatermark == null) {
                break missingId;
            }

            id = R.id.gesture_view;
            GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.iv_camera_switch;
            ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraSwitch == null) {
                break missingId;
            }

            id = R.id.iv_restart_left_icon;
            ImageView ivRestartLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRestartLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_image;
            GlideImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoImage == null) {
                break missingId;
            }

            id = R.id.ll_camera_close_placeholder;
            LinearLayout llCameraClosePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llCameraClosePlaceholder == null) {
                break missingId;
            }

            id = R.id.ll_camera_switch;
            LinearLayout llCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llCameraSwitch == null) {
                break missingId;
            }

            // The chat-mode container; its label is the separate tvChatMode, looked up near the
            // end.
            id = R.id.ll_chat_mode;
            LinearLayout llChatMode = ViewBindings.findChildViewById(rootView, id);
            if (llChatMode == null) {
                break missingId;
            }

            id = R.id.ll_close_kejian;
            LinearLayout llCloseKejian = ViewBindings.findChildViewById(rootView, id);
            if (llCloseKejian == null) {
                break missingId;
            }

            id = R.id.ll_connection;
            LinearLayout llConnection = ViewBindings.findChildViewById(rootView, id);
            if (llConnection == null) {
                break missingId;
            }

            id = R.id.ll_connection_camera_permissions;
            LinearLayout llConnectionCameraPermissions = ViewBindings.findChildViewById(rootView, id);
            if (llConnectionCameraPermissions == null) {
                break missingId;
            }

            id = R.id.ll_exit_live;
            LinearLayout llExitLive = ViewBindings.findChildViewById(rootView, id);
            if (llExitLive == null) {
                break missingId;
            }

            id = R.id.ll_fast_reply;
            LinearLayout llFastReply = ViewBindings.findChildViewById(rootView, id);
            if (llFastReply == null) {
                break missingId;
            }

            // Fetched as a plain View because only the binding built from it is kept, so its
            // concrete layout class does not matter here.
            id = R.id.ll_live_control;
            View llLiveControl = ViewBindings.findChildViewById(rootView, id);
            // A null here breaks out with id set to R.id.ll_live_control before the nested bind is
            // ever called.
            if (llLiveControl == null) {
                break missingId;
            }
            // Delegates to the nested class's bind to resolve the views inside this child. Nothing
            // here catches exceptions, so anything it throws leaves this method directly rather
            // than through the missingId path.
            LayoutCoursePlayerControlLiveLandBinding binding_llLiveControl =
                    LayoutCoursePlayerControlLiveLandBinding.bind(llLiveControl);

            id = R.id.ll_live_stop;
            LinearLayout llLiveStop = ViewBindings.findChildViewById(rootView, id);
            if (llLiveStop == null) {
                break missingId;
            }

            id = R.id.ll_online_student_num;
            LinearLayout llOnlineStudentNum = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineStudentNum == null) {
                break missingId;
            }

            id = R.id.ll_parent_anti_view;
            LinearLayout llParentAntiView = ViewBindings.findChildViewById(rootView, id);
            if (llParentAntiView == null) {
                break missingId;
            }

            id = R.id.ll_parent_connection;
            LinearLayout llParentConnection = ViewBindings.findChildViewById(rootView, id);
            if (llParentConnection == null) {
                break missingId;
            }

            id = R.id.ll_parent_connection_fold;
            LinearLayout llParentConnectionFold = ViewBindings.findChildViewById(rootView, id);
            if (llParentConnectionFold == null) {
                break missingId;
            }

            // The three restart IDs are checked in the order ll_restart, ll_restart_btn,
            // ll_restart_exit. If all three are missing, the reported ID is ll_restart.
            id = R.id.ll_restart;
            LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
            if (llRestart == null) {
                break missingId;
            }

            id = R.id.ll_restart_btn;
            LinearLayout llRestartBtn = ViewBindings.findChildViewById(rootView, id);
            if (llRestartBtn == null) {
                break missingId;
            }

            id = R.id.ll_restart_exit;
            LinearLayout llRestartExit = ViewBindings.findChildViewById(rootView, id);
            if (llRestartExit == null) {
                break missingId;
            }

            id = R.id.ll_scroll_new_msg;
            LinearLayout llScrollNewMsg = ViewBindings.findChildViewById(rootView, id);
            if (llScrollNewMsg == null) {
                break missingId;
            }

            id = R.id.ll_voice_call_switch_text;
            LinearLayout llVoiceCallSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceCallSwitchText == null) {
                break missingId;
            }

            id = R.id.ll_zoom_in;
            LinearLayout llZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (llZoomIn == null) {
                break missingId;
            }

            // Zoom in is checked before zoom out, so a layout missing only ll_zoom_out fails here
            // with a message naming ll_zoom_out.
            id = R.id.ll_zoom_out;
            LinearLayout llZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (llZoomOut == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // The two player views are checked in this order, so if both are absent the reported
            // ID is player_dan_ma_anti_view, not player_dan_ma_ku_view.
            id = R.id.player_dan_ma_anti_view;
            PlayerDanAntiView playerDanMaAntiView = ViewBindings.findChildViewById(rootView, id);
            if (playerDanMaAntiView == null) {
                break missingId;
            }

            id = R.id.player_dan_ma_ku_view;
            PlayerDanmakuView playerDanMaKuView = ViewBindings.findChildViewById(rootView, id);
            if (playerDanMaKuView == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // Two RecyclerViews are found here. Only the references are taken: no adapter or
            // layout manager is set, so the caller must configure both.
            id = R.id.rc_course_chat;
            RecyclerView rcCourseChat = ViewBindings.findChildViewById(rootView, id);
            if (rcCourseChat == null) {
                break missingId;
            }

            id = R.id.rc_fast_reply;
            RecyclerView rcFastReply = ViewBindings.findChildViewById(rootView, id);
            if (rcFastReply == null) {
                break missingId;
            }

            // The RelativeLayout group follows the same rule as the rest. Any of these IDs missing
            // in a layout variant makes bind throw rather than leave the field null, which is why
            // every field can be @NonNull.
            id = R.id.rl_camera;
            RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_parent_all_control;
            RelativeLayout rlParentAllControl = ViewBindings.findChildViewById(rootView, id);
            if (rlParentAllControl == null) {
                break missingId;
            }

            id = R.id.rl_parent_chat;
            RelativeLayout rlParentChat = ViewBindings.findChildViewById(rootView, id);
            if (rlParentChat == null) {
                break missingId;
            }

            id = R.id.rl_right_function_area;
            RelativeLayout rlRightFunctionArea = ViewBindings.findChildViewById(rootView, id);
            if (rlRightFunctionArea == null) {
                break missingId;
            }

            id = R.id.rl_tab_chat;
            RelativeLayout rlTabChat = ViewBindings.findChildViewById(rootView, id);
            if (rlTabChat == null) {
                break missingId;
            }

            id = R.id.rl_web_kejian;
            RelativeLayout rlWebKejian = ViewBindings.findChildViewById(rootView, id);
            if (rlWebKejian == null) {
                break missingId;
            }

            // The SmartRefreshLayout and MultipleStatusView references are taken as found; any
            // refresh or status setup is up to whoever holds the binding.
            id = R.id.smart_course_chat;
            SmartRefreshLayout smartCourseChat = ViewBindings.findChildViewById(rootView, id);
            if (smartCourseChat == null) {
                break missingId;
            }

            id = R.id.status_view_chat_room;
            MultipleStatusView statusViewChatRoom = ViewBindings.findChildViewById(rootView, id);
            if (statusViewChatRoom == null) {
                break missingId;
            }

            // A plain SurfaceView; the binding only stores it and does not register for its
            // surface callbacks.
            id = R.id.surface_video_play;
            SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (surfaceVideoPlay == null) {
                break missingId;
            }

            // A TextSwitcher needs its view factory set before text is shown, and nothing here
            // sets one.
            id = R.id.text_switcher_voice_call;
            TextSwitcher textSwitcherVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcherVoiceCall == null) {
                break missingId;
            }

            id = R.id.tv_chat_mode;
            TextView tvChatMode = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMode == null) {
                break missingId;
            }

            id = R.id.tv_exit_live;
            TextView tvExitLive = ViewBindings.findChildViewById(rootView, id);
            if (tvExitLive == null) {
                break missingId;
            }

            id = R.id.tv_input_msg;
            TextView tvInputMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvInputMsg == null) {
                break missingId;
            }

            id = R.id.tv_online_student_num;
            TextView tvOnlineStudentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStudentNum == null) {
                break missingId;
            }

            id = R.id.tv_player_loading_progress;
            TextView tvPlayerLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerLoadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_restart;
            TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tv_restart_info;
            TextView tvRestartInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRestartInfo == null) {
                break missingId;
            }

            id = R.id.tv_tab_chat;
            TextView tvTabChat = ViewBindings.findChildViewById(rootView, id);
            if (tvTabChat == null) {
                break missingId;
            }

            // Last check. Control reaches the constructor call only if tv_video_title and every
            // earlier ID were found.
            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with binding_llLiveControl
            // placed where the nested binding is expected. The RelativeLayout cast of rootView is
            // the last point where bind can fail.
            return new ActivityCourseLiveLandBinding((RelativeLayout) rootView, dWebKejian,
                    dragLayoutCourseVoiceCall, dynamicWatermark, gestureView, ivCameraSwitch,
                    ivRestartLeftIcon, ivVideoImage, llCameraClosePlaceholder, llCameraSwitch,
                    llChatMode, llCloseKejian, llConnection, llConnectionCameraPermissions,
                    llExitLive, llFastReply, binding_llLiveControl, llLiveStop, llOnlineStudentNum,
                    llParentAntiView, llParentConnection, llParentConnectionFold, llRestart,
                    llRestartBtn, llRestartExit, llScrollNewMsg, llVoiceCallSwitchText, llZoomIn,
                    llZoomOut, pbLoading, playerDanMaAntiView, playerDanMaKuView, previewView,
                    rcCourseChat, rcFastReply, rlCamera, rlParentAllControl, rlParentChat,
                    rlRightFunctionArea, rlTabChat, rlWebKejian, smartCourseChat, statusViewChatRoom,
                    surfaceVideoPlay, textSwitcherVoiceCall, tvChatMode, tvExitLive, tvInputMsg,
                    tvOnlineStudentNum, tvPlayerLoadingProgress, tvRestart, tvRestartInfo, tvTabChat,
                    tvVideoTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and this cannot be skipped because the numeric value alone says nothing
        // useful. For example, a missing ll_zoom_out yields a name ending in id/ll_zoom_out.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, to keep the @NonNull return. concat prepends the fixed
        // text, so each failure gives one message naming one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
