/*
 * Binds the views of the activity_volc_engine_rtc_room layout to typed final fields, so screen
 * code can reach 54 child views plus the root without doing its own id lookups. Data flows one
 * way. inflate turns the layout into a view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required id in a fixed order and, only if all are found, passes
 * them to the private constructor. bind can also be called on a tree inflated elsewhere. Nothing
 * is shared or changed after construction; an instance only holds the references it was built
 * with.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.herewhite.sdk.WhiteboardView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.view.BoardPageControlBar;
import com.jalsafen.studentapp.ui.oneforone.view.BoardToolBar;
import com.jalsafen.studentapp.ui.oneforone.view.ColorPanel;
import com.jalsafen.studentapp.ui.oneforone.view.InterceptableConstraintLayout;

/**
 * Instances exist only through bind, because the constructor is private. A caller that gets one
 * may treat every public field as non-null, since bind throws before construction if any required
 * view is absent.
 */
public final class ActivityVolcEngineRtcRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires. It is the same
   * view passed to bind, cast to ConstraintLayout, so a layout whose root is another type fails
   * inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the whiteboard view class from the com.herewhite.sdk library, so that library's own
   * methods can be called on it without a cast.
   */
  @NonNull
  public final WhiteboardView agoraWhiteboardView;

  @NonNull
  public final BoardPageControlBar boardPageControlBar;

  @NonNull
  public final BoardToolBar boardToolbar;

  @NonNull
  public final CardView cardStudentVideo;

  @NonNull
  public final CardView cardTeacherVideo;

  @NonNull
  public final CardView cardWhiteboard;

  @NonNull
  public final ColorPanel colorPanel;

  @NonNull
  public final FrameLayout flRemoteScreenShare;

  @NonNull
  public final FrameLayout flStudentVideo;

  @NonNull
  public final FrameLayout flTeacherVideo;

  @NonNull
  public final FrameLayout flWhiteboardContainer;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNetworkStatus;

  @NonNull
  public final ImageView ivRoomSettings;

  @NonNull
  public final ImageView ivStudentBrushToggle;

  @NonNull
  public final ImageView ivStudentMicStatus;

  @NonNull
  public final ImageView ivStudentPptToggle;

  @NonNull
  public final ImageView ivStudentVideoMore;

  @NonNull
  public final ImageView ivTeacherMicStatus;

  @NonNull
  public final LinearLayout llAgoraWhiteboardLoading;

  /**
   * Despite its ll prefix this field is a ConstraintLayout, matching the type bind assigns it to;
   * code using it must treat it as a ConstraintLayout, not a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llExitClass;

  @NonNull
  public final LinearLayout llLocalScreenShareIndicator;

  @NonNull
  public final LinearLayout llParentCardWhiteboard;

  @NonNull
  public final LinearLayout llRoomTopBar;

  @NonNull
  public final LinearLayout llStudentCameraOff;

  @NonNull
  public final LinearLayout llStudentMicVolume;

  @NonNull
  public final LinearLayout llStudentNotJoined;

  @NonNull
  public final LinearLayout llStudentStatusBar;

  @NonNull
  public final LinearLayout llTeacherCameraOff;

  @NonNull
  public final LinearLayout llTeacherMicVolume;

  @NonNull
  public final LinearLayout llTeacherNotJoined;

  @NonNull
  public final LinearLayout llTeacherStatusBar;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llVideoSlots;

  @NonNull
  public final LinearLayout llWindowShare;

  @NonNull
  public final CardView teachingToolsPanel;

  @NonNull
  public final TextView tvCloseScreenShare;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * The student's five mic volume bars are separate plain View fields numbered 1 to 5 rather than
   * an array, so code that updates them must address each field by name.
   */
  @NonNull
  public final View vStudentMicVolumeBar1;

  @NonNull
  public final View vStudentMicVolumeBar2;

  @NonNull
  public final View vStudentMicVolumeBar3;

  @NonNull
  public final View vStudentMicVolumeBar4;

  @NonNull
  public final View vStudentMicVolumeBar5;

  /**
   * Same five-field pattern as the student bars, for the teacher side.
   */
  @NonNull
  public final View vTeacherMicVolumeBar1;

  @NonNull
  public final View vTeacherMicVolumeBar2;

  @NonNull
  public final View vTeacherMicVolumeBar3;

  @NonNull
  public final View vTeacherMicVolumeBar4;

  @NonNull
  public final View vTeacherMicVolumeBar5;

  /**
   * Typed as the project's InterceptableConstraintLayout, so its own methods are reachable without
   * a cast. bind checks it last, so it is reported missing only when every other required view was
   * found.
   */
  @NonNull
  public final InterceptableConstraintLayout whiteboardGroup;

  private ActivityVolcEngineRtcRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhiteboardView agoraWhiteboardView, @NonNull BoardPageControlBar boardPageControlBar,
      @NonNull BoardToolBar boardToolbar, @NonNull CardView cardStudentVideo,
      @NonNull CardView cardTeacherVideo, @NonNull CardView cardWhiteboard,
      @NonNull ColorPanel colorPanel, @NonNull FrameLayout flRemoteScreenShare,
      @NonNull FrameLayout flStudentVideo, @NonNull FrameLayout flTeacherVideo,
      @NonNull FrameLayout flWhiteboardContainer, @NonNull ImageView ivCamera,
      @NonNull ImageView ivMic, @NonNull ImageView ivNetworkStatus,
      @NonNull ImageView ivRoomSettings, @NonNull ImageView ivStudentBrushToggle,
      @NonNull ImageView ivStudentMicStatus, @NonNull ImageView ivStudentPptToggle,
      @NonNull ImageView ivStudentVideoMore, @NonNull ImageView ivTeacherMicStatus,
      @NonNull LinearLayout llAgoraWhiteboardLoading, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llExitClass, @NonNull LinearLayout llLocalScreenShareIndicator,
      @NonNull LinearLayout llParentCardWhiteboard, @NonNull LinearLayout llRoomTopBar,
      @NonNull LinearLayout llStudentCameraOff, @NonNull LinearLayout llStudentMicVolume,
      @NonNull LinearLayout llStudentNotJoined, @NonNull LinearLayout llStudentStatusBar,
      @NonNull LinearLayout llTeacherCameraOff, @NonNull LinearLayout llTeacherMicVolume,
      @NonNull LinearLayout llTeacherNotJoined, @NonNull LinearLayout llTeacherStatusBar,
      @NonNull LinearLayout llTimer, @NonNull LinearLayout llVideoSlots,
      @NonNull LinearLayout llWindowShare, @NonNull CardView teachingToolsPanel,
      @NonNull TextView tvCloseScreenShare, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvStudentName, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull View vStudentMicVolumeBar1, @NonNull View vStudentMicVolumeBar2,
      @NonNull View vStudentMicVolumeBar3, @NonNull View vStudentMicVolumeBar4,
      @NonNull View vStudentMicVolumeBar5, @NonNull View vTeacherMicVolumeBar1,
      @NonNull View vTeacherMicVolumeBar2, @NonNull View vTeacherMicVolumeBar3,
      @NonNull View vTeacherMicVolumeBar4, @NonNull View vTeacherMicVolumeBar5,
      @NonNull InterceptableConstraintLayout whiteboardGroup) {
    // Plain assignments with no checks or copies, so each field refers to the very view object
    // found in the tree.
    this.rootView = rootView;
    this.agoraWhiteboardView = agoraWhiteboardView;
    this.boardPageControlBar = boardPageControlBar;
    this.boardToolbar = boardToolbar;
    this.cardStudentVideo = cardStudentVideo;
    this.cardTeacherVideo = cardTeacherVideo;
    this.cardWhiteboard = cardWhiteboard;
    this.colorPanel = colorPanel;
    this.flRemoteScreenShare = flRemoteScreenShare;
    this.flStudentVideo = flStudentVideo;
    this.flTeacherVideo = flTeacherVideo;
    this.flWhiteboardContainer = flWhiteboardContainer;
    this.ivCamera = ivCamera;
    this.ivMic = ivMic;
    this.ivNetworkStatus = ivNetworkStatus;
    this.ivRoomSettings = ivRoomSettings;
    this.ivStudentBrushToggle = ivStudentBrushToggle;
    this.ivStudentMicStatus = ivStudentMicStatus;
    this.ivStudentPptToggle = ivStudentPptToggle;
    this.ivStudentVideoMore = ivStudentVideoMore;
    this.ivTeacherMicStatus = ivTeacherMicStatus;
    this.llAgoraWhiteboardLoading = llAgoraWhiteboardLoading;
    this.llContent = llContent;
    this.llExitClass = llExitClass;
    this.llLocalScreenShareIndicator = llLocalScreenShareIndicator;
    this.llParentCardWhiteboard = llParentCardWhiteboard;
    this.llRoomTopBar = llRoomTopBar;
    this.llStudentCameraOff = llStudentCameraOff;
    this.llStudentMicVolume = llStudentMicVolume;
    this.llStudentNotJoined = llStudentNotJoined;
    this.llStudentStatusBar = llStudentStatusBar;
    this.llTeacherCameraOff = llTeacherCameraOff;
    this.llTeacherMicVolume = llTeacherMicVolume;
    this.llTeacherNotJoined = llTeacherNotJoined;
    this.llTeacherStatusBar = llTeacherStatusBar;
    this.llTimer = llTimer;
    this.llVideoSlots = llVideoSlots;
    this.llWindowShare = llWindowShare;
    this.teachingToolsPanel = teachingToolsPanel;
    this.tvCloseScreenShare = tvCloseScreenShare;
    this.tvRoomTitle = tvRoomTitle;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.vStudentMicVolumeBar1 = vStudentMicVolumeBar1;
    this.vStudentMicVolumeBar2 = vStudentMicVolumeBar2;
    this.vStudentMicVolumeBar3 = vStudentMicVolumeBar3;
    this.vStudentMicVolumeBar4 = vStudentMicVolumeBar4;
    this.vStudentMicVolumeBar5 = vStudentMicVolumeBar5;
    this.vTeacherMicVolumeBar1 = vTeacherMicVolumeBar1;
    this.vTeacherMicVolumeBar2 = vTeacherMicVolumeBar2;
    this.vTeacherMicVolumeBar3 = vTeacherMicVolumeBar3;
    this.vTeacherMicVolumeBar4 = vTeacherMicVolumeBar4;
    this.vTeacherMicVolumeBar5 = vTeacherMicVolumeBar5;
    this.whiteboardGroup = whiteboardGroup;
  }

  /**
   * Returns the view bind received, the top of the tree; every other field is a descendant of it,
   * found by searching below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the layout_ attributes on the layout's
   * root have no parent to be resolved against.
   */
  @NonNull
  public static ActivityVolcEngineRtcRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the three-argument form instead when the eventual parent is known, so the root's layout
    // params can be built for it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityVolcEngineRtcRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. LayoutInflater returns
    // the parent instead of the new root when it attaches itself, and bind needs the layout's own
    // root. Passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_volc_engine_rtc_room, parent, false);
    // Attaching is done by hand after inflation, so the parent gains the new root as its last
    // child while the local root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding the required ids, whether produced
   * by inflate or inflated elsewhere. It builds a new binding on each call and keeps no cache.
   */
  @NonNull
  public static ActivityVolcEngineRtcRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below. id is reassigned before each lookup so that at the jump it still names the view that
    // failed.
    missingId: {
      // Lookups run in a fixed order that decides what is reported. If both iv_mic and tv_time are
      // absent, the check for iv_mic comes first, so only iv_mic appears in the error.
      id = R.id.agora_whiteboard_view;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared local type on assignment. A view with the right id but an unrelated class
      // throws ClassCastException here rather than reaching the missing-view error.
      WhiteboardView agoraWhiteboardView = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardView == null) {
        break missingId;
      }

      id = R.id.board_page_control_bar;
      BoardPageControlBar boardPageControlBar = ViewBindings.findChildViewById(rootView, id);
      if (boardPageControlBar == null) {
        break missingId;
      }

      id = R.id.board_toolbar;
      BoardToolBar boardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boardToolbar == null) {
        break missingId;
      }

      id = R.id.card_student_video;
      CardView cardStudentVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardStudentVideo == null) {
        break missingId;
      }

      id = R.id.card_teacher_video;
      CardView cardTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherVideo == null) {
        break missingId;
      }

      id = R.id.card_whiteboard;
      CardView cardWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (cardWhiteboard == null) {
        break missingId;
      }

      id = R.id.color_panel;
      ColorPanel colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.fl_remote_screen_share;
      FrameLayout flRemoteScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (flRemoteScreenShare == null) {
        break missingId;
      }

      id = R.id.fl_student_video;
      FrameLayout flStudentVideo = ViewBindings.findChildViewById(rootView, id);
      if (flStudentVideo == null) {
        break missingId;
      }

      id = R.id.fl_teacher_video;
      FrameLayout flTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (flTeacherVideo == null) {
        break missingId;
      }

      id = R.id.fl_whiteboard_container;
      FrameLayout flWhiteboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWhiteboardContainer == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_network_status;
      ImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      id = R.id.iv_room_settings;
      ImageView ivRoomSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSettings == null) {
        break missingId;
      }

      id = R.id.iv_student_brush_toggle;
      ImageView ivStudentBrushToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentBrushToggle == null) {
        break missingId;
      }

      id = R.id.iv_student_mic_status;
      ImageView ivStudentMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentMicStatus == null) {
        break missingId;
      }

      id = R.id.iv_student_ppt_toggle;
      ImageView ivStudentPptToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentPptToggle == null) {
        break missingId;
      }

      id = R.id.iv_student_video_more;
      ImageView ivStudentVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentVideoMore == null) {
        break missingId;
      }

      id = R.id.iv_teacher_mic_status;
      ImageView ivTeacherMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherMicStatus == null) {
        break missingId;
      }

      id = R.id.ll_agora_whiteboard_loading;
      LinearLayout llAgoraWhiteboardLoading = ViewBindings.findChildViewById(rootView, id);
      if (llAgoraWhiteboardLoading == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the view with id ll_content must be one, or a
      // subclass, for this assignment to succeed.
      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_exit_class;
      LinearLayout llExitClass = ViewBindings.findChildViewById(rootView, id);
      if (llExitClass == null) {
        break missingId;
      }

      id = R.id.ll_local_screen_share_indicator;
      LinearLayout llLocalScreenShareIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llLocalScreenShareIndicator == null) {
        break missingId;
      }

      id = R.id.ll_parent_card_whiteboard;
      LinearLayout llParentCardWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (llParentCardWhiteboard == null) {
        break missingId;
      }

      id = R.id.ll_room_top_bar;
      LinearLayout llRoomTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTopBar == null) {
        break missingId;
      }

      id = R.id.ll_student_camera_off;
      LinearLayout llStudentCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (llStudentCameraOff == null) {
        break missingId;
      }

      id = R.id.ll_student_mic_volume;
      LinearLayout llStudentMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (llStudentMicVolume == null) {
        break missingId;
      }

      id = R.id.ll_student_not_joined;
      LinearLayout llStudentNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNotJoined == null) {
        break missingId;
      }

      id = R.id.ll_student_status_bar;
      LinearLayout llStudentStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (llStudentStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_teacher_camera_off;
      LinearLayout llTeacherCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherCameraOff == null) {
        break missingId;
      }

      id = R.id.ll_teacher_mic_volume;
      LinearLayout llTeacherMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMicVolume == null) {
        break missingId;
      }

      id = R.id.ll_teacher_not_joined;
      LinearLayout llTeacherNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherNotJoined == null) {
        break missingId;
      }

      id = R.id.ll_teacher_status_bar;
      LinearLayout llTeacherStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_video_slots;
      LinearLayout llVideoSlots = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSlots == null) {
        break missingId;
      }

      id = R.id.ll_window_share;
      LinearLayout llWindowShare = ViewBindings.findChildViewById(rootView, id);
      if (llWindowShare == null) {
        break missingId;
      }

      id = R.id.teaching_tools_panel;
      CardView teachingToolsPanel = ViewBindings.findChildViewById(rootView, id);
      if (teachingToolsPanel == null) {
        break missingId;
      }

      id = R.id.tv_close_screen_share;
      TextView tvCloseScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseScreenShare == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Each of the five student bars is checked separately; one absent bar fails the whole bind
      // even if the other four exist.
      id = R.id.v_student_mic_volume_bar_1;
      View vStudentMicVolumeBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vStudentMicVolumeBar1 == null) {
        break missingId;
      }

      id = R.id.v_student_mic_volume_bar_2;
      View vStudentMicVolumeBar2 = ViewBindings.findChildViewById(rootView, id);
      if (vStudentMicVolumeBar2 == null) {
        break missingId;
      }

      id = R.id.v_student_mic_volume_bar_3;
      View vStudentMicVolumeBar3 = ViewBindings.findChildViewById(rootView, id);
      if (vStudentMicVolumeBar3 == null) {
        break missingId;
      }

      id = R.id.v_student_mic_volume_bar_4;
      View vStudentMicVolumeBar4 = ViewBindings.findChildViewById(rootView, id);
      if (vStudentMicVolumeBar4 == null) {
        break missingId;
      }

      id = R.id.v_student_mic_volume_bar_5;
      View vStudentMicVolumeBar5 = ViewBindings.findChildViewById(rootView, id);
      if (vStudentMicVolumeBar5 == null) {
        break missingId;
      }

      id = R.id.v_teacher_mic_volume_bar_1;
      View vTeacherMicVolumeBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherMicVolumeBar1 == null) {
        break missingId;
      }

      id = R.id.v_teacher_mic_volume_bar_2;
      View vTeacherMicVolumeBar2 = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherMicVolumeBar2 == null) {
        break missingId;
      }

      id = R.id.v_teacher_mic_volume_bar_3;
      View vTeacherMicVolumeBar3 = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherMicVolumeBar3 == null) {
        break missingId;
      }

      id = R.id.v_teacher_mic_volume_bar_4;
      View vTeacherMicVolumeBar4 = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherMicVolumeBar4 == null) {
        break missingId;
      }

      id = R.id.v_teacher_mic_volume_bar_5;
      View vTeacherMicVolumeBar5 = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherMicVolumeBar5 == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 54 views were found.
      id = R.id.whiteboard_group;
      InterceptableConstraintLayout whiteboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardGroup == null) {
        break missingId;
      }

      // The root cast is made only here, after all lookups. A root of another type therefore
      // throws ClassCastException instead of the missing-view error, and only once every child id
      // has been found.
      return new ActivityVolcEngineRtcRoomBinding((ConstraintLayout) rootView,
          agoraWhiteboardView, boardPageControlBar, boardToolbar, cardStudentVideo, cardTeacherVideo,
          cardWhiteboard, colorPanel, flRemoteScreenShare, flStudentVideo, flTeacherVideo,
          flWhiteboardContainer, ivCamera, ivMic, ivNetworkStatus, ivRoomSettings,
          ivStudentBrushToggle, ivStudentMicStatus, ivStudentPptToggle, ivStudentVideoMore,
          ivTeacherMicStatus, llAgoraWhiteboardLoading, llContent, llExitClass,
          llLocalScreenShareIndicator, llParentCardWhiteboard, llRoomTopBar, llStudentCameraOff,
          llStudentMicVolume, llStudentNotJoined, llStudentStatusBar, llTeacherCameraOff,
          llTeacherMicVolume, llTeacherNotJoined, llTeacherStatusBar, llTimer, llVideoSlots,
          llWindowShare, teachingToolsPanel, tvCloseScreenShare, tvRoomTitle, tvStudentName,
          tvTeacherName, tvTime, vStudentMicVolumeBar1, vStudentMicVolumeBar2, vStudentMicVolumeBar3,
          vStudentMicVolumeBar4, vStudentMicVolumeBar5, vTeacherMicVolumeBar1, vTeacherMicVolumeBar2,
          vTeacherMicVolumeBar3, vTeacherMicVolumeBar4, vTeacherMicVolumeBar5, whiteboardGroup);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // such as com.jalsafen.studentapp:id/tv_time, which is readable in a crash log where a raw int
    // is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning null, so no caller ever holds a binding with absent views.
    // For the example above, the message would end in id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
