/*
 * Binds the layout_player_control_video resource to typed view references. The inflate methods
 * turn the resource into a view tree. bind then looks up 27 required views by id in a fixed order
 * and passes them to the private constructor, which stores them as final public fields. Instances
 * share no state, and each binding belongs only to the tree handed to bind. If any required id is
 * absent, bind throws a NullPointerException naming the first missing id, so a layout edit that
 * drops or renames one of these views fails at bind time.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.VerificationSeekBar;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views of
 * the tree it was built from; binding a fresh tree needs a new bind call.
 */
public final class LayoutPlayerControlVideoBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same RelativeLayout object that the public rootView field holds,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBottomControlPlayStatus;

  @NonNull
  public final ImageView ivBottomControlSwitchScreen;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout llBottomControlPlayStatus;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llControlRight;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llControlTopBack;

  @NonNull
  public final LinearLayout llCreateReviewCard;

  @NonNull
  public final LinearLayout llParentLastPositionTip;

  @NonNull
  public final LinearLayout llParentLastPositionTipRestartBtn;

  @NonNull
  public final LinearLayout llParentVideoTag;

  @NonNull
  public final LinearLayout llVideoControlCamera;

  @NonNull
  public final LinearLayout llVideoControlDoubt;

  @NonNull
  public final LinearLayout llVideoTag;

  @NonNull
  public final LinearLayout llVideoTopControlEye;

  @NonNull
  public final LinearLayout llVideoTopControlMark;

  @NonNull
  public final LinearLayout llVideoTopControlMore;

  @NonNull
  public final LinearLayout llVideoTopControlPInP;

  @NonNull
  public final LinearLayout llVideoTopControlTv;

  /**
   * Same object as getRoot(), exposed as a field because the layout's root element itself carries
   * a view id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VerificationSeekBar seekBar;

  @NonNull
  public final TextView tvCreateReviewCardTime;

  @NonNull
  public final TextView tvPlayerCurrentPosition;

  @NonNull
  public final TextView tvPlayerTotalPosition;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each of these views
   * is non-null.
   */
  private LayoutPlayerControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomControlPlayStatus, @NonNull ImageView ivBottomControlSwitchScreen,
      @NonNull ImageView ivVideoTag, @NonNull LinearLayout llBottomControlPlayStatus,
      @NonNull LinearLayout llBottomControlSwitchScreen, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llControlRight, @NonNull LinearLayout llControlTop,
      @NonNull LinearLayout llControlTopBack, @NonNull LinearLayout llCreateReviewCard,
      @NonNull LinearLayout llParentLastPositionTip,
      @NonNull LinearLayout llParentLastPositionTipRestartBtn,
      @NonNull LinearLayout llParentVideoTag, @NonNull LinearLayout llVideoControlCamera,
      @NonNull LinearLayout llVideoControlDoubt, @NonNull LinearLayout llVideoTag,
      @NonNull LinearLayout llVideoTopControlEye, @NonNull LinearLayout llVideoTopControlMark,
      @NonNull LinearLayout llVideoTopControlMore, @NonNull LinearLayout llVideoTopControlPInP,
      @NonNull LinearLayout llVideoTopControlTv, @NonNull RelativeLayout rootView2,
      @NonNull VerificationSeekBar seekBar, @NonNull TextView tvCreateReviewCardTime,
      @NonNull TextView tvPlayerCurrentPosition, @NonNull TextView tvPlayerTotalPosition,
      @NonNull TextView tvTagName, @NonNull TextView tvVideoTitle) {
    this.rootView_ = rootView;
    this.ivBottomControlPlayStatus = ivBottomControlPlayStatus;
    this.ivBottomControlSwitchScreen = ivBottomControlSwitchScreen;
    this.ivVideoTag = ivVideoTag;
    this.llBottomControlPlayStatus = llBottomControlPlayStatus;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llControlBottom = llControlBottom;
    this.llControlRight = llControlRight;
    this.llControlTop = llControlTop;
    this.llControlTopBack = llControlTopBack;
    this.llCreateReviewCard = llCreateReviewCard;
    this.llParentLastPositionTip = llParentLastPositionTip;
    this.llParentLastPositionTipRestartBtn = llParentLastPositionTipRestartBtn;
    this.llParentVideoTag = llParentVideoTag;
    this.llVideoControlCamera = llVideoControlCamera;
    this.llVideoControlDoubt = llVideoControlDoubt;
    this.llVideoTag = llVideoTag;
    this.llVideoTopControlEye = llVideoTopControlEye;
    this.llVideoTopControlMark = llVideoTopControlMark;
    this.llVideoTopControlMore = llVideoTopControlMore;
    this.llVideoTopControlPInP = llVideoTopControlPInP;
    this.llVideoTopControlTv = llVideoTopControlTv;
    this.rootView = rootView2;
    this.seekBar = seekBar;
    this.tvCreateReviewCardTime = tvCreateReviewCardTime;
    this.tvPlayerCurrentPosition = tvPlayerCurrentPosition;
    this.tvPlayerTotalPosition = tvPlayerTotalPosition;
    this.tvTagName = tvTagName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, not a copy or a wrapper.
    return rootView_;
  }

  @NonNull
  public static LayoutPlayerControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root element, so its
    // layout_width and layout_height attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: with true, LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. The parent is still passed so the root's layout attributes are resolved against
    // it.
    View root = inflater.inflate(R.layout.layout_player_control_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the return and falling through
    // to the throw below. For example, if iv_video_tag is missing, the first two lookups succeed,
    // id is set to R.id.iv_video_tag, the lookup returns null, and the exception names that id.
    missingId: {
      id = R.id.iv_bottom_control_play_status;
      // findChildViewById returns null when no descendant of rootView has the id or when rootView
      // is not a ViewGroup. Lookups run in field order, so only the first missing view is reported
      // even if several are absent.
      ImageView ivBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_bottom_control_switch_screen;
      ImageView ivBottomControlSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControlSwitchScreen == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_play_status;
      LinearLayout llBottomControlPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_switch_screen;
      LinearLayout llBottomControlSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (llControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_control_right;
      LinearLayout llControlRight = ViewBindings.findChildViewById(rootView, id);
      if (llControlRight == null) {
        break missingId;
      }

      id = R.id.ll_control_top;
      LinearLayout llControlTop = ViewBindings.findChildViewById(rootView, id);
      if (llControlTop == null) {
        break missingId;
      }

      id = R.id.ll_control_top_back;
      LinearLayout llControlTopBack = ViewBindings.findChildViewById(rootView, id);
      if (llControlTopBack == null) {
        break missingId;
      }

      id = R.id.ll_create_review_card;
      LinearLayout llCreateReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreateReviewCard == null) {
        break missingId;
      }

      id = R.id.ll_parent_last_position_tip;
      LinearLayout llParentLastPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (llParentLastPositionTip == null) {
        break missingId;
      }

      id = R.id.ll_parent_last_position_tip_restart_btn;
      LinearLayout llParentLastPositionTipRestartBtn = ViewBindings.findChildViewById(rootView, id);
      if (llParentLastPositionTipRestartBtn == null) {
        break missingId;
      }

      id = R.id.ll_parent_video_tag;
      LinearLayout llParentVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (llParentVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_video_control_camera;
      LinearLayout llVideoControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (llVideoControlCamera == null) {
        break missingId;
      }

      id = R.id.ll_video_control_doubt;
      LinearLayout llVideoControlDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llVideoControlDoubt == null) {
        break missingId;
      }

      id = R.id.ll_video_tag;
      LinearLayout llVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_video_top_control_eye;
      LinearLayout llVideoTopControlEye = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopControlEye == null) {
        break missingId;
      }

      id = R.id.ll_video_top_control_mark;
      LinearLayout llVideoTopControlMark = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopControlMark == null) {
        break missingId;
      }

      id = R.id.ll_video_top_control_more;
      LinearLayout llVideoTopControlMore = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopControlMore == null) {
        break missingId;
      }

      id = R.id.ll_video_top_control_p_in_p;
      LinearLayout llVideoTopControlPInP = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopControlPInP == null) {
        break missingId;
      }

      id = R.id.ll_video_top_control_tv;
      LinearLayout llVideoTopControlTv = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopControlTv == null) {
        break missingId;
      }

      // Casting here throws ClassCastException, not the missing-id exception, when the root
      // element is not a RelativeLayout; the check comes after 21 lookups have already succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      // The generic lookup is cast to VerificationSeekBar on assignment, so a view with this id
      // but of another class raises ClassCastException rather than returning null.
      VerificationSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_create_review_card_time;
      TextView tvCreateReviewCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateReviewCardTime == null) {
        break missingId;
      }

      id = R.id.tv_player_current_position;
      TextView tvPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_player_total_position;
      TextView tvPlayerTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTotalPosition == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found their views, so the constructor never receives
      // null.
      return new LayoutPlayerControlVideoBinding((RelativeLayout) rootView,
          ivBottomControlPlayStatus, ivBottomControlSwitchScreen, ivVideoTag,
          llBottomControlPlayStatus, llBottomControlSwitchScreen, llControlBottom, llControlRight,
          llControlTop, llControlTopBack, llCreateReviewCard, llParentLastPositionTip,
          llParentLastPositionTipRestartBtn, llParentVideoTag, llVideoControlCamera,
          llVideoControlDoubt, llVideoTag, llVideoTopControlEye, llVideoTopControlMark,
          llVideoTopControlMore, llVideoTopControlPInP, llVideoTopControlTv, rootView2, seekBar,
          tvCreateReviewCardTime, tvPlayerCurrentPosition, tvPlayerTotalPosition, tvTagName,
          tvVideoTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads like
    // "Missing required view with ID: <package>:id/seek_bar" and identifies the view without any
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
