/*
 * Binds a layout rooted in a LinearLayout to eighteen typed, non-null view fields and a nested
 * binding for its included title bar. Both inflate overloads end in bind, which walks the required
 * ids in alphabetical order of their names, stops at the first one missing and throws with that
 * id's resource name. Only a complete lookup reaches the private constructor, so every field of a
 * returned instance is set and never reassigned. The binding holds references only: it sets no
 * listener, text or progress value on any view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTxPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the GIF library's GifImageView, so the element with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final GifImageView ivMicAnim;

  @NonNull
  public final ImageView ivRobotSay;

  @NonNull
  public final LinearLayout llCheckResult;

  @NonNull
  public final LinearLayout llControlAgain;

  @NonNull
  public final LinearLayout llControlNext;

  @NonNull
  public final LinearLayout llControlNoCan;

  @NonNull
  public final LinearLayout llControlPrev;

  @NonNull
  public final LinearLayout llParentControl;

  @NonNull
  public final LinearLayout llParentProgress;

  @NonNull
  public final LinearLayout llReadyGo;

  @NonNull
  public final LinearLayout llSet;

  /**
   * Holds the included title layout's own binding rather than its root view, giving access to the
   * title's inner views.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbDictationProgress;

  @NonNull
  public final RelativeLayout rlParentRobot;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvDictationProgress;

  @NonNull
  public final TextView tvReadyGo;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments must arrive in the same order as bind passes them. Many share the LinearLayout or
   * TextView type, so a swapped pair would still compile but point fields at the wrong views.
   */
  private ActivityTxPracticeBinding(@NonNull LinearLayout rootView, @NonNull GifImageView ivMicAnim,
      @NonNull ImageView ivRobotSay, @NonNull LinearLayout llCheckResult,
      @NonNull LinearLayout llControlAgain, @NonNull LinearLayout llControlNext,
      @NonNull LinearLayout llControlNoCan, @NonNull LinearLayout llControlPrev,
      @NonNull LinearLayout llParentControl, @NonNull LinearLayout llParentProgress,
      @NonNull LinearLayout llReadyGo, @NonNull LinearLayout llSet,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbDictationProgress,
      @NonNull RelativeLayout rlParentRobot, @NonNull TextView tvCheckResult,
      @NonNull TextView tvDictationProgress, @NonNull TextView tvReadyGo, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMicAnim = ivMicAnim;
    this.ivRobotSay = ivRobotSay;
    this.llCheckResult = llCheckResult;
    this.llControlAgain = llControlAgain;
    this.llControlNext = llControlNext;
    this.llControlNoCan = llControlNoCan;
    this.llControlPrev = llControlPrev;
    this.llParentControl = llParentControl;
    this.llParentProgress = llParentProgress;
    this.llReadyGo = llReadyGo;
    this.llSet = llSet;
    this.llTitle = llTitle;
    this.pbDictationProgress = pbDictationProgress;
    this.rlParentRobot = rlParentRobot;
    this.tvCheckResult = tvCheckResult;
    this.tvDictationProgress = tvDictationProgress;
    this.tvReadyGo = tvReadyGo;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tx_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxPracticeBinding bind(@NonNull View rootView) {
    // Callers must pass the layout's root view, since lookups search its descendants. The first id
    // not found is reported even if later ones are also absent.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.iv_mic_anim;
      GifImageView ivMicAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAnim == null) {
        break missingId;
      }

      id = R.id.iv_robot_say;
      ImageView ivRobotSay = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotSay == null) {
        break missingId;
      }

      id = R.id.ll_check_result;
      LinearLayout llCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (llCheckResult == null) {
        break missingId;
      }

      id = R.id.ll_control_again;
      LinearLayout llControlAgain = ViewBindings.findChildViewById(rootView, id);
      if (llControlAgain == null) {
        break missingId;
      }

      id = R.id.ll_control_next;
      LinearLayout llControlNext = ViewBindings.findChildViewById(rootView, id);
      if (llControlNext == null) {
        break missingId;
      }

      id = R.id.ll_control_no_can;
      LinearLayout llControlNoCan = ViewBindings.findChildViewById(rootView, id);
      if (llControlNoCan == null) {
        break missingId;
      }

      id = R.id.ll_control_prev;
      LinearLayout llControlPrev = ViewBindings.findChildViewById(rootView, id);
      if (llControlPrev == null) {
        break missingId;
      }

      id = R.id.ll_parent_control;
      LinearLayout llParentControl = ViewBindings.findChildViewById(rootView, id);
      if (llParentControl == null) {
        break missingId;
      }

      id = R.id.ll_parent_progress;
      LinearLayout llParentProgress = ViewBindings.findChildViewById(rootView, id);
      if (llParentProgress == null) {
        break missingId;
      }

      id = R.id.ll_ready_go;
      LinearLayout llReadyGo = ViewBindings.findChildViewById(rootView, id);
      if (llReadyGo == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View, since only its binding, not its own type, is kept.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_dictation_progress;
      ProgressBar pbDictationProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDictationProgress == null) {
        break missingId;
      }

      id = R.id.rl_parent_robot;
      RelativeLayout rlParentRobot = ViewBindings.findChildViewById(rootView, id);
      if (rlParentRobot == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_dictation_progress;
      TextView tvDictationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDictationProgress == null) {
        break missingId;
      }

      id = R.id.tv_ready_go;
      TextView tvReadyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching getRoot's
      // return type.
      return new ActivityTxPracticeBinding((LinearLayout) rootView, ivMicAnim, ivRobotSay,
          llCheckResult, llControlAgain, llControlNext, llControlNoCan, llControlPrev,
          llParentControl, llParentProgress, llReadyGo, llSet, binding_llTitle, pbDictationProgress,
          rlParentRobot, tvCheckResult, tvDictationProgress, tvReadyGo, tvTip, viewLine);
    }
    // For example, if every view up to tv_ready_go is found but tv_tip is not, id still holds
    // R.id.tv_tip, the message names tv_tip, and view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
