/*
 * Binds the fragment_course_chapter_recyclerview layout: fifteen views under a LinearLayout root,
 * namely two ImageViews, four LinearLayouts, a ProgressBar, a RecyclerView, a SmartRefreshLayout
 * and six TextViews. Each inflate overload inflates the layout and passes its root to bind, which
 * looks the views up one by one in declared order. The private constructor runs only when all
 * fifteen are found, so every public field of a returned binding is non-null. Otherwise bind
 * throws a NullPointerException naming the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class FragmentCourseChapterRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final LinearLayout llChapterFilter;

  @NonNull
  public final LinearLayout llParentEmptyView;

  @NonNull
  public final LinearLayout llParentTopContent;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartChapterList;

  @NonNull
  public final TextView tvChapterFilter;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSortText;

  @NonNull
  public final TextView tvStickyName;

  private FragmentCourseChapterRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivSortIcon,
      @NonNull LinearLayout llChapterFilter, @NonNull LinearLayout llParentEmptyView,
      @NonNull LinearLayout llParentTopContent, @NonNull LinearLayout llSort,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartChapterList, @NonNull TextView tvChapterFilter,
      @NonNull TextView tvChapterNum, @NonNull TextView tvEmptyTip, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSortText, @NonNull TextView tvStickyName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivSortIcon = ivSortIcon;
    this.llChapterFilter = llChapterFilter;
    this.llParentEmptyView = llParentEmptyView;
    this.llParentTopContent = llParentTopContent;
    this.llSort = llSort;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.smartChapterList = smartChapterList;
    this.tvChapterFilter = tvChapterFilter;
    this.tvChapterNum = tvChapterNum;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSeeAll = tvSeeAll;
    this.tvSortText = tvSortText;
    this.tvStickyName = tvStickyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than the
    // parent; bind relies on this when it searches and casts. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_chapter_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChapterRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can report which view was missing.
    int id;
    // Any break exits this block to the error path. Example: if tv_chapter_num is absent, the ten
    // earlier lookups succeed and the eleventh breaks with id set to R.id.tv_chapter_num. The last
    // four views are then never searched.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_sort_icon;
      ImageView ivSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSortIcon == null) {
        break missingId;
      }

      id = R.id.ll_chapter_filter;
      LinearLayout llChapterFilter = ViewBindings.findChildViewById(rootView, id);
      if (llChapterFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent_empty_view;
      LinearLayout llParentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llParentEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_parent_top_content;
      LinearLayout llParentTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentTopContent == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so the layout must declare exactly
      // recyclerView for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_chapter_list;
      SmartRefreshLayout smartChapterList = ViewBindings.findChildViewById(rootView, id);
      if (smartChapterList == null) {
        break missingId;
      }

      id = R.id.tv_chapter_filter;
      TextView tvChapterFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterFilter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_sort_text;
      TextView tvSortText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortText == null) {
        break missingId;
      }

      id = R.id.tv_sticky_name;
      TextView tvStickyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fifteen lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-id error.
      return new FragmentCourseChapterRecyclerviewBinding((LinearLayout) rootView, ivLock,
          ivSortIcon, llChapterFilter, llParentEmptyView, llParentTopContent, llSort, pbLoading,
          recyclerView, smartChapterList, tvChapterFilter, tvChapterNum, tvEmptyTip, tvSeeAll,
          tvSortText, tvStickyName);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
