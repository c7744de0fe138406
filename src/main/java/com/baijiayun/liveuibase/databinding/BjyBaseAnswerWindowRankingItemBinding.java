/*
 * Binds one ranking row layout. bind looks up each required child by id in a fixed order and
 * builds the binding only if all six are found. Both inflate overloads funnel into bind, so every
 * path shares that check. The fields are final and set once in the private constructor, so a
 * binding holds the views of a single inflated row.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_base_answer_window_ranking_item: viewSelect, tvRankingNumber, tvRankingName, tvGroupName, ivAnswerTrueOrFalse, tvPraiseScore.
 */
public final class BjyBaseAnswerWindowRankingItemBinding implements ViewBinding {
  /**
   * Held apart from the child fields since it is the view a caller attaches to a parent, handed
   * out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView ivAnswerTrueOrFalse;

  @NonNull
  public final TextView tvPraiseScore;

  private BjyBaseAnswerWindowRankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View viewSelect, @NonNull TextView tvRankingNumber, @NonNull TextView tvRankingName, @NonNull TextView tvGroupName, @NonNull ImageView ivAnswerTrueOrFalse, @NonNull TextView tvPraiseScore) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
    this.tvRankingNumber = tvRankingNumber;
    this.tvRankingName = tvRankingName;
    this.tvGroupName = tvGroupName;
    this.ivAnswerTrueOrFalse = ivAnswerTrueOrFalse;
    this.tvPraiseScore = tvPraiseScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the returned view is the row root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the error below names the first missing child, e.g. tv_group_name when the first three were
    // found.
    missingId: {
      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.tv_ranking_number;
      TextView tvRankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.iv_answer_true_or_false;
      ImageView ivAnswerTrueOrFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerTrueOrFalse == null) {
        break missingId;
      }

      id = R.id.tv_praise_score;
      TextView tvPraiseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseScore == null) {
        break missingId;
      }

      return new BjyBaseAnswerWindowRankingItemBinding((ConstraintLayout) rootView, viewSelect, tvRankingNumber, tvRankingName, tvGroupName, ivAnswerTrueOrFalse, tvPraiseScore);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
