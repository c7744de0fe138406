/*
 * Binds the activity_admin_course_list layout to typed fields: an EditText, an ImageView, two
 * LinearLayouts, a nested CommonTitleBinding, a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView and two TextViews. inflate produces the view tree and passes it to bind. bind
 * resolves the ten ids in a fixed order and throws a NullPointerException with the resource name
 * of the first missing one. Only then does it construct the binding. Every field is final and
 * assigned once, so a binding stays tied to the views of the single tree it was bound to.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * View binding for activity_admin_course_list.xml.
 */
public final class ActivityAdminCourseListBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final EditText etContent;
    @NonNull public final ImageView ivArrowSaleStatus;
    @NonNull public final LinearLayout llClearInput;
    @NonNull public final LinearLayout llSwitchSaleStatus;
    /**
     * A CommonTitleBinding built by bind from the view with id ll_title, not the view itself.
     */
    @NonNull public final CommonTitleBinding llTitle;
    @NonNull public final RecyclerView rcAdminCourseList;
    @NonNull public final SmartRefreshLayout smartAdminCourseList;
    @NonNull public final MultipleStatusView statusViewAdminCourseList;
    @NonNull public final TextView tvSaleStatus;
    @NonNull public final TextView tvSearch;

    /**
     * Private, so bind alone creates instances, and only after all required views were found.
     */
    private ActivityAdminCourseListBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etContent,
            @NonNull ImageView ivArrowSaleStatus,
            @NonNull LinearLayout llClearInput,
            @NonNull LinearLayout llSwitchSaleStatus,
            @NonNull CommonTitleBinding llTitle,
            @NonNull RecyclerView rcAdminCourseList,
            @NonNull SmartRefreshLayout smartAdminCourseList,
            @NonNull MultipleStatusView statusViewAdminCourseList,
            @NonNull TextView tvSaleStatus,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivArrowSaleStatus = ivArrowSaleStatus;
        this.llClearInput = llClearInput;
        this.llSwitchSaleStatus = llSwitchSaleStatus;
        this.llTitle = llTitle;
        this.rcAdminCourseList = rcAdminCourseList;
        this.smartAdminCourseList = smartAdminCourseList;
        this.statusViewAdminCourseList = statusViewAdminCourseList;
        this.tvSaleStatus = tvSaleStatus;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the stored root each time. It does not inflate again.
        return rootView;
    }

    @NonNull
    public static ActivityAdminCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdminCourseListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and the separate addView attaches the root only on
        // request. A true attachToParent with a null parent cannot be handled.
        View root = inflater.inflate(R.layout.activity_admin_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdminCourseListBinding bind(@NonNull View view) {
        // Reused for each lookup, so whichever id fails is the one named in the exception.
        int id;

        id = R.id.et_content;
        // findChildViewById searches below the root. A null result means this id is absent from
        // the inflated layout, and binding stops at once.
        EditText etContent = ViewBindings.findChildViewById(view, id);
        if (etContent == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.iv_arrow_sale_status;
        ImageView ivArrowSaleStatus = ViewBindings.findChildViewById(view, id);
        if (ivArrowSaleStatus == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_clear_input;
        LinearLayout llClearInput = ViewBindings.findChildViewById(view, id);
        if (llClearInput == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_switch_sale_status;
        LinearLayout llSwitchSaleStatus = ViewBindings.findChildViewById(view, id);
        if (llSwitchSaleStatus == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_title;
        // Typed as a plain View because it only serves as input to CommonTitleBinding.bind. When
        // it is missing, the later lookups are skipped.
        View llTitlePlaceholder = ViewBindings.findChildViewById(view, id);
        if (llTitlePlaceholder == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        CommonTitleBinding llTitle = CommonTitleBinding.bind(llTitlePlaceholder);

        id = R.id.rc_admin_course_list;
        RecyclerView rcAdminCourseList = ViewBindings.findChildViewById(view, id);
        if (rcAdminCourseList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.smart_admin_course_list;
        SmartRefreshLayout smartAdminCourseList = ViewBindings.findChildViewById(view, id);
        if (smartAdminCourseList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.status_view_admin_course_list;
        MultipleStatusView statusViewAdminCourseList = ViewBindings.findChildViewById(view, id);
        if (statusViewAdminCourseList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_sale_status;
        TextView tvSaleStatus = ViewBindings.findChildViewById(view, id);
        if (tvSaleStatus == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_search;
        TextView tvSearch = ViewBindings.findChildViewById(view, id);
        if (tvSearch == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
        // Because it comes after all ten lookups, a missing child is reported before any cast
        // problem.
        return new ActivityAdminCourseListBinding((LinearLayout) view, etContent,
                ivArrowSaleStatus, llClearInput, llSwitchSaleStatus, llTitle,
                rcAdminCourseList, smartAdminCourseList, statusViewAdminCourseList,
                tvSaleStatus, tvSearch);
    }
}
