/*
 * Wraps the fragment_en_fill_blank_type_d layout in an object that holds its root LinearLayout and
 * eleven child views. These are the result panels, the options list, the commit button area and
 * several text views, including one under tv_choice_type. Both inflate overloads feed the inflated
 * tree into bind. bind finds each view by id and calls the private constructor once all are
 * present. The fields are final, so each binding stays tied to the tree it was built from.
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

public final class FragmentElriTecBlankTypeDBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind fills it with a cast, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResultFalseView;

  @NonNull
  public final LinearLayout llResultTrueView;

  @NonNull
  public final RecyclerView rcOptions;

  @NonNull
  public final RelativeLayout rlCommitBtnView;

  @NonNull
  public final TextView tvChoiceType;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFalseNext;

  @NonNull
  public final TextView tvTipsResultFalse;

  @NonNull
  public final TextView tvTipsResultTrue;

  @NonNull
  public final TextView tvTopicTypeText;

  @NonNull
  public final TextView tvTrueNext;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentElriTecBlankTypeDBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResultFalseView, @NonNull LinearLayout llResultTrueView,
      @NonNull RecyclerView rcOptions, @NonNull RelativeLayout rlCommitBtnView,
      @NonNull TextView tvChoiceType, @NonNull TextView tvCommit, @NonNull TextView tvFalseNext,
      @NonNull TextView tvTipsResultFalse, @NonNull TextView tvTipsResultTrue,
      @NonNull TextView tvTopicTypeText, @NonNull TextView tvTrueNext) {
    this.rootView = rootView;
    this.llResultFalseView = llResultFalseView;
    this.llResultTrueView = llResultTrueView;
    this.rcOptions = rcOptions;
    this.rlCommitBtnView = rlCommitBtnView;
    this.tvChoiceType = tvChoiceType;
    this.tvCommit = tvCommit;
    this.tvFalseNext = tvFalseNext;
    this.tvTipsResultFalse = tvTipsResultFalse;
    this.tvTipsResultTrue = tvTipsResultTrue;
    this.tvTopicTypeText = tvTopicTypeText;
    this.tvTrueNext = tvTrueNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElriTecBlankTypeDBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriTecBlankTypeDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is always done separately by addView,
    // so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_en_fill_blank_type_d, parent, false);
    // Asking to attach with a null parent fails with NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriTecBlankTypeDBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and the first failure skips every later one.
    missingId: {
      id = R.id.ll_result_false_view;
      LinearLayout llResultFalseView = ViewBindings.findChildViewById(rootView, id);
      if (llResultFalseView == null) {
        break missingId;
      }

      id = R.id.ll_result_true_view;
      LinearLayout llResultTrueView = ViewBindings.findChildViewById(rootView, id);
      if (llResultTrueView == null) {
        break missingId;
      }

      id = R.id.rc_options;
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      id = R.id.rl_commit_btn_view;
      RelativeLayout rlCommitBtnView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitBtnView == null) {
        break missingId;
      }

      id = R.id.tv_choice_type;
      TextView tvChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceType == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_false_next;
      TextView tvFalseNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFalseNext == null) {
        break missingId;
      }

      // The capital T is part of the id name and must match the layout exactly.
      id = R.id.tv_Tips_result_false;
      TextView tvTipsResultFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsResultFalse == null) {
        break missingId;
      }

      id = R.id.tv_tips_result_true;
      TextView tvTipsResultTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsResultTrue == null) {
        break missingId;
      }

      id = R.id.tv_topic_type_text;
      TextView tvTopicTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeText == null) {
        break missingId;
      }

      id = R.id.tv_true_next;
      TextView tvTrueNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child view was found.
      return new FragmentElriTecBlankTypeDBinding((LinearLayout) rootView, llResultFalseView,
          llResultTrueView, rcOptions, rlCommitBtnView, tvChoiceType, tvCommit, tvFalseNext,
          tvTipsResultFalse, tvTipsResultTrue, tvTopicTypeText, tvTrueNext);
    }
    // Example: if ll_result_false_view through rl_commit_btn_view are found but tv_choice_type is
    // not, id still holds R.id.tv_choice_type. The message then ends with its resource name, of
    // the form package:id/tv_choice_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
