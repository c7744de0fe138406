/*
 * Holds typed references to the views of the fragment_course_chat layout so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up twenty-two child views by id. It stops at the first one that is absent and
 * throws a NullPointerException naming that resource; otherwise it passes all of them to the
 * private constructor. Every field is final and set once, and getRoot returns the RelativeLayout
 * under which the views were found.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.camrea.CameraView;

/**
 * Implements ViewBinding so that getRoot can be used wherever a ViewBinding is expected; instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentCourseChatBinding implements ViewBinding {
  /**
   * Kept privately and exposed through getRoot with the narrowed RelativeLayout type; bind casts
   * the root to that type, so a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and non-null, because bind reaches the constructor only
   * after every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final LinearLayout llCameraClosePlaceholder;

  @NonNull
  public final LinearLayout llCameraSwitch;

  @NonNull
  public final LinearLayout llChatMore;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final LinearLayout llConnectionCameraPermissions;

  @NonNull
  public final LinearLayout llFastReply;

  @NonNull
  public final LinearLayout llParentConnection;

  @NonNull
  public final LinearLayout llScrollNewMsg;

  @NonNull
  public final LinearLayout llVoiceCallSwitchText;

  @NonNull
  public final RecyclerView rcCourseChat;

  @NonNull
  public final RecyclerView rcFastReply;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlParentChatInput;

  @NonNull
  public final SmartRefreshLayout smartCourseChat;

  @NonNull
  public final MultipleStatusView statusViewChatRoom;

  @NonNull
  public final TextSwitcher textSwitcherVoiceCall;

  @NonNull
  public final TextView tvCameraSwitch;

  @NonNull
  public final TextView tvHostTeacherName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendContent;

  /**
   * Private so that every instance passes through the checks in bind; the constructor only stores
   * its arguments and validates nothing itself.
   */
  private FragmentCourseChatBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cvCamera, @NonNull ImageView ivCameraSwitch,
      @NonNull LinearLayout llCameraClosePlaceholder, @NonNull LinearLayout llCameraSwitch,
      @NonNull LinearLayout llChatMore, @NonNull LinearLayout llConnection,
      @NonNull LinearLayout llConnectionCameraPermissions, @NonNull LinearLayout llFastReply,
      @NonNull LinearLayout llParentConnection, @NonNull LinearLayout llScrollNewMsg,
      @NonNull LinearLayout llVoiceCallSwitchText, @NonNull RecyclerView rcCourseChat,
      @NonNull RecyclerView rcFastReply, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlParentChatInput, @NonNull SmartRefreshLayout smartCourseChat,
      @NonNull MultipleStatusView statusViewChatRoom, @NonNull TextSwitcher textSwitcherVoiceCall,
      @NonNull TextView tvCameraSwitch, @NonNull TextView tvHostTeacherName, @NonNull TextView tvSend,
      @NonNull TextView tvSendContent) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.ivCameraSwitch = ivCameraSwitch;
    this.llCameraClosePlaceholder = llCameraClosePlaceholder;
    this.llCameraSwitch = llCameraSwitch;
    this.llChatMore = llChatMore;
    this.llConnection = llConnection;
    this.llConnectionCameraPermissions = llConnectionCameraPermissions;
    this.llFastReply = llFastReply;
    this.llParentConnection = llParentConnection;
    this.llScrollNewMsg = llScrollNewMsg;
    this.llVoiceCallSwitchText = llVoiceCallSwitchText;
    this.rcCourseChat = rcCourseChat;
    this.rcFastReply = rcFastReply;
    this.rlCamera = rlCamera;
    this.rlParentChatInput = rlParentChatInput;
    this.smartCourseChat = smartCourseChat;
    this.statusViewChatRoom = statusViewChatRoom;
    this.textSwitcherVoiceCall = textSwitcherVoiceCall;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvHostTeacherName = tvHostTeacherName;
    this.tvSend = tvSend;
    this.tvSendContent = tvSendContent;
  }

  /**
   * Returns the very object that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root gets no layout params from a parent, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentCourseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the root's layout params
   * are built from parent while inflate still returns the inflated root rather than parent. It
   * then attaches by hand when asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentCourseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view instead of inflating one; each ViewBindings.findChildViewById
   * call searches below rootView, so the required ids must sit on descendants of the root.
   */
  @NonNull
  public static FragmentCourseChatBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is written before each lookup so that after a break it still holds the id that failed.
    // Lookups run in field order, so when both iv_camera_switch and tv_send are absent only
    // iv_camera_switch is reported.
    missingId: {
      id = R.id.cv_camera;
      CameraView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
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

      id = R.id.ll_chat_more;
      LinearLayout llChatMore = ViewBindings.findChildViewById(rootView, id);
      if (llChatMore == null) {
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

      id = R.id.ll_fast_reply;
      LinearLayout llFastReply = ViewBindings.findChildViewById(rootView, id);
      if (llFastReply == null) {
        break missingId;
      }

      id = R.id.ll_parent_connection;
      LinearLayout llParentConnection = ViewBindings.findChildViewById(rootView, id);
      if (llParentConnection == null) {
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

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_parent_chat_input;
      RelativeLayout rlParentChatInput = ViewBindings.findChildViewById(rootView, id);
      if (rlParentChatInput == null) {
        break missingId;
      }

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

      id = R.id.text_switcher_voice_call;
      TextSwitcher textSwitcherVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherVoiceCall == null) {
        break missingId;
      }

      id = R.id.tv_camera_switch;
      TextView tvCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tv_host_teacher_name;
      TextView tvHostTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast to RelativeLayout is where a
      // layout with a differently typed root would fail.
      return new FragmentCourseChatBinding((RelativeLayout) rootView, cvCamera, ivCameraSwitch,
          llCameraClosePlaceholder, llCameraSwitch, llChatMore, llConnection,
          llConnectionCameraPermissions, llFastReply, llParentConnection, llScrollNewMsg,
          llVoiceCallSwitchText, rcCourseChat, rcFastReply, rlCamera, rlParentChatInput,
          smartCourseChat, statusViewChatRoom, textSwitcherVoiceCall, tvCameraSwitch,
          tvHostTeacherName, tvSend, tvSendContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
