/*
 * Binds the board_page_control_bar layout to thirteen typed child views: an ImageView, four
 * LinearLayouts and eight TextViews, with the root LinearLayout kept private behind getRoot. Both
 * inflate overloads end in bind, which resolves the children one by one and calls the private
 * constructor only when all thirteen are present. The constructor does nothing beyond storing its
 * fourteen arguments, so every public field is non-null and fixed for the binding's lifetime. A
 * layout lacking any of the IDs, or with a root that is not a LinearLayout, yields an exception
 * instead of a binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class BoardPageControlBarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the inflated or passed-in root itself, not a
   * child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPageControlShowOrHide;

  @NonNull
  public final LinearLayout llBtnsContent;

  @NonNull
  public final LinearLayout llNormalBoardActions;

  @NonNull
  public final LinearLayout llPageControlShowOrHide;

  @NonNull
  public final LinearLayout llPptActions;

  @NonNull
  public final TextView tvClosePpt;

  @NonNull
  public final TextView tvDeletePage;

  @NonNull
  public final TextView tvFirstPage;

  @NonNull
  public final TextView tvLastPage;

  @NonNull
  public final TextView tvNewPage;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPageInfo;

  @NonNull
  public final TextView tvPrevPage;

  /**
   * Parameter order matches the order in which bind looks the views up, and each argument is
   * stored unchanged.
   */
  private BoardPageControlBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icPageControlShowOrHide, @NonNull LinearLayout llBtnsContent,
      @NonNull LinearLayout llNormalBoardActions, @NonNull LinearLayout llPageControlShowOrHide,
      @NonNull LinearLayout llPptActions, @NonNull TextView tvClosePpt,
      @NonNull TextView tvDeletePage, @NonNull TextView tvFirstPage, @NonNull TextView tvLastPage,
      @NonNull TextView tvNewPage, @NonNull TextView tvNextPage, @NonNull TextView tvPageInfo,
      @NonNull TextView tvPrevPage) {
    this.rootView = rootView;
    this.icPageControlShowOrHide = icPageControlShowOrHide;
    this.llBtnsContent = llBtnsContent;
    this.llNormalBoardActions = llNormalBoardActions;
    this.llPageControlShowOrHide = llPageControlShowOrHide;
    this.llPptActions = llPptActions;
    this.tvClosePpt = tvClosePpt;
    this.tvDeletePage = tvDeletePage;
    this.tvFirstPage = tvFirstPage;
    this.tvLastPage = tvLastPage;
    this.tvNewPage = tvNewPage;
    this.tvNextPage = tvNextPage;
    this.tvPageInfo = tvPageInfo;
    this.tvPrevPage = tvPrevPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardPageControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardPageControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent, while attaching happens only in the next step; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.board_page_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardPageControlBarBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only on the failure path, where it tells which
    // ID was absent.
    int id;
    missingId: {
      // Checks stop at the first null: if tv_first_page and tv_prev_page were both missing, the
      // break at tv_first_page leaves id on it, and tv_prev_page is never looked up.
      id = R.id.ic_page_control_show_or_hide;
      ImageView icPageControlShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (icPageControlShowOrHide == null) {
        break missingId;
      }

      id = R.id.ll_btns_content;
      LinearLayout llBtnsContent = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsContent == null) {
        break missingId;
      }

      id = R.id.ll_normal_board_actions;
      LinearLayout llNormalBoardActions = ViewBindings.findChildViewById(rootView, id);
      if (llNormalBoardActions == null) {
        break missingId;
      }

      id = R.id.ll_page_control_show_or_hide;
      LinearLayout llPageControlShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (llPageControlShowOrHide == null) {
        break missingId;
      }

      id = R.id.ll_ppt_actions;
      LinearLayout llPptActions = ViewBindings.findChildViewById(rootView, id);
      if (llPptActions == null) {
        break missingId;
      }

      id = R.id.tv_close_ppt;
      TextView tvClosePpt = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePpt == null) {
        break missingId;
      }

      id = R.id.tv_delete_page;
      TextView tvDeletePage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePage == null) {
        break missingId;
      }

      id = R.id.tv_first_page;
      TextView tvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_last_page;
      TextView tvLastPage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPage == null) {
        break missingId;
      }

      id = R.id.tv_new_page;
      TextView tvNewPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPage == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_page_info;
      TextView tvPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageInfo == null) {
        break missingId;
      }

      id = R.id.tv_prev_page;
      TextView tvPrevPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast then requires the inflated
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new BoardPageControlBarBinding((LinearLayout) rootView, icPageControlShowOrHide,
          llBtnsContent, llNormalBoardActions, llPageControlShowOrHide, llPptActions, tvClosePpt,
          tvDeletePage, tvFirstPage, tvLastPage, tvNewPage, tvNextPage, tvPageInfo, tvPrevPage);
    }
    // id holds the resource of the failed lookup, given as its full name such as
    // com.jalsafen.studentapp:id/tv_page_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced, so a
    // caller that wants to handle this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
