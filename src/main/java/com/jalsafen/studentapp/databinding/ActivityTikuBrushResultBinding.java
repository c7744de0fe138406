/*
 * Binds the activity_tiku_brush_result layout, whose children fall into four groups of four
 * (CirclePercentView progress circles from the app's widget package, their RelativeLayout parents,
 * and count TextViews), plus a RecyclerView and a nested title binding. Each group has one member
 * for each of the can, can_not, not_do and uncertain ids, so the groups line up member by member.
 * Both inflate overloads create the tree and call bind. bind resolves all fourteen ids in a fixed
 * order and returns a binding only when each is found, otherwise it throws naming the first absent
 * id. getRoot returns the LinearLayout root.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.CirclePercentView;

public final class ActivityTikuBrushResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the CommonTitleBinding made from the included title view, so title children are read
   * through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * progressCan, rlParentCircleCan and tvCanCount belong to the same can id family; the other
   * three families follow the same pattern with can_not, not_do and uncertain.
   */
  @NonNull
  public final CirclePercentView progressCan;

  @NonNull
  public final CirclePercentView progressCanNot;

  @NonNull
  public final CirclePercentView progressNotDo;

  @NonNull
  public final CirclePercentView progressUncertain;

  @NonNull
  public final RecyclerView rcQuestionResult;

  @NonNull
  public final RelativeLayout rlParentCircleCan;

  @NonNull
  public final RelativeLayout rlParentCircleCanNot;

  @NonNull
  public final RelativeLayout rlParentCircleNotDo;

  @NonNull
  public final RelativeLayout rlParentCircleUncertain;

  @NonNull
  public final TextView tvCanCount;

  @NonNull
  public final TextView tvCanNotCount;

  @NonNull
  public final TextView tvNotDoCount;

  @NonNull
  public final TextView tvUncertainCount;

  /**
   * Fourteen views arrive by position, with the CirclePercentView, RelativeLayout and TextView
   * parameters each coming in runs of four of the same type; swapping two within a run compiles
   * but binds the wrong ids to the fields.
   */
  private ActivityTikuBrushResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull CirclePercentView progressCan,
      @NonNull CirclePercentView progressCanNot, @NonNull CirclePercentView progressNotDo,
      @NonNull CirclePercentView progressUncertain, @NonNull RecyclerView rcQuestionResult,
      @NonNull RelativeLayout rlParentCircleCan, @NonNull RelativeLayout rlParentCircleCanNot,
      @NonNull RelativeLayout rlParentCircleNotDo,
      @NonNull RelativeLayout rlParentCircleUncertain, @NonNull TextView tvCanCount,
      @NonNull TextView tvCanNotCount, @NonNull TextView tvNotDoCount,
      @NonNull TextView tvUncertainCount) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.progressCan = progressCan;
    this.progressCanNot = progressCanNot;
    this.progressNotDo = progressNotDo;
    this.progressUncertain = progressUncertain;
    this.rcQuestionResult = rcQuestionResult;
    this.rlParentCircleCan = rlParentCircleCan;
    this.rlParentCircleCanNot = rlParentCircleCanNot;
    this.rlParentCircleNotDo = rlParentCircleNotDo;
    this.rlParentCircleUncertain = rlParentCircleUncertain;
    this.tvCanCount = tvCanCount;
    this.tvCanNotCount = tvCanNotCount;
    this.tvNotDoCount = tvNotDoCount;
    this.tvUncertainCount = tvUncertainCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuBrushResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the root's layout_ attributes are then not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBrushResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout root, which is what
    // bind searches; parent only influences LayoutParams.
    View root = inflater.inflate(R.layout.activity_tiku_brush_result, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, and a null parent combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBrushResultBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The title is resolved before any progress circle, and its binding is built as soon as its
      // view is found.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The four CirclePercentView lookups precede the RelativeLayout and TextView ones, so if
      // progress_not_do and tv_not_do_count are both missing, only progress_not_do is reported.
      id = R.id.progress_can;
      CirclePercentView progressCan = ViewBindings.findChildViewById(rootView, id);
      if (progressCan == null) {
        break missingId;
      }

      id = R.id.progress_can_not;
      CirclePercentView progressCanNot = ViewBindings.findChildViewById(rootView, id);
      if (progressCanNot == null) {
        break missingId;
      }

      id = R.id.progress_not_do;
      CirclePercentView progressNotDo = ViewBindings.findChildViewById(rootView, id);
      if (progressNotDo == null) {
        break missingId;
      }

      id = R.id.progress_uncertain;
      CirclePercentView progressUncertain = ViewBindings.findChildViewById(rootView, id);
      if (progressUncertain == null) {
        break missingId;
      }

      id = R.id.rc_question_result;
      RecyclerView rcQuestionResult = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionResult == null) {
        break missingId;
      }

      id = R.id.rl_parent_circle_can;
      RelativeLayout rlParentCircleCan = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCircleCan == null) {
        break missingId;
      }

      id = R.id.rl_parent_circle_can_not;
      RelativeLayout rlParentCircleCanNot = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCircleCanNot == null) {
        break missingId;
      }

      id = R.id.rl_parent_circle_not_do;
      RelativeLayout rlParentCircleNotDo = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCircleNotDo == null) {
        break missingId;
      }

      id = R.id.rl_parent_circle_uncertain;
      RelativeLayout rlParentCircleUncertain = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCircleUncertain == null) {
        break missingId;
      }

      id = R.id.tv_can_count;
      TextView tvCanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCount == null) {
        break missingId;
      }

      id = R.id.tv_can_not_count;
      TextView tvCanNotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotCount == null) {
        break missingId;
      }

      id = R.id.tv_not_do_count;
      TextView tvNotDoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDoCount == null) {
        break missingId;
      }

      // tv_uncertain_count is the last lookup; reaching the constructor call below means all
      // fourteen ids were found.
      id = R.id.tv_uncertain_count;
      TextView tvUncertainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUncertainCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ActivityTikuBrushResultBinding((LinearLayout) rootView, binding_llTitle,
          progressCan, progressCanNot, progressNotDo, progressUncertain, rcQuestionResult,
          rlParentCircleCan, rlParentCircleCanNot, rlParentCircleNotDo, rlParentCircleUncertain,
          tvCanCount, tvCanNotCount, tvNotDoCount, tvUncertainCount);
    }
    // Reached only through a break, with id left at the failed lookup's value; a layout lacking
    // only rl_parent_circle_can_not yields a message ending in
    // com.jalsafen.studentapp:id/rl_parent_circle_can_not.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
