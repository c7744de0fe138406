/*
 * Holds typed references to the views of the activity_course_play layout so callers do not have to
 * look each view up by id. Both inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind finds each required child by id in a fixed order, then either builds
 * the object through the private constructor or throws an exception naming the first id it could
 * not find. Two children, ll_live_control and ll_video_control, are wrapped in their own binding
 * objects rather than stored as plain views. The object keeps no state beyond these final
 * references, so it is only meaningful for the one view tree it was built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.CourseAskDragLayout;
import com.jalsafen.studentapp.widget.CourseVoiceCallDragLayout;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.DynamicWatermarkView;
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.jalsafen.studentapp.widget.PlayerDanAntiView;
import com.jalsafen.studentapp.widget.PlayerDanmakuView;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;
import com.sunfusheng.GlideImageView;

/**
 * Every public field is final and set once by the constructor, so a binding never points at
 * different views later. If the layout is inflated again, a new binding has to be made with bind
 * or inflate; an old instance keeps referring to the old tree.
 */
public final class ActivityCoursePlayBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is exposed through getRoot, which lets the
   * ViewBinding interface hand it out as a View while callers of this class still see a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in the same alphabetical order in which bind searches their ids. That
   * shared order is what keeps the constructor parameters, the assignments and the argument list
   * in bind easy to line up when a view is added or removed.
   */
  @NonNull
  public final CustomTWebView dWebKejian;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final CourseAskDragLayout dragLayoutCourseAsk;

  @NonNull
  public final CourseVoiceCallDragLayout dragLayoutCourseVoiceCall;

  @NonNull
  public final DynamicWatermarkView dynamicWatermark;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final GlideImageView ivIconVideoMark1;

  @NonNull
  public final GlideImageView ivIconVideoMark2;

  @NonNull
  public final ImageView ivRestartLeftIcon;

  @NonNull
  public final GlideImageView ivVideoImage;

  @NonNull
  public final LinearLayout llChatMode;

  @NonNull
  public final LinearLayout llCloseKejian;

  /**
   * The seven tab names Attach, Chapter, Chat, Doubt, Hdapp, Notes and VodChat each appear in
   * three groups of fields: an ll container here, a tv label further down and a view field near
   * the end. Adding or removing a tab means changing all three groups, the constructor and both
   * places in bind.
   */
  @NonNull
  public final LinearLayout llCourseTabAttach;

  @NonNull
  public final LinearLayout llCourseTabChapter;

  @NonNull
  public final LinearLayout llCourseTabChat;

  @NonNull
  public final LinearLayout llCourseTabDoubt;

  @NonNull
  public final LinearLayout llCourseTabHdapp;

  @NonNull
  public final LinearLayout llCourseTabNotes;

  @NonNull
  public final LinearLayout llCourseTabVodChat;

  @NonNull
  public final LinearLayout llEyeMode;

  /**
   * This is not a plain view. bind finds the view with id ll_live_control and wraps it with
   * LayoutPlayerControlLiveBinding.bind, so the children of that included layout are reached
   * through this object.
   */
  @NonNull
  public final LayoutPlayerControlLiveBinding llLiveControl;

  @NonNull
  public final LinearLayout llLiveStop;

  @NonNull
  public final LinearLayout llParentAntiView;

  @NonNull
  public final LinearLayout llParentContentVideoMark;

  @NonNull
  public final LinearLayout llParentSpeedSet;

  @NonNull
  public final LinearLayout llParentVideoMoreSetting;

  @NonNull
  public final LinearLayout llPlayerLongPressSpeedHint;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llRestartBtn;

  @NonNull
  public final LinearLayout llRestartExit;

  @NonNull
  public final LinearLayout llTopStatusBarBg;

  /**
   * Same arrangement as llLiveControl: the view with id ll_video_control is wrapped by
   * LayoutPlayerControlVideoBinding.bind, and this field holds that wrapper object rather than the
   * raw view.
   */
  @NonNull
  public final LayoutPlayerControlVideoBinding llVideoControl;

  @NonNull
  public final LinearLayout llVideoMarkCustom;

  @NonNull
  public final LinearLayout llVideoMarkImport;

  @NonNull
  public final LinearLayout llVideoMarkNotUnderstand;

  @NonNull
  public final LinearLayout llVideoMineMark;

  @NonNull
  public final LinearLayout llVideoSpeed;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PlayerDanAntiView playerDanMaAntiView;

  @NonNull
  public final PlayerDanmakuView playerDanMaKuView;

  @NonNull
  public final RecyclerView rcVideoMark;

  @NonNull
  public final RelativeLayout rlParentAddMark;

  @NonNull
  public final RelativeLayout rlParentAllControl;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final RelativeLayout rlParentVideoMark;

  @NonNull
  public final RelativeLayout rlWebKejian;

  @NonNull
  public final SmartRefreshLayout smartVideoMark;

  @NonNull
  public final MultipleStatusView statusViewVideoMark;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvChatMode;

  @NonNull
  public final TextView tvCourseTabAttach;

  @NonNull
  public final TextView tvCourseTabChapter;

  @NonNull
  public final TextView tvCourseTabChat;

  @NonNull
  public final TextView tvCourseTabDoubt;

  @NonNull
  public final TextView tvCourseTabHdapp;

  @NonNull
  public final TextView tvCourseTabNotes;

  @NonNull
  public final TextView tvCourseTabVodChat;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotalDuration;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvExitLive;

  @NonNull
  public final TextView tvEyeMode;

  @NonNull
  public final TextView tvPlayerLoadingProgress;

  @NonNull
  public final TextView tvPlayerSeekPreview;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRestartInfo;

  /**
   * Six TextViews follow, bound one per id from tv_speed_080 to tv_speed_200. Nothing in this
   * class relates them to each other beyond their being separate fields.
   */
  @NonNull
  public final TextView tvSpeed080;

  @NonNull
  public final TextView tvSpeed100;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed150;

  @NonNull
  public final TextView tvSpeed175;

  @NonNull
  public final TextView tvSpeed200;

  @NonNull
  public final TextView tvTextVideoMark1;

  @NonNull
  public final TextView tvTextVideoMark2;

  /**
   * Typed only as View, like the other view-prefixed fields and viewHover. bind therefore accepts
   * any view class under these ids: these lookups can fail only because a view is absent, never
   * with a cast error.
   */
  @NonNull
  public final View viewCourseTabAttach;

  @NonNull
  public final View viewCourseTabChapter;

  @NonNull
  public final View viewCourseTabChat;

  @NonNull
  public final View viewCourseTabDoubt;

  @NonNull
  public final View viewCourseTabHdapp;

  @NonNull
  public final View viewCourseTabNotes;

  @NonNull
  public final View viewCourseTabVodChat;

  @NonNull
  public final View viewHover;

  /**
   * Last field, and also the last id bind searches. A layout missing this view is reported only
   * when every earlier id was found.
   */
  @NonNull
  public final NoScrollViewPager vpCoursePlay;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are positional and many
   * neighbours share a type, such as runs of LinearLayout or TextView. Swapping two of them in the
   * call from bind would still compile and would silently bind a field to the wrong view, so the
   * parameter order must match the argument list in bind exactly.
   */
  private ActivityCoursePlayBinding(@NonNull RelativeLayout rootView, @NonNull CustomTWebView dWebKejian,
      @NonNull DragLayout dragLayout, @NonNull CourseAskDragLayout dragLayoutCourseAsk,
      @NonNull CourseVoiceCallDragLayout dragLayoutCourseVoiceCall,
      @NonNull DynamicWatermarkView dynamicWatermark, @NonNull GestureView gestureView,
      @NonNull GlideImageView ivIconVideoMark1, @NonNull GlideImageView ivIconVideoMark2,
      @NonNull ImageView ivRestartLeftIcon, @NonNull GlideImageView ivVideoImage,
      @NonNull LinearLayout llChatMode, @NonNull LinearLayout llCloseKejian,
      @NonNull LinearLayout llCourseTabAttach, @NonNull LinearLayout llCourseTabChapter,
      @NonNull LinearLayout llCourseTabChat, @NonNull LinearLayout llCourseTabDoubt,
      @NonNull LinearLayout llCourseTabHdapp, @NonNull LinearLayout llCourseTabNotes,
      @NonNull LinearLayout llCourseTabVodChat, @NonNull LinearLayout llEyeMode,
      @NonNull LayoutPlayerControlLiveBinding llLiveControl, @NonNull LinearLayout llLiveStop,
      @NonNull LinearLayout llParentAntiView, @NonNull LinearLayout llParentContentVideoMark,
      @NonNull LinearLayout llParentSpeedSet, @NonNull LinearLayout llParentVideoMoreSetting,
      @NonNull LinearLayout llPlayerLongPressSpeedHint, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llRestartBtn, @NonNull LinearLayout llRestartExit,
      @NonNull LinearLayout llTopStatusBarBg, @NonNull LayoutPlayerControlVideoBinding llVideoControl,
      @NonNull LinearLayout llVideoMarkCustom, @NonNull LinearLayout llVideoMarkImport,
      @NonNull LinearLayout llVideoMarkNotUnderstand, @NonNull LinearLayout llVideoMineMark,
      @NonNull LinearLayout llVideoSpeed, @NonNull ProgressBar pbLoading,
      @NonNull PlayerDanAntiView playerDanMaAntiView, @NonNull PlayerDanmakuView playerDanMaKuView,
      @NonNull RecyclerView rcVideoMark, @NonNull RelativeLayout rlParentAddMark,
      @NonNull RelativeLayout rlParentAllControl, @NonNull RelativeLayout rlParentPlayer,
      @NonNull RelativeLayout rlParentVideoMark, @NonNull RelativeLayout rlWebKejian,
      @NonNull SmartRefreshLayout smartVideoMark, @NonNull MultipleStatusView statusViewVideoMark,
      @NonNull SurfaceView surfaceVideoPlay, @NonNull TextView tvChatMode,
      @NonNull TextView tvCourseTabAttach, @NonNull TextView tvCourseTabChapter,
      @NonNull TextView tvCourseTabChat, @NonNull TextView tvCourseTabDoubt,
      @NonNull TextView tvCourseTabHdapp, @NonNull TextView tvCourseTabNotes,
      @NonNull TextView tvCourseTabVodChat, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseTotalDuration, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvExitLive, @NonNull TextView tvEyeMode,
      @NonNull TextView tvPlayerLoadingProgress, @NonNull TextView tvPlayerSeekPreview,
      @NonNull TextView tvRestart, @NonNull TextView tvRestartInfo, @NonNull TextView tvSpeed080,
      @NonNull TextView tvSpeed100, @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed150,
      @NonNull TextView tvSpeed175, @NonNull TextView tvSpeed200, @NonNull TextView tvTextVideoMark1,
      @NonNull TextView tvTextVideoMark2, @NonNull View viewCourseTabAttach,
      @NonNull View viewCourseTabChapter, @NonNull View viewCourseTabChat,
      @NonNull View viewCourseTabDoubt, @NonNull View viewCourseTabHdapp,
      @NonNull View viewCourseTabNotes, @NonNull View viewCourseTabVodChat, @NonNull View viewHover,
      @NonNull NoScrollViewPager vpCoursePlay) {
    // There are no null checks here. bind reaches this constructor only after every lookup has
    // returned a non-null view, and the @NonNull annotations on the fields rely on that.
    this.rootView = rootView;
    this.dWebKejian = dWebKejian;
    this.dragLayout = dragLayout;
    this.dragLayoutCourseAsk = dragLayoutCourseAsk;
    this.dragLayoutCourseVoiceCall = dragLayoutCourseVoiceCall;
    this.dynamicWatermark = dynamicWatermark;
    this.gestureView = gestureView;
    this.ivIconVideoMark1 = ivIconVideoMark1;
    this.ivIconVideoMark2 = ivIconVideoMark2;
    this.ivRestartLeftIcon = ivRestartLeftIcon;
    this.ivVideoImage = ivVideoImage;
    this.llChatMode = llChatMode;
    this.llCloseKejian = llCloseKejian;
    this.llCourseTabAttach = llCourseTabAttach;
    this.llCourseTabChapter = llCourseTabChapter;
    this.llCourseTabChat = llCourseTabChat;
    this.llCourseTabDoubt = llCourseTabDoubt;
    this.llCourseTabHdapp = llCourseTabHdapp;
    this.llCourseTabNotes = llCourseTabNotes;
    this.llCourseTabVodChat = llCourseTabVodChat;
    this.llEyeMode = llEyeMode;
    // Stores the wrapper binding built in bind, not the included view itself.
    this.llLiveControl = llLiveControl;
    this.llLiveStop = llLiveStop;
    this.llParentAntiView = llParentAntiView;
    this.llParentContentVideoMark = llParentContentVideoMark;
    this.llParentSpeedSet = llParentSpeedSet;
    this.llParentVideoMoreSetting = llParentVideoMoreSetting;
    this.llPlayerLongPressSpeedHint = llPlayerLongPressSpeedHint;
    this.llRestart = llRestart;
    this.llRestartBtn = llRestartBtn;
    this.llRestartExit = llRestartExit;
    this.llTopStatusBarBg = llTopStatusBarBg;
    // As with llLiveControl, this stores the wrapper binding for ll_video_control rather than the
    // view.
    this.llVideoControl = llVideoControl;
    this.llVideoMarkCustom = llVideoMarkCustom;
    this.llVideoMarkImport = llVideoMarkImport;
    this.llVideoMarkNotUnderstand = llVideoMarkNotUnderstand;
    this.llVideoMineMark = llVideoMineMark;
    this.llVideoSpeed = llVideoSpeed;
    this.pbLoading = pbLoading;
    this.playerDanMaAntiView = playerDanMaAntiView;
    this.playerDanMaKuView = playerDanMaKuView;
    this.rcVideoMark = rcVideoMark;
    this.rlParentAddMark = rlParentAddMark;
    this.rlParentAllControl = rlParentAllControl;
    this.rlParentPlayer = rlParentPlayer;
    this.rlParentVideoMark = rlParentVideoMark;
    this.rlWebKejian = rlWebKejian;
    this.smartVideoMark = smartVideoMark;
    this.statusViewVideoMark = statusViewVideoMark;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvChatMode = tvChatMode;
    this.tvCourseTabAttach = tvCourseTabAttach;
    this.tvCourseTabChapter = tvCourseTabChapter;
    this.tvCourseTabChat = tvCourseTabChat;
    this.tvCourseTabDoubt = tvCourseTabDoubt;
    this.tvCourseTabHdapp = tvCourseTabHdapp;
    this.tvCourseTabNotes = tvCourseTabNotes;
    this.tvCourseTabVodChat = tvCourseTabVodChat;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotalDuration = tvCourseTotalDuration;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvExitLive = tvExitLive;
    this.tvEyeMode = tvEyeMode;
    this.tvPlayerLoadingProgress = tvPlayerLoadingProgress;
    this.tvPlayerSeekPreview = tvPlayerSeekPreview;
    this.tvRestart = tvRestart;
    this.tvRestartInfo = tvRestartInfo;
    this.tvSpeed080 = tvSpeed080;
    this.tvSpeed100 = tvSpeed100;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed150 = tvSpeed150;
    this.tvSpeed175 = tvSpeed175;
    this.tvSpeed200 = tvSpeed200;
    this.tvTextVideoMark1 = tvTextVideoMark1;
    this.tvTextVideoMark2 = tvTextVideoMark2;
    this.viewCourseTabAttach = viewCourseTabAttach;
    this.viewCourseTabChapter = viewCourseTabChapter;
    this.viewCourseTabChat = viewCourseTabChat;
    this.viewCourseTabDoubt = viewCourseTabDoubt;
    this.viewCourseTabHdapp = viewCourseTabHdapp;
    this.viewCourseTabNotes = viewCourseTabNotes;
    this.viewCourseTabVodChat = viewCourseTabVodChat;
    this.viewHover = viewHover;
    this.vpCoursePlay = vpCoursePlay;
  }

  /**
   * Returns the exact root passed to bind, already typed as RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case where the caller will place the root itself, for example with
   * setContentView. It delegates to the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no parent-derived layout params for the root.
    // Passing false keeps the other overload from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With a null parent and true, the call fails with a NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater uses parent only to build layout params for
    // the root and never attaches it. Attaching is done by hand below, so the root is added to the
    // parent at most once and only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    // Example: inflate(inflater, container, true) inflates the tree, adds root to container, then
    // binds it; the same call with false leaves container unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required id is missing, the exception leaves this method
    // while the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout, not only on trees made by
   * inflate. Each id is searched for under rootView, one at a time in a fixed order, and the first
   * absent view stops the search.
   */
  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The labeled block turns each failed lookup into a single break. Only a complete run reaches
    // the return inside the block; every break falls through to the error report after it.
    missingId: {
      // id is set before each lookup on purpose. When a break runs, id still holds the resource
      // that was not found, which is what the report after the block reads.
      id = R.id.d_web_kejian;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view that is present but of another class throws ClassCastException here
      // instead of reaching the null check.
      CustomTWebView dWebKejian = ViewBindings.findChildViewById(rootView, id);
      // Example: if drag_layout is absent but d_web_kejian is present, the next lookup sets id to
      // R.id.drag_layout, gets null and breaks. All later lookups are skipped, and the message
      // names drag_layout.
      if (dWebKejian == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.drag_layout_course_ask;
      // Same pattern for each of the custom layout types: the null check covers only absence, and
      // a view of the wrong class fails at the assignment.
      CourseAskDragLayout dragLayoutCourseAsk = ViewBindings.findChildViewById(rootView, id);
      if (dragLayoutCourseAsk == null) {
        break missingId;
      }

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

      id = R.id.iv_icon_video_mark_1;
      GlideImageView ivIconVideoMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideoMark1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_mark_2;
      GlideImageView ivIconVideoMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideoMark2 == null) {
        break missingId;
      }

      id = R.id.iv_restart_left_icon;
      // Plain ImageView here, while the neighbouring image fields are GlideImageView. A layout
      // that changes this view's class has to keep it assignable to ImageView, or the assignment
      // throws.
      ImageView ivRestartLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRestartLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      GlideImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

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

      // Start of the seven ll tab containers. Their order matches the tv and view tab groups
      // further down, all following alphabetical id order.
      id = R.id.ll_course_tab_attach;
      LinearLayout llCourseTabAttach = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabAttach == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_chapter;
      LinearLayout llCourseTabChapter = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabChapter == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_chat;
      LinearLayout llCourseTabChat = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabChat == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_doubt;
      LinearLayout llCourseTabDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabDoubt == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_hdapp;
      LinearLayout llCourseTabHdapp = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabHdapp == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_notes;
      LinearLayout llCourseTabNotes = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabNotes == null) {
        break missingId;
      }

      id = R.id.ll_course_tab_vod_chat;
      LinearLayout llCourseTabVodChat = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTabVodChat == null) {
        break missingId;
      }

      id = R.id.ll_eye_mode;
      LinearLayout llEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (llEyeMode == null) {
        break missingId;
      }

      // The included layout's root is first fetched as a plain View. Its null check therefore
      // works like the others, and id still names ll_live_control if that view is missing.
      id = R.id.ll_live_control;
      View llLiveControl = ViewBindings.findChildViewById(rootView, id);
      if (llLiveControl == null) {
        break missingId;
      }
      // The wrapping happens right away, before the remaining lookups. Any exception thrown by the
      // inner bind leaves this method directly, skips the missing-id report below, and carries
      // whatever message that binding produces.
      LayoutPlayerControlLiveBinding binding_llLiveControl = LayoutPlayerControlLiveBinding.bind(llLiveControl);

      id = R.id.ll_live_stop;
      LinearLayout llLiveStop = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStop == null) {
        break missingId;
      }

      id = R.id.ll_parent_anti_view;
      LinearLayout llParentAntiView = ViewBindings.findChildViewById(rootView, id);
      if (llParentAntiView == null) {
        break missingId;
      }

      id = R.id.ll_parent_content_video_mark;
      LinearLayout llParentContentVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (llParentContentVideoMark == null) {
        break missingId;
      }

      id = R.id.ll_parent_speed_set;
      LinearLayout llParentSpeedSet = ViewBindings.findChildViewById(rootView, id);
      if (llParentSpeedSet == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_more_setting;
      LinearLayout llParentVideoMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_player_long_press_speed_hint;
      LinearLayout llPlayerLongPressSpeedHint = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerLongPressSpeedHint == null) {
        break missingId;
      }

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

      id = R.id.ll_top_status_bar_bg;
      LinearLayout llTopStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatusBarBg == null) {
        break missingId;
      }

      id = R.id.ll_video_control;
      // Same two-step handling as ll_live_control: a null check on the plain view keeps id
      // accurate for the report, and the wrapper is built before the search continues.
      View llVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (llVideoControl == null) {
        break missingId;
      }
      // An exception from this inner bind also leaves the method directly and means none of the
      // later ids are checked.
      LayoutPlayerControlVideoBinding binding_llVideoControl = LayoutPlayerControlVideoBinding.bind(llVideoControl);

      id = R.id.ll_video_mark_custom;
      LinearLayout llVideoMarkCustom = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMarkCustom == null) {
        break missingId;
      }

      id = R.id.ll_video_mark_import;
      LinearLayout llVideoMarkImport = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMarkImport == null) {
        break missingId;
      }

      id = R.id.ll_video_mark_not_understand;
      LinearLayout llVideoMarkNotUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMarkNotUnderstand == null) {
        break missingId;
      }

      id = R.id.ll_video_mine_mark;
      LinearLayout llVideoMineMark = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMineMark == null) {
        break missingId;
      }

      id = R.id.ll_video_speed;
      LinearLayout llVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSpeed == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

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

      id = R.id.rc_video_mark;
      // The RecyclerView is only located here. This class sets no adapter or layout manager on it,
      // so those have to be attached before it shows items.
      RecyclerView rcVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoMark == null) {
        break missingId;
      }

      id = R.id.rl_parent_add_mark;
      RelativeLayout rlParentAddMark = ViewBindings.findChildViewById(rootView, id);
      if (rlParentAddMark == null) {
        break missingId;
      }

      id = R.id.rl_parent_all_control;
      RelativeLayout rlParentAllControl = ViewBindings.findChildViewById(rootView, id);
      if (rlParentAllControl == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.rl_parent_video_mark;
      RelativeLayout rlParentVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (rlParentVideoMark == null) {
        break missingId;
      }

      id = R.id.rl_web_kejian;
      RelativeLayout rlWebKejian = ViewBindings.findChildViewById(rootView, id);
      if (rlWebKejian == null) {
        break missingId;
      }

      id = R.id.smart_video_mark;
      SmartRefreshLayout smartVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (smartVideoMark == null) {
        break missingId;
      }

      id = R.id.status_view_video_mark;
      MultipleStatusView statusViewVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVideoMark == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      // The SurfaceView is only found, not configured. Attaching anything to its surface is up to
      // code holding this binding.
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      // Start of the TextView lookups. Each one is a plain TextView, so any subclass in the layout
      // is also accepted.
      id = R.id.tv_chat_mode;
      TextView tvChatMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMode == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_attach;
      TextView tvCourseTabAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabAttach == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_chapter;
      TextView tvCourseTabChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabChapter == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_chat;
      TextView tvCourseTabChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabChat == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_doubt;
      TextView tvCourseTabDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabDoubt == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_hdapp;
      TextView tvCourseTabHdapp = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabHdapp == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_notes;
      TextView tvCourseTabNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabNotes == null) {
        break missingId;
      }

      id = R.id.tv_course_tab_vod_chat;
      TextView tvCourseTabVodChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTabVodChat == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_total_duration;
      TextView tvCourseTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_exit_live;
      TextView tvExitLive = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLive == null) {
        break missingId;
      }

      id = R.id.tv_eye_mode;
      TextView tvEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeMode == null) {
        break missingId;
      }

      id = R.id.tv_player_loading_progress;
      TextView tvPlayerLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_seek_preview;
      TextView tvPlayerSeekPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSeekPreview == null) {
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

      // First of the six speed labels, each found and null-checked on its own; a missing one stops
      // the search at that id.
      id = R.id.tv_speed_080;
      TextView tvSpeed080 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed080 == null) {
        break missingId;
      }

      id = R.id.tv_speed_100;
      TextView tvSpeed100 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed100 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_150;
      TextView tvSpeed150 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed150 == null) {
        break missingId;
      }

      id = R.id.tv_speed_175;
      TextView tvSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed175 == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      TextView tvSpeed200 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed200 == null) {
        break missingId;
      }

      id = R.id.tv_text_video_mark_1;
      TextView tvTextVideoMark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVideoMark1 == null) {
        break missingId;
      }

      id = R.id.tv_text_video_mark_2;
      TextView tvTextVideoMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVideoMark2 == null) {
        break missingId;
      }

      // Lookups from here on, except the last, are typed as View and can only fail because the
      // view is absent.
      id = R.id.view_course_tab_attach;
      View viewCourseTabAttach = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabAttach == null) {
        break missingId;
      }

      id = R.id.view_course_tab_chapter;
      View viewCourseTabChapter = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabChapter == null) {
        break missingId;
      }

      id = R.id.view_course_tab_chat;
      View viewCourseTabChat = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabChat == null) {
        break missingId;
      }

      id = R.id.view_course_tab_doubt;
      View viewCourseTabDoubt = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabDoubt == null) {
        break missingId;
      }

      id = R.id.view_course_tab_hdapp;
      View viewCourseTabHdapp = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabHdapp == null) {
        break missingId;
      }

      id = R.id.view_course_tab_notes;
      View viewCourseTabNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabNotes == null) {
        break missingId;
      }

      id = R.id.view_course_tab_vod_chat;
      View viewCourseTabVodChat = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTabVodChat == null) {
        break missingId;
      }

      // viewHover is also a plain View, so only its absence can end the search here.
      id = R.id.view_hover;
      View viewHover = ViewBindings.findChildViewById(rootView, id);
      if (viewHover == null) {
        break missingId;
      }

      // Final lookup. Because the search stops at the first gap, a layout missing several views
      // reports only the earliest one in this order, and this id shows up only when all the others
      // are present.
      id = R.id.vp_course_play;
      NoScrollViewPager vpCoursePlay = ViewBindings.findChildViewById(rootView, id);
      if (vpCoursePlay == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-view message, and only
      // once every child was found. Both included views are passed as their wrapper bindings, in
      // the positions the constructor expects for llLiveControl and llVideoControl.
      return new ActivityCoursePlayBinding((RelativeLayout) rootView, dWebKejian, dragLayout,
          dragLayoutCourseAsk, dragLayoutCourseVoiceCall, dynamicWatermark, gestureView,
          ivIconVideoMark1, ivIconVideoMark2, ivRestartLeftIcon, ivVideoImage, llChatMode,
          llCloseKejian, llCourseTabAttach, llCourseTabChapter, llCourseTabChat, llCourseTabDoubt,
          llCourseTabHdapp, llCourseTabNotes, llCourseTabVodChat, llEyeMode, binding_llLiveControl,
          llLiveStop, llParentAntiView, llParentContentVideoMark, llParentSpeedSet,
          llParentVideoMoreSetting, llPlayerLongPressSpeedHint, llRestart, llRestartBtn,
          llRestartExit, llTopStatusBarBg, binding_llVideoControl, llVideoMarkCustom,
          llVideoMarkImport, llVideoMarkNotUnderstand, llVideoMineMark, llVideoSpeed, pbLoading,
          playerDanMaAntiView, playerDanMaKuView, rcVideoMark, rlParentAddMark,
          rlParentAllControl, rlParentPlayer, rlParentVideoMark, rlWebKejian, smartVideoMark,
          statusViewVideoMark, surfaceVideoPlay, tvChatMode, tvCourseTabAttach, tvCourseTabChapter,
          tvCourseTabChat, tvCourseTabDoubt, tvCourseTabHdapp, tvCourseTabNotes, tvCourseTabVodChat,
          tvCourseTitle, tvCourseTotalDuration, tvCurrentSpeed, tvExitLive, tvEyeMode,
          tvPlayerLoadingProgress, tvPlayerSeekPreview, tvRestart, tvRestartInfo, tvSpeed080,
          tvSpeed100, tvSpeed125, tvSpeed150, tvSpeed175, tvSpeed200, tvTextVideoMark1,
          tvTextVideoMark2, viewCourseTabAttach, viewCourseTabChapter, viewCourseTabChat,
          viewCourseTabDoubt, viewCourseTabHdapp, viewCourseTabNotes, viewCourseTabVodChat,
          viewHover, vpCoursePlay);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // the numeric id into its package:type/name form, so the message shows the id's name and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind. One call reports one
    // missing view; after adding it to the layout, a rerun may reveal the next one in search
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
