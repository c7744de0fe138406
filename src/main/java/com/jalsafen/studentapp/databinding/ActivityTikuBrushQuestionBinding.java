/*
 * Exposes the eleven child views of the activity_tiku_brush_question layout, including a
 * ViewPager, a ProgressBar, one ImageView, three LinearLayouts and five TextViews, as final
 * fields. This layout has no included sub-layout, so every field is a plain view and no nested
 * binding is built. inflate creates the tree and hands the root to bind. bind checks each id in
 * the order the fields are declared and either returns a complete binding or throws on the first
 * view it cannot find. getRoot returns the LinearLayout at the top of the layout.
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
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;

public final class ActivityTikuBrushQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvTitleCurrentPosition;

  @NonNull
  public final TextView tvTitleTotalCount;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final ViewPager vpQuestion;

  /**
   * Takes its arguments by position only; because several parameters share a type, passing two
   * TextViews or LinearLayouts in swapped order would still compile but leave the fields pointing
   * at the wrong widgets.
   */
  private ActivityTikuBrushQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFav,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llBack, @NonNull LinearLayout llFav,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvFav, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvTitleCurrentPosition, @NonNull TextView tvTitleTotalCount,
      @NonNull TextView tvUseTime, @NonNull ViewPager vpQuestion) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.llAnswer = llAnswer;
    this.llBack = llBack;
    this.llFav = llFav;
    this.pbProgress = pbProgress;
    this.tvFav = tvFav;
    this.tvNextQuestion = tvNextQuestion;
    this.tvTitleCurrentPosition = tvTitleCurrentPosition;
    this.tvTitleTotalCount = tvTitleTotalCount;
    this.tvUseTime = tvUseTime;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuBrushQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBrushQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, which keeps the returned view equal to the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_tiku_brush_question, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBrushQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_fav is checked before all others, so if it is missing together with any later view, the
      // error names iv_fav.
      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title_current_position;
      TextView tvTitleCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_title_total_count;
      TextView tvTitleTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // vp_question is the last lookup, so an error naming it means all ten earlier views were
      // found.
      id = R.id.vp_question;
      ViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly; any change to the
      // fields must keep both in step. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityTikuBrushQuestionBinding((LinearLayout) rootView, ivFav, llAnswer, llBack,
          llFav, pbProgress, tvFav, tvNextQuestion, tvTitleCurrentPosition, tvTitleTotalCount,
          tvUseTime, vpQuestion);
    }
    // Example: a layout without tv_use_time fails with a message ending in
    // com.jalsafen.studentapp:id/tv_use_time, provided the nine views checked before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
