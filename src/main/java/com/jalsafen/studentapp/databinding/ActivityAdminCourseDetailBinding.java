/*
 * Binds the activity_admin_course_detail layout to typed fields: a GlideImageView, a nested
 * CommonTitleBinding, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView, three TextViews
 * and a plain View. Both inflate overloads lead into bind. bind resolves ten child ids in a fixed
 * order and stops with a NullPointerException naming the first one that is absent. Only then does
 * it call the private constructor, so no half-filled instance is ever created.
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
import com.sunfusheng.GlideImageView;

/**
 * View binding for activity_admin_course_detail.xml.
 */
public final class ActivityAdminCourseDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind sets it by casting the view it receives.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final GlideImageView ivCourseThumb;
    @NonNull public final LinearLayout llAddUser;
    /**
     * Holds the CommonTitleBinding that bind creates from the view with id ll_title, rather than
     * that view itself.
     */
    @NonNull public final CommonTitleBinding llTitle;
    @NonNull public final RecyclerView rcCourseUserList;
    @NonNull public final SmartRefreshLayout smartCourseUserList;
    @NonNull public final MultipleStatusView statusViewCourseUserList;
    @NonNull public final TextView tvCourseTitle;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvSaleStatus;
    /**
     * Typed as a plain View, so only the methods of View are available on it without a cast.
     */
    @NonNull public final View viewSaleStatus;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityAdminCourseDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull GlideImageView ivCourseThumb,
            @NonNull LinearLayout llAddUser,
            @NonNull CommonTitleBinding llTitle,
            @NonNull RecyclerView rcCourseUserList,
            @NonNull SmartRefreshLayout smartCourseUserList,
            @NonNull MultipleStatusView statusViewCourseUserList,
            @NonNull TextView tvCourseTitle,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSaleStatus,
            @NonNull View viewSaleStatus) {
        this.rootView = rootView;
        this.ivCourseThumb = ivCourseThumb;
        this.llAddUser = llAddUser;
        this.llTitle = llTitle;
        this.rcCourseUserList = rcCourseUserList;
        this.smartCourseUserList = smartCourseUserList;
        this.statusViewCourseUserList = statusViewCourseUserList;
        this.tvCourseTitle = tvCourseTitle;
        this.tvPrice = tvPrice;
        this.tvSaleStatus = tvSaleStatus;
        this.viewSaleStatus = viewSaleStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdminCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false. The
        // root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdminCourseDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, and only
        // when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.activity_admin_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdminCourseDetailBinding bind(@NonNull View view) {
        // Set before each lookup, so the exception text reports the resource name of the view that
        // failed.
        int id;

        id = R.id.iv_course_thumb;
        GlideImageView ivCourseThumb = ViewBindings.findChildViewById(view, id);
        if (ivCourseThumb == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_add_user;
        LinearLayout llAddUser = ViewBindings.findChildViewById(view, id);
        if (llAddUser == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_title;
        // Fetched as a plain View because it is only handed to CommonTitleBinding.bind, which
        // produces the nested binding from it.
        View llTitlePlaceholder = ViewBindings.findChildViewById(view, id);
        if (llTitlePlaceholder == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        CommonTitleBinding llTitle = CommonTitleBinding.bind(llTitlePlaceholder);

        id = R.id.rc_course_user_list;
        RecyclerView rcCourseUserList = ViewBindings.findChildViewById(view, id);
        if (rcCourseUserList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.smart_course_user_list;
        SmartRefreshLayout smartCourseUserList = ViewBindings.findChildViewById(view, id);
        if (smartCourseUserList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.status_view_course_user_list;
        MultipleStatusView statusViewCourseUserList = ViewBindings.findChildViewById(view, id);
        if (statusViewCourseUserList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_course_title;
        TextView tvCourseTitle = ViewBindings.findChildViewById(view, id);
        if (tvCourseTitle == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(view, id);
        if (tvPrice == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_sale_status;
        TextView tvSaleStatus = ViewBindings.findChildViewById(view, id);
        if (tvSaleStatus == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.view_sale_status;
        // The last lookup. Getting past it means all ten ids resolved.
        View viewSaleStatus = ViewBindings.findChildViewById(view, id);
        if (viewSaleStatus == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // Casting to LinearLayout throws ClassCastException if the layout root has another type.
        // The cast runs only after every child lookup has succeeded.
        return new ActivityAdminCourseDetailBinding((LinearLayout) view, ivCourseThumb,
                llAddUser, llTitle, rcCourseUserList, smartCourseUserList,
                statusViewCourseUserList, tvCourseTitle, tvPrice, tvSaleStatus,
                viewSaleStatus);
    }
}
