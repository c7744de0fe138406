/*
 * Turns the inflated fragment_anki_card_native tree into one object that holds seventeen typed
 * view references besides the root. Each view is looked up once, so callers read fields instead of
 * searching the tree. inflate creates the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up every id in a fixed order and builds the binding only when all
 * of them are found, so no field is ever null. The first missing id aborts with an exception that
 * names it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_anki_card_native: the card-set tabs (all, learn, review) with their counts, the
 * refreshable card list and its empty state. rlParentTab and ivEmpty sit in LinearLayouts and
 * ivTopBg in the RelativeLayout root, as the fragment sets their LinearLayout/RelativeLayout params.
 */
public final class FragmentAnkiCardNativeBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as RelativeLayout. That type holds only
   * because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llReviewNotice;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabLearn;

  @NonNull
  public final LinearLayout llTabReview;

  /**
   * bind only finds the list. It sets no adapter or layout manager, so the owner of the binding
   * must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlParentTab;

  /**
   * The refresh container comes from the SmartRefreshLayout library. bind attaches no listeners to
   * it, so refresh and load callbacks are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartAnkiCard;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabAllCount;

  @NonNull
  public final TextView tvTabLearn;

  @NonNull
  public final TextView tvTabLearnCount;

  @NonNull
  public final TextView tvTabReview;

  @NonNull
  public final TextView tvTabReviewCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The arguments are positional, so swapping two of the same type, such as
   * tvTabAll and tvTabAllCount, would still compile but store the wrong views.
   */
  private FragmentAnkiCardNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivTopBg, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llReviewNotice,
      @NonNull LinearLayout llTabAll, @NonNull LinearLayout llTabLearn,
      @NonNull LinearLayout llTabReview, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlParentTab, @NonNull SmartRefreshLayout smartAnkiCard,
      @NonNull TextView tvTabAll, @NonNull TextView tvTabAllCount, @NonNull TextView tvTabLearn,
      @NonNull TextView tvTabLearnCount, @NonNull TextView tvTabReview,
      @NonNull TextView tvTabReviewCount) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivTopBg = ivTopBg;
    this.llEmpty = llEmpty;
    this.llRefresh = llRefresh;
    this.llReviewNotice = llReviewNotice;
    this.llTabAll = llTabAll;
    this.llTabLearn = llTabLearn;
    this.llTabReview = llTabReview;
    this.recyclerView = recyclerView;
    this.rlParentTab = rlParentTab;
    this.smartAnkiCard = smartAnkiCard;
    this.tvTabAll = tvTabAll;
    this.tvTabAllCount = tvTabAllCount;
    this.tvTabLearn = tvTabLearn;
    this.tvTabLearnCount = tvTabLearnCount;
    this.tvTabReview = tvTabReview;
    this.tvTabReviewCount = tvTabReviewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnkiCardNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout attributes are dropped until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnkiCardNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_anki_card_native, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnkiCardNativeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // This labeled block lets any failed lookup jump past the constructor to the throw below.
    // Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.iv_empty;
      // findChildViewById searches the views inside rootView. The result is cast to the declared
      // field type, so a view of another class at iv_empty throws ClassCastException instead of
      // returning null.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_review_notice;
      LinearLayout llReviewNotice = ViewBindings.findChildViewById(rootView, id);
      if (llReviewNotice == null) {
        break missingId;
      }

      id = R.id.ll_tab_all;
      LinearLayout llTabAll = ViewBindings.findChildViewById(rootView, id);
      if (llTabAll == null) {
        break missingId;
      }

      id = R.id.ll_tab_learn;
      LinearLayout llTabLearn = ViewBindings.findChildViewById(rootView, id);
      if (llTabLearn == null) {
        break missingId;
      }

      id = R.id.ll_tab_review;
      LinearLayout llTabReview = ViewBindings.findChildViewById(rootView, id);
      if (llTabReview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_parent_tab;
      RelativeLayout rlParentTab = ViewBindings.findChildViewById(rootView, id);
      if (rlParentTab == null) {
        break missingId;
      }

      id = R.id.smart_anki_card;
      SmartRefreshLayout smartAnkiCard = ViewBindings.findChildViewById(rootView, id);
      if (smartAnkiCard == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_all_count;
      TextView tvTabAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAllCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_learn;
      TextView tvTabLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLearn == null) {
        break missingId;
      }

      id = R.id.tv_tab_learn_count;
      TextView tvTabLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_review;
      TextView tvTabReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReview == null) {
        break missingId;
      }

      id = R.id.tv_tab_review_count;
      TextView tvTabReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReviewCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has passed.
      return new FragmentAnkiCardNativeBinding((RelativeLayout) rootView, ivEmpty, ivTopBg, llEmpty,
          llRefresh, llReviewNotice, llTabAll, llTabLearn, llTabReview, recyclerView, rlParentTab,
          smartAnkiCard, tvTabAll, tvTabAllCount, tvTabLearn, tvTabLearnCount, tvTabReview,
          tvTabReviewCount);
    }
    // Only the first missing id in lookup order is reported. If iv_empty and iv_top_bg were both
    // absent, the message would name iv_empty alone, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
