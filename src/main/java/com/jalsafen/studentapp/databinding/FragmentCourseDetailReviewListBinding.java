/*
 * Wraps the course detail review list layout in an object with typed, final references to its
 * refresh layout, review RecyclerView and status view. inflate builds the layout and passes its
 * root to bind, which can also be called on a view created elsewhere. bind resolves each view by
 * id in a fixed order and either returns a fully filled instance or throws on the first id it
 * cannot resolve.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentCourseDetailReviewListBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvReviewList;

    @NonNull
    public final MultipleStatusView statusCourseDetailReviewList;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentCourseDetailReviewListBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvReviewList,
            @NonNull MultipleStatusView statusCourseDetailReviewList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvReviewList = rvReviewList;
        this.statusCourseDetailReviewList = statusCourseDetailReviewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDetailReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDetailReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean qtypeValue) {
        // attachToRoot is false so the call returns the layout's own root rather than parent,
        // which is what bind needs; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_course_detail_review_list, parent, false);
        if (qtypeValue) {
            // Attaching happens here instead when qtypeValue is true, so parent must not be null
            // in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDetailReviewListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view: if
        // refresh_layout resolves but rv_review_list does not, id stays R.id.rv_review_list and
        // the status view is never looked up.
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_review_list;
            RecyclerView rvReviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReviewList == null) {
                break missingId;
            }

            id = R.id.status_course_detail_review_list;
            MultipleStatusView statusCourseDetailReviewList = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusCourseDetailReviewList == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentCourseDetailReviewListBinding((LinearLayout) rootView, refreshLayout,
                    rvReviewList, statusCourseDetailReviewList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
