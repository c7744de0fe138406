/*
 * Binds the course play chapter layout: a LinearLayout root holding fourteen required child views,
 * namely two ImageViews, four LinearLayouts, a RecyclerView, a SmartRefreshLayout and six
 * TextViews. inflate creates the layout and hands the root to bind, or a caller binds an existing
 * view directly. bind looks the views up one by one in a fixed order and returns an instance only
 * when every one is present; the first absent view ends the search and is reported by resource
 * name in a NullPointerException. After construction every field stays fixed for the life of the
 * object.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentCoursePlayChapterBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivScrollLastStudy;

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

    /**
     * Receives the fourteen child views in the same order bind resolves them and stores each
     * unchanged; private, so only bind creates instances.
     */
    private FragmentCoursePlayChapterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivScrollLastStudy, @NonNull ImageView ivSortIcon,
            @NonNull LinearLayout llChapterFilter, @NonNull LinearLayout llParentEmptyView,
            @NonNull LinearLayout llParentTopContent, @NonNull LinearLayout llSort,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartChapterList,
            @NonNull TextView tvChapterFilter, @NonNull TextView tvChapterNum,
            @NonNull TextView tvEmptyTip, @NonNull TextView tvSeeAll, @NonNull TextView tvSortText,
            @NonNull TextView tvStickyName) {
        this.rootView = rootView;
        this.ivScrollLastStudy = ivScrollLastStudy;
        this.ivSortIcon = ivSortIcon;
        this.llChapterFilter = llChapterFilter;
        this.llParentEmptyView = llParentEmptyView;
        this.llParentTopContent = llParentTopContent;
        this.llSort = llSort;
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
    public static FragmentCoursePlayChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoursePlayChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean qtypeValue) {
        // attachToRoot stays false so the returned view is the layout root, not parent; parent
        // only supplies layout parameters when non-null.
        View root = inflater.inflate(R.layout.fragment_course_play_chapter, parent, false);
        if (qtypeValue) {
            // When qtypeValue is true the root is attached here, so parent must be non-null for
            // that call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoursePlayChapterBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that, after a break, it points at the missing
        // view.
        int id;
        // Every lookup below follows the same pattern and any null breaks out of this block; later
        // lookups are then skipped.
        missingId: {
            // First in the sequence: if this view is absent, the exception names
            // iv_scroll_last_study and none of the other thirteen lookups run.
            id = R.id.iv_scroll_last_study;
            ImageView ivScrollLastStudy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLastStudy == null) {
                break missingId;
            }

            id = R.id.iv_sort_icon;
            ImageView ivSortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSortIcon == null) {
                break missingId;
            }

            // The cast happens before the null check, so a view with this id that is not a
            // LinearLayout throws ClassCastException instead of the missing-view exception.
            id = R.id.ll_chapter_filter;
            LinearLayout llChapterFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChapterFilter == null) {
                break missingId;
            }

            id = R.id.ll_parent_empty_view;
            LinearLayout llParentEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParentEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_parent_top_content;
            LinearLayout llParentTopContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParentTopContent == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            LinearLayout llSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSort == null) {
                break missingId;
            }

            // Looked up under the resource id spelled recyclerView, and a failure here reports
            // that spelling.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_chapter_list;
            SmartRefreshLayout smartChapterList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartChapterList == null) {
                break missingId;
            }

            id = R.id.tv_chapter_filter;
            TextView tvChapterFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChapterFilter == null) {
                break missingId;
            }

            // Example: if tv_chapter_filter resolved but this lookup returns null, id stays
            // R.id.tv_chapter_num and tv_empty_tip onward are never searched.
            id = R.id.tv_chapter_num;
            TextView tvChapterNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChapterNum == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_sort_text;
            TextView tvSortText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSortText == null) {
                break missingId;
            }

            // Last lookup; the constructor below runs only once this one succeeds as well.
            id = R.id.tv_sticky_name;
            TextView tvStickyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStickyName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast even though every child was
            // found.
            return new FragmentCoursePlayChapterBinding((LinearLayout) rootView, ivScrollLastStudy,
                    ivSortIcon, llChapterFilter, llParentEmptyView, llParentTopContent, llSort,
                    recyclerView, smartChapterList, tvChapterFilter, tvChapterNum, tvEmptyTip,
                    tvSeeAll, tvSortText, tvStickyName);
        }
        // id holds the failed lookup's value here, so the message names exactly one missing view,
        // the earliest in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
