/*
 * Binds the activity_sentence_search_result layout. inflate produces the root and hands it to
 * bind, which looks up seven child ids in order and builds the instance only when each one is
 * found. One of them, ll_title, is wrapped in a nested CommonTitleBinding instead of being stored
 * as a view. A missing id stops the lookup and is thrown as a NullPointerException carrying its
 * resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySentenceSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchKeywords;

  /**
   * A nested binding that CommonTitleBinding.bind builds from the ll_title view; it is not a view
   * itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcSentenceSearchResult;

  @NonNull
  public final SmartRefreshLayout smartSentenceSearchResult;

  @NonNull
  public final MultipleStatusView statusViewSentenceSearchResult;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes the views only after all of them are found.
   */
  private ActivitySentenceSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchKeywords, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcSentenceSearchResult,
      @NonNull SmartRefreshLayout smartSentenceSearchResult,
      @NonNull MultipleStatusView statusViewSentenceSearchResult, @NonNull TextView tvKeywords,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llSearchKeywords = llSearchKeywords;
    this.llTitle = llTitle;
    this.rcSentenceSearchResult = rcSentenceSearchResult;
    this.smartSentenceSearchResult = smartSentenceSearchResult;
    this.statusViewSentenceSearchResult = statusViewSentenceSearchResult;
    this.tvKeywords = tvKeywords;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentenceSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentenceSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_sentence_search_result, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seven ids. A view of another type under one of
   * these ids fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivitySentenceSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_search_keywords;
      LinearLayout llSearchKeywords = ViewBindings.findChildViewById(rootView, id);
      if (llSearchKeywords == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as View because it is only passed to CommonTitleBinding.bind.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs between the second and third lookups, so if it throws, the ids after
      // ll_title are never checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_sentence_search_result;
      RecyclerView rcSentenceSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcSentenceSearchResult == null) {
        break missingId;
      }

      id = R.id.smart_sentence_search_result;
      SmartRefreshLayout smartSentenceSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (smartSentenceSearchResult == null) {
        break missingId;
      }

      id = R.id.status_view_sentence_search_result;
      MultipleStatusView statusViewSentenceSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (statusViewSentenceSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All seven lookups have succeeded; the cast fails if the root is not a LinearLayout.
      return new ActivitySentenceSearchResultBinding((LinearLayout) rootView, llSearchKeywords,
          binding_llTitle, rcSentenceSearchResult, smartSentenceSearchResult,
          statusViewSentenceSearchResult, tvKeywords, tvType);
    }
    // Example: if tv_keywords is absent, the first five steps succeed, the break leaves id =
    // R.id.tv_keywords, and tv_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
