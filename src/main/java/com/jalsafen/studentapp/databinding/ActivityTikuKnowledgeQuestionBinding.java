/*
 * Connects the activity_tiku_knowledge_question layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up eleven child views by id and hands them to the
 * private constructor, and the resulting object exposes each view as a final field with the root
 * returned by getRoot. The views are looked up only once, in bind, so each field keeps the view
 * found at that time even if the tree is later changed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TiKuBasketDragLayout;

public final class ActivityTikuKnowledgeQuestionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root to LinearLayout, so a layout
   * whose top element is another type fails with ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TiKuBasketDragLayout dragBasket;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentLoading;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcQuestionList;

  @NonNull
  public final SmartRefreshLayout smartQuestionList;

  @NonNull
  public final MultipleStatusView statusViewQuestionList;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private ActivityTikuKnowledgeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuBasketDragLayout dragBasket, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llParentLoading,
      @NonNull LinearLayout llTitleRight, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcQuestionList, @NonNull SmartRefreshLayout smartQuestionList,
      @NonNull MultipleStatusView statusViewQuestionList, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.dragBasket = dragBasket;
    this.ivTitleRight = ivTitleRight;
    this.llBack = llBack;
    this.llParentLoading = llParentLoading;
    this.llTitleRight = llTitleRight;
    this.pbLoading = pbLoading;
    this.rcQuestionList = rcQuestionList;
    this.smartQuestionList = smartQuestionList;
    this.statusViewQuestionList = statusViewQuestionList;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuKnowledgeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuKnowledgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the root itself. Passing parent still gives the root
    // layout params that match that container.
    View root = inflater.inflate(R.layout.activity_tiku_knowledge_question, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuKnowledgeQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported. For
    // example, if both pb_loading and tv_title_right were absent, id would still hold
    // R.id.pb_loading when the block exits.
    missingId: {
      id = R.id.drag_basket;
      TiKuBasketDragLayout dragBasket = ViewBindings.findChildViewById(rootView, id);
      if (dragBasket == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_loading;
      LinearLayout llParentLoading = ViewBindings.findChildViewById(rootView, id);
      if (llParentLoading == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_question_list;
      RecyclerView rcQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionList == null) {
        break missingId;
      }

      id = R.id.smart_question_list;
      SmartRefreshLayout smartQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (smartQuestionList == null) {
        break missingId;
      }

      id = R.id.status_view_question_list;
      MultipleStatusView statusViewQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewQuestionList == null) {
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

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityTikuKnowledgeQuestionBinding((LinearLayout) rootView, dragBasket,
          ivTitleRight, llBack, llParentLoading, llTitleRight, pbLoading, rcQuestionList,
          smartQuestionList, statusViewQuestionList, tvTitleContent, tvTitleRight);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // in something like id/pb_loading instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
