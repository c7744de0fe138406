/*
 * Connects the activity_tiku_main layout to typed fields. The two inflate overloads build the tree
 * and delegate to bind, which resolves thirteen child views by id. Those views are stored in final
 * public fields, and the LinearLayout root is available through getRoot. Because bind constructs
 * the object only when every view exists, callers can use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TiKuBasketDragLayout;

public final class ActivityTikuMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TiKuBasketDragLayout dragTikuMain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBrushEnter;

  @NonNull
  public final ImageView ivFavEnter;

  @NonNull
  public final ImageView ivNewTiku;

  @NonNull
  public final ImageView ivPaperEnter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentEnter;

  @NonNull
  public final LinearLayout llParentTopBg;

  @NonNull
  public final RecyclerView rcSubjectKnowledge;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityTikuMainBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuBasketDragLayout dragTikuMain, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBrushEnter, @NonNull ImageView ivFavEnter, @NonNull ImageView ivNewTiku,
      @NonNull ImageView ivPaperEnter, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llParentEnter, @NonNull LinearLayout llParentTopBg,
      @NonNull RecyclerView rcSubjectKnowledge, @NonNull RelativeLayout rlParentTitle,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.dragTikuMain = dragTikuMain;
    this.ivArrow = ivArrow;
    this.ivBrushEnter = ivBrushEnter;
    this.ivFavEnter = ivFavEnter;
    this.ivNewTiku = ivNewTiku;
    this.ivPaperEnter = ivPaperEnter;
    this.llBack = llBack;
    this.llParentEnter = llParentEnter;
    this.llParentTopBg = llParentTopBg;
    this.rcSubjectKnowledge = rcSubjectKnowledge;
    this.rlParentTitle = rlParentTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes produce no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. Attaching
    // is then done separately below, only when requested.
    View root = inflater.inflate(R.layout.activity_tiku_main, parent, false);
    // attachToParent true with a null parent would fail at addView, so a container must be
    // supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // When the root was attached above, a failed lookup in bind throws after the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTikuMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The first absent view ends the search. If iv_arrow and ll_back were both absent, only
    // iv_arrow would be named, because its lookup runs earlier.
    missingId: {
      id = R.id.drag_tiku_main;
      TiKuBasketDragLayout dragTikuMain = ViewBindings.findChildViewById(rootView, id);
      if (dragTikuMain == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_brush_enter;
      ImageView ivBrushEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushEnter == null) {
        break missingId;
      }

      id = R.id.iv_fav_enter;
      ImageView ivFavEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFavEnter == null) {
        break missingId;
      }

      id = R.id.iv_new_tiku;
      ImageView ivNewTiku = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTiku == null) {
        break missingId;
      }

      id = R.id.iv_paper_enter;
      ImageView ivPaperEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperEnter == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_enter;
      LinearLayout llParentEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_top_bg;
      LinearLayout llParentTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llParentTopBg == null) {
        break missingId;
      }

      id = R.id.rc_subject_knowledge;
      RecyclerView rcSubjectKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rcSubjectKnowledge == null) {
        break missingId;
      }

      id = R.id.rl_parent_title;
      RelativeLayout rlParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // All thirteen views were found, so each field is non-null. The cast throws
      // ClassCastException if the top element of activity_tiku_main is not a LinearLayout.
      return new ActivityTikuMainBinding((LinearLayout) rootView, dragTikuMain, ivArrow,
          ivBrushEnter, ivFavEnter, ivNewTiku, ivPaperEnter, llBack, llParentEnter, llParentTopBg,
          rcSubjectKnowledge, rlParentTitle, tvTitleContent, tvTitleRight);
    }
    // The id left by the last lookup is turned into its resource name, such as
    // package:id/iv_arrow, so the failure points to the exact missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
