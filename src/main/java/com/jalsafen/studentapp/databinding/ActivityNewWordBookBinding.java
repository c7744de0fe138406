/*
 * Binds the views of the activity_new_word_book layout to typed fields under a LinearLayout root:
 * two RecyclerViews, a SmartRefreshLayout, a MultipleStatusView, print and commit views, and
 * llTitle. Both inflate methods end in bind, which finds each required view by id in order and
 * throws a NullPointerException naming the first one missing. The view with id ll_title is found
 * as a plain View and wrapped in a nested CommonTitleBinding, so llTitle holds that binding rather
 * than a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityNewWordBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llPrint;

  /**
   * Holds the binding built from the view with id ll_title, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcNewWordBook;

  @NonNull
  public final RecyclerView rcWordTab;

  @NonNull
  public final SmartRefreshLayout smartNewWordBook;

  @NonNull
  public final MultipleStatusView statusViewNewWordBook;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrint;

  /**
   * Private, so instances come only from bind. The title argument arrives already wrapped as a
   * CommonTitleBinding, not as the raw view.
   */
  private ActivityNewWordBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrint,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcNewWordBook, @NonNull RecyclerView rcWordTab,
      @NonNull SmartRefreshLayout smartNewWordBook,
      @NonNull MultipleStatusView statusViewNewWordBook, @NonNull TextView tvCommit,
      @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.ivPrint = ivPrint;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
    this.rcNewWordBook = rcNewWordBook;
    this.rcWordTab = rcWordTab;
    this.smartNewWordBook = smartNewWordBook;
    this.statusViewNewWordBook = statusViewNewWordBook;
    this.tvCommit = tvCommit;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_word_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWordBookBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because only its presence under this id is checked here.
      // CommonTitleBinding.bind then does the typed work on it.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is bound before the remaining lookups. If a later view such as rc_new_word_book
      // is missing, this nested binding is built and then dropped when the exception is thrown.
      CommonTitleBinding bindingLlTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_new_word_book;
      RecyclerView rcNewWordBook = ViewBindings.findChildViewById(rootView, id);
      if (rcNewWordBook == null) {
        break missingId;
      }

      id = R.id.rc_word_tab;
      RecyclerView rcWordTab = ViewBindings.findChildViewById(rootView, id);
      if (rcWordTab == null) {
        break missingId;
      }

      id = R.id.smart_new_word_book;
      SmartRefreshLayout smartNewWordBook = ViewBindings.findChildViewById(rootView, id);
      if (smartNewWordBook == null) {
        break missingId;
      }

      id = R.id.status_view_new_word_book;
      MultipleStatusView statusViewNewWordBook = ViewBindings.findChildViewById(rootView, id);
      if (statusViewNewWordBook == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // tv_print is the last check. Only when it is found does bind reach the constructor, with
      // rootView cast to LinearLayout.
      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      return new ActivityNewWordBookBinding((LinearLayout) rootView, ivPrint, llPrint,
          bindingLlTitle, rcNewWordBook, rcWordTab, smartNewWordBook, statusViewNewWordBook,
          tvCommit, tvPrint);
    }
    // With ll_print missing, for example, the message ends in id/ll_print, since that id was
    // stored in id just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
