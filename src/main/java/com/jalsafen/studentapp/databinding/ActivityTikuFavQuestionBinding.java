/*
 * Wraps the activity_tiku_fav_question layout in typed fields: a draggable basket, a loading row
 * with its progress bar, an included title bar, and a question list. The list sits in a
 * SmartRefreshLayout and a MultipleStatusView. inflate builds the tree and passes its root to
 * bind. bind finds every required child in field order and wraps the title include in
 * CommonTitleBinding. It returns a complete binding or throws a NullPointerException naming the
 * first absent id, so a partly filled instance is never returned.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TiKuBasketDragLayout;

public final class ActivityTikuFavQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TiKuBasketDragLayout dragBasket;

  @NonNull
  public final LinearLayout llParentLoading;

  /**
   * Exposes the included title bar as a nested binding, giving typed access to its inner views.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcQuestionList;

  @NonNull
  public final SmartRefreshLayout smartQuestionList;

  @NonNull
  public final MultipleStatusView statusViewQuestionList;

  /**
   * Private; bind calls it only once every lookup has returned a non-null view.
   */
  private ActivityTikuFavQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuBasketDragLayout dragBasket, @NonNull LinearLayout llParentLoading,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcQuestionList, @NonNull SmartRefreshLayout smartQuestionList,
      @NonNull MultipleStatusView statusViewQuestionList) {
    this.rootView = rootView;
    this.dragBasket = dragBasket;
    this.llParentLoading = llParentLoading;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rcQuestionList = rcQuestionList;
    this.smartQuestionList = smartQuestionList;
    this.statusViewQuestionList = statusViewQuestionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuFavQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuFavQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tiku_fav_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuFavQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, with id updated before each one; e.g. when pb_loading and
    // smart_question_list are both missing, the break happens at pb_loading and only that id is
    // reported.
    missingId: {
      id = R.id.drag_basket;
      TiKuBasketDragLayout dragBasket = ViewBindings.findChildViewById(rootView, id);
      if (dragBasket == null) {
        break missingId;
      }

      id = R.id.ll_parent_loading;
      LinearLayout llParentLoading = ViewBindings.findChildViewById(rootView, id);
      if (llParentLoading == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View, then wrapped in CommonTitleBinding below once it is known to
      // exist.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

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

      // The root is cast to LinearLayout at this point, so a tree with another root type throws
      // ClassCastException after all lookups pass.
      return new ActivityTikuFavQuestionBinding((LinearLayout) rootView, dragBasket,
          llParentLoading, binding_llTitle, pbLoading, rcQuestionList, smartQuestionList,
          statusViewQuestionList);
    }
    // getResourceName yields the full form, e.g. pkg:id/status_view_question_list, which is added
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
