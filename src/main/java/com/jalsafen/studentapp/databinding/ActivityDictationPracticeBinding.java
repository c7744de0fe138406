/*
 * Holds typed references to every view with an ID in the activity_dictation_practice layout, so
 * callers use fields instead of repeated lookups. A caller gets an instance from an inflate
 * overload, which builds the view tree and passes its root to bind, or calls bind directly on a
 * tree that is already inflated. bind looks up each ID in a fixed order. If any ID is absent, it
 * throws instead of returning a partial object. The title area is stored as a nested
 * CommonTitleBinding rather than as a plain view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls, after all lookups succeed.
 */
public final class ActivityDictationPracticeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnHandControl;

  @NonNull
  public final GifImageView ivMicAnim;

  @NonNull
  public final ImageView ivRobotSay;

  @NonNull
  public final LinearLayout llBtnHandControl;

  @NonNull
  public final LinearLayout llCheckResult;

  @NonNull
  public final LinearLayout llParentBottomControl;

  @NonNull
  public final LinearLayout llParentControl;

  @NonNull
  public final LinearLayout llSet;

  /**
   * This is the binding of the included title layout, not a view, so its own child views are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbDictationProgress;

  @NonNull
  public final TextView tvBtnHandControl;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvControlCanNotWhite;

  @NonNull
  public final TextView tvControlLast;

  @NonNull
  public final TextView tvControlNext;

  @NonNull
  public final TextView tvControlReply;

  @NonNull
  public final TextView tvDictationProgress;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind, which rejects
   * any missing view before reaching here.
   */
  private ActivityDictationPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnHandControl, @NonNull GifImageView ivMicAnim,
      @NonNull ImageView ivRobotSay, @NonNull LinearLayout llBtnHandControl,
      @NonNull LinearLayout llCheckResult, @NonNull LinearLayout llParentBottomControl,
      @NonNull LinearLayout llParentControl, @NonNull LinearLayout llSet,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbDictationProgress,
      @NonNull TextView tvBtnHandControl, @NonNull TextView tvCheckResult,
      @NonNull TextView tvControlCanNotWhite, @NonNull TextView tvControlLast,
      @NonNull TextView tvControlNext, @NonNull TextView tvControlReply,
      @NonNull TextView tvDictationProgress, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBtnHandControl = ivBtnHandControl;
    this.ivMicAnim = ivMicAnim;
    this.ivRobotSay = ivRobotSay;
    this.llBtnHandControl = llBtnHandControl;
    this.llCheckResult = llCheckResult;
    this.llParentBottomControl = llParentBottomControl;
    this.llParentControl = llParentControl;
    this.llSet = llSet;
    this.llTitle = llTitle;
    this.pbDictationProgress = pbDictationProgress;
    this.tvBtnHandControl = tvBtnHandControl;
    this.tvCheckResult = tvCheckResult;
    this.tvControlCanNotWhite = tvControlCanNotWhite;
    this.tvControlLast = tvControlLast;
    this.tvControlNext = tvControlNext;
    this.tvControlReply = tvControlReply;
    this.tvDictationProgress = tvDictationProgress;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityDictationPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityDictationPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent, while attaching
    // is left to the explicit addView below; either way, the tree is then checked by bind.
    View root = inflater.inflate(R.layout.activity_dictation_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also fails if rootView is not a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityDictationPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the missing view, and only the first missing view in this order is
    // reported. Example: if iv_mic_anim is absent, id equals R.id.iv_mic_anim at the break, and
    // that name appears in the exception.
    missingId: {
      id = R.id.iv_btn_hand_control;
      // findChildViewById searches the children of rootView for the ID and yields null when none
      // matches.
      ImageView ivBtnHandControl = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHandControl == null) {
        break missingId;
      }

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

      id = R.id.ll_btn_hand_control;
      LinearLayout llBtnHandControl = ViewBindings.findChildViewById(rootView, id);
      if (llBtnHandControl == null) {
        break missingId;
      }

      id = R.id.ll_check_result;
      LinearLayout llCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (llCheckResult == null) {
        break missingId;
      }

      id = R.id.ll_parent_bottom_control;
      LinearLayout llParentBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llParentBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_parent_control;
      LinearLayout llParentControl = ViewBindings.findChildViewById(rootView, id);
      if (llParentControl == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View, because only its binding is stored, not its widget type.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the title
      // layout, before the remaining lookups here run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_dictation_progress;
      ProgressBar pbDictationProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDictationProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn_hand_control;
      TextView tvBtnHandControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHandControl == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_control_can_not_white;
      TextView tvControlCanNotWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvControlCanNotWhite == null) {
        break missingId;
      }

      id = R.id.tv_control_last;
      TextView tvControlLast = ViewBindings.findChildViewById(rootView, id);
      if (tvControlLast == null) {
        break missingId;
      }

      id = R.id.tv_control_next;
      TextView tvControlNext = ViewBindings.findChildViewById(rootView, id);
      if (tvControlNext == null) {
        break missingId;
      }

      id = R.id.tv_control_reply;
      TextView tvControlReply = ViewBindings.findChildViewById(rootView, id);
      if (tvControlReply == null) {
        break missingId;
      }

      id = R.id.tv_dictation_progress;
      TextView tvDictationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDictationProgress == null) {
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

      // Reached only when every lookup above found its view; the cast needs the layout root to be
      // a LinearLayout.
      return new ActivityDictationPracticeBinding((LinearLayout) rootView, ivBtnHandControl,
          ivMicAnim, ivRobotSay, llBtnHandControl, llCheckResult, llParentBottomControl,
          llParentControl, llSet, binding_llTitle, pbDictationProgress, tvBtnHandControl,
          tvCheckResult, tvControlCanNotWhite, tvControlLast, tvControlNext, tvControlReply,
          tvDictationProgress, tvTip, viewLine);
    }
    // Turns the numeric ID into its resource name (package:type/entry), so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
