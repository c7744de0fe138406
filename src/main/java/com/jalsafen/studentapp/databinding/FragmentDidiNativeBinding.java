/*
 * Builds a holder for the inflated fragment_didi_native tree, with twenty-eight typed views and
 * the root, each looked up once so screen updates can read fields directly. inflate creates the
 * tree and hands it to bind. bind can also take a tree inflated elsewhere, such as one a fragment
 * already owns. bind checks the ids in a fixed order and fails on the first one that is missing,
 * so a built binding has every view. None of the views are configured here: list adapters, refresh
 * listeners, texts and images all come from the caller.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_didi_native: the tutoring home tab, with the entry buttons, the notice, the
 * running task card and the refreshable teacher list. ivEnterPub, ivEnterHistory and
 * llParentEnter sit in LinearLayouts, as the fragment sets their LinearLayout params.
 */
public final class FragmentDidiNativeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout. bind guarantees that type with its
   * cast, so a layout change to the root class would break bind, not getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two entry images and llParentEnter are only looked up here. Their sizes, click handling
   * and visibility are set by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivEnterHistory;

  @NonNull
  public final ImageView ivEnterPub;

  @NonNull
  public final ImageView ivIngTaskIcon;

  @NonNull
  public final ImageView ivTaskEnterRoom;

  @NonNull
  public final ImageView ivTaskImg;

  @NonNull
  public final ImageView ivTaskTeacherAvatar;

  @NonNull
  public final ImageView ivTaskUserAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmptyTeacherList;

  @NonNull
  public final LinearLayout llParentEnter;

  /**
   * The running-task card is spread over many fields (the ll_task_*, tv_task_*, iv_task_* and ing
   * views). Showing or hiding the card as a whole goes through this container instead of each
   * child.
   */
  @NonNull
  public final LinearLayout llParentIngTask;

  @NonNull
  public final LinearLayout llParentLimitTime;

  @NonNull
  public final LinearLayout llTaskEnterRoom;

  @NonNull
  public final LinearLayout llTaskMore;

  @NonNull
  public final LinearLayout llTaskTeacherInfo;

  /**
   * bind sets neither an adapter nor a layout manager on the teacher list. Without them from the
   * caller, the list draws no rows.
   */
  @NonNull
  public final RecyclerView rcTeacher;

  /**
   * This refresh container from the SmartRefreshLayout library comes back with no listeners
   * attached. Pull-to-refresh only triggers work once the caller registers them.
   */
  @NonNull
  public final SmartRefreshLayout smartDidi;

  @NonNull
  public final TextView tvDidiNotice;

  @NonNull
  public final TextView tvIngTaskTitle;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvTaskGradeName;

  @NonNull
  public final TextView tvTaskSubjectName;

  @NonNull
  public final TextView tvTaskTeacherName;

  @NonNull
  public final TextView tvTaskText;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextView tvTaskUserName;

  /**
   * Like every field here, this one is final and set once by the constructor. Replacing a view in
   * the tree later is not reflected, so a fresh bind is needed for a new tree.
   */
  @NonNull
  public final TextView tvWaitTaskTipText;

  /**
   * The constructor is private and takes twenty-nine positional arguments. Many share a type
   * (eleven TextViews, eight LinearLayouts), so an order slip would compile yet point fields at
   * the wrong views.
   */
  private FragmentDidiNativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterHistory, @NonNull ImageView ivEnterPub,
      @NonNull ImageView ivIngTaskIcon, @NonNull ImageView ivTaskEnterRoom,
      @NonNull ImageView ivTaskImg, @NonNull ImageView ivTaskTeacherAvatar,
      @NonNull ImageView ivTaskUserAvatar, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEmptyTeacherList, @NonNull LinearLayout llParentEnter,
      @NonNull LinearLayout llParentIngTask, @NonNull LinearLayout llParentLimitTime,
      @NonNull LinearLayout llTaskEnterRoom, @NonNull LinearLayout llTaskMore,
      @NonNull LinearLayout llTaskTeacherInfo, @NonNull RecyclerView rcTeacher,
      @NonNull SmartRefreshLayout smartDidi, @NonNull TextView tvDidiNotice,
      @NonNull TextView tvIngTaskTitle, @NonNull TextView tvLimitTime,
      @NonNull TextView tvTaskGradeName, @NonNull TextView tvTaskSubjectName,
      @NonNull TextView tvTaskTeacherName, @NonNull TextView tvTaskText,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTips, @NonNull TextView tvTaskUserName,
      @NonNull TextView tvWaitTaskTipText) {
    this.rootView = rootView;
    this.ivEnterHistory = ivEnterHistory;
    this.ivEnterPub = ivEnterPub;
    this.ivIngTaskIcon = ivIngTaskIcon;
    this.ivTaskEnterRoom = ivTaskEnterRoom;
    this.ivTaskImg = ivTaskImg;
    this.ivTaskTeacherAvatar = ivTaskTeacherAvatar;
    this.ivTaskUserAvatar = ivTaskUserAvatar;
    this.llBack = llBack;
    this.llEmptyTeacherList = llEmptyTeacherList;
    this.llParentEnter = llParentEnter;
    this.llParentIngTask = llParentIngTask;
    this.llParentLimitTime = llParentLimitTime;
    this.llTaskEnterRoom = llTaskEnterRoom;
    this.llTaskMore = llTaskMore;
    this.llTaskTeacherInfo = llTaskTeacherInfo;
    this.rcTeacher = rcTeacher;
    this.smartDidi = smartDidi;
    this.tvDidiNotice = tvDidiNotice;
    this.tvIngTaskTitle = tvIngTaskTitle;
    this.tvLimitTime = tvLimitTime;
    this.tvTaskGradeName = tvTaskGradeName;
    this.tvTaskSubjectName = tvTaskSubjectName;
    this.tvTaskTeacherName = tvTaskTeacherName;
    this.tvTaskText = tvTaskText;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTips = tvTaskTips;
    this.tvTaskUserName = tvTaskUserName;
    this.tvWaitTaskTipText = tvWaitTaskTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDidiNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be turned into layout params. Use this
    // only when the caller will add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDidiNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in so the inflater can build matching layout params, while attach stays
    // false and attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_didi_native, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById walks the tree under rootView, so bind does twenty-eight walks. Calling
   * it once and keeping the binding costs less than rebinding for every update.
   */
  @NonNull
  public static FragmentDidiNativeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    // The labeled block gives one exit for all twenty-eight checks. A null at any step jumps to
    // the throw, and only a clean pass reaches the constructor.
    missingId: {
      id = R.id.iv_enter_history;
      // The result is cast to the field's declared type. A view of a different class at this id
      // throws ClassCastException instead of being reported as missing.
      ImageView ivEnterHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterHistory == null) {
        break missingId;
      }

      id = R.id.iv_enter_pub;
      ImageView ivEnterPub = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPub == null) {
        break missingId;
      }

      id = R.id.iv_ing_task_icon;
      ImageView ivIngTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIngTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_enter_room;
      ImageView ivTaskEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEnterRoom == null) {
        break missingId;
      }

      id = R.id.iv_task_img;
      ImageView ivTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImg == null) {
        break missingId;
      }

      id = R.id.iv_task_teacher_avatar;
      ImageView ivTaskTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_task_user_avatar;
      ImageView ivTaskUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskUserAvatar == null) {
        break missingId;
      }

      // ll_back is also an id in the forum layout. The lookup is limited to this tree, so it
      // cannot pick up a view from another screen.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_empty_teacher_list;
      LinearLayout llEmptyTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTeacherList == null) {
        break missingId;
      }

      id = R.id.ll_parent_enter;
      LinearLayout llParentEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_ing_task;
      LinearLayout llParentIngTask = ViewBindings.findChildViewById(rootView, id);
      if (llParentIngTask == null) {
        break missingId;
      }

      id = R.id.ll_parent_limit_time;
      LinearLayout llParentLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llParentLimitTime == null) {
        break missingId;
      }

      id = R.id.ll_task_enter_room;
      LinearLayout llTaskEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (llTaskEnterRoom == null) {
        break missingId;
      }

      id = R.id.ll_task_more;
      LinearLayout llTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (llTaskMore == null) {
        break missingId;
      }

      id = R.id.ll_task_teacher_info;
      LinearLayout llTaskTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTeacherInfo == null) {
        break missingId;
      }

      id = R.id.rc_teacher;
      RecyclerView rcTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rcTeacher == null) {
        break missingId;
      }

      id = R.id.smart_didi;
      SmartRefreshLayout smartDidi = ViewBindings.findChildViewById(rootView, id);
      if (smartDidi == null) {
        break missingId;
      }

      id = R.id.tv_didi_notice;
      TextView tvDidiNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDidiNotice == null) {
        break missingId;
      }

      id = R.id.tv_ing_task_title;
      TextView tvIngTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_task_grade_name;
      TextView tvTaskGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGradeName == null) {
        break missingId;
      }

      id = R.id.tv_task_subject_name;
      TextView tvTaskSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_task_teacher_name;
      TextView tvTaskTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_task_text;
      TextView tvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskText == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.tv_task_user_name;
      TextView tvTaskUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_task_tip_text;
      TextView tvWaitTaskTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTaskTipText == null) {
        break missingId;
      }

      // Reached only when all lookups found their views. The root cast then requires a
      // LinearLayout at the top of fragment_didi_native, or it throws ClassCastException.
      return new FragmentDidiNativeBinding((LinearLayout) rootView, ivEnterHistory, ivEnterPub,
          ivIngTaskIcon, ivTaskEnterRoom, ivTaskImg, ivTaskTeacherAvatar, ivTaskUserAvatar, llBack,
          llEmptyTeacherList, llParentEnter, llParentIngTask, llParentLimitTime, llTaskEnterRoom,
          llTaskMore, llTaskTeacherInfo, rcTeacher, smartDidi, tvDidiNotice, tvIngTaskTitle,
          tvLimitTime, tvTaskGradeName, tvTaskSubjectName, tvTaskTeacherName, tvTaskText,
          tvTaskTime, tvTaskTips, tvTaskUserName, tvWaitTaskTipText);
    }
    // The message uses the resource name, for example package:id/iv_enter_history. Only the first
    // missing view in lookup order is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
