/*
 * Binds the activity_small_class layout, a ConstraintLayout root containing a WhiteboardView with
 * its container and a loading panel, a top bar with two text views and a settings image, a
 * Guideline, and a HorizontalScrollView with a LinearLayout row. inflate builds the tree detached
 * and passes it to bind. bind resolves twelve child ids in order. It either returns an instance
 * whose fields are all non-null or throws, naming the first id not found.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.herewhite.sdk.WhiteboardView;
import com.jalsafen.studentapp.R;

public final class ActivitySmallClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhiteboardView agoraWhiteboardView;

  @NonNull
  public final FrameLayout flWhiteboardContainer;

  /**
   * A Guideline is a View subclass used within ConstraintLayout. It is resolved by id like the
   * other views, and if it is absent, bind fails just as it does for any other missing view.
   */
  @NonNull
  public final Guideline glTopArea;

  @NonNull
  public final ImageView ivRoomSettings;

  @NonNull
  public final LinearLayout llAgoraWhiteboardLoading;

  /**
   * This field is typed as ConstraintLayout, and llWhiteboardArea is typed as FrameLayout,
   * whatever their prefixes suggest. The assignments in bind enforce these classes at runtime.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llRoomTopBar;

  @NonNull
  public final LinearLayout llVideoRow;

  @NonNull
  public final FrameLayout llWhiteboardArea;

  @NonNull
  public final HorizontalScrollView svStudentVideos;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private. Its only caller is bind, after every argument has passed its null
   * check.
   */
  private ActivitySmallClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhiteboardView agoraWhiteboardView, @NonNull FrameLayout flWhiteboardContainer,
      @NonNull Guideline glTopArea, @NonNull ImageView ivRoomSettings,
      @NonNull LinearLayout llAgoraWhiteboardLoading, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llRoomTopBar, @NonNull LinearLayout llVideoRow,
      @NonNull FrameLayout llWhiteboardArea, @NonNull HorizontalScrollView svStudentVideos,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.agoraWhiteboardView = agoraWhiteboardView;
    this.flWhiteboardContainer = flWhiteboardContainer;
    this.glTopArea = glTopArea;
    this.ivRoomSettings = ivRoomSettings;
    this.llAgoraWhiteboardLoading = llAgoraWhiteboardLoading;
    this.llContent = llContent;
    this.llRoomTopBar = llRoomTopBar;
    this.llVideoRow = llVideoRow;
    this.llWhiteboardArea = llWhiteboardArea;
    this.svStudentVideos = svStudentVideos;
    this.tvRoomTitle = tvRoomTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The view is added with
    // addView as a separate step when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_small_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The whiteboard view is only located here; nothing in bind initializes it.
      id = R.id.agora_whiteboard_view;
      WhiteboardView agoraWhiteboardView = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardView == null) {
        break missingId;
      }

      id = R.id.fl_whiteboard_container;
      FrameLayout flWhiteboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWhiteboardContainer == null) {
        break missingId;
      }

      id = R.id.gl_top_area;
      Guideline glTopArea = ViewBindings.findChildViewById(rootView, id);
      if (glTopArea == null) {
        break missingId;
      }

      id = R.id.iv_room_settings;
      ImageView ivRoomSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSettings == null) {
        break missingId;
      }

      id = R.id.ll_agora_whiteboard_loading;
      LinearLayout llAgoraWhiteboardLoading = ViewBindings.findChildViewById(rootView, id);
      if (llAgoraWhiteboardLoading == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_room_top_bar;
      LinearLayout llRoomTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTopBar == null) {
        break missingId;
      }

      id = R.id.ll_video_row;
      LinearLayout llVideoRow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRow == null) {
        break missingId;
      }

      id = R.id.ll_whiteboard_area;
      FrameLayout llWhiteboardArea = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteboardArea == null) {
        break missingId;
      }

      // A HorizontalScrollView holds at most one direct child. Because llVideoRow is looked up by
      // its own id from the root, bind does not depend on how the two views are nested.
      id = R.id.sv_student_videos;
      HorizontalScrollView svStudentVideos = ViewBindings.findChildViewById(rootView, id);
      if (svStudentVideos == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups succeeded. The root is cast to
      // ConstraintLayout only now, so a root of another class throws ClassCastException here.
      return new ActivitySmallClassBinding((ConstraintLayout) rootView, agoraWhiteboardView,
          flWhiteboardContainer, glTopArea, ivRoomSettings, llAgoraWhiteboardLoading, llContent,
          llRoomTopBar, llVideoRow, llWhiteboardArea, svStudentVideos, tvRoomTitle, tvTime);
    }
    // For example, if gl_top_area is missing, the block exits after agora_whiteboard_view and
    // fl_whiteboard_container were found. id still holds gl_top_area, and the message ends in
    // com.jalsafen.studentapp:id/gl_top_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
