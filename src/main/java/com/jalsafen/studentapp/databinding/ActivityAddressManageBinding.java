/*
 * Binds the activity_address_manage layout to typed fields: a nested title binding, a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a TextView. inflate creates the
 * view tree and hands it to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first missing one. Only then does it build the instance through
 * the private constructor.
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

/**
 * View binding for activity_address_manage.xml.
 */
public final class ActivityAddressManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A CommonTitleBinding that bind builds from the view with id ll_title, not that view itself.
     */
    @NonNull public final CommonTitleBinding llTitle;
    @NonNull public final RecyclerView rcAddressList;
    @NonNull public final SmartRefreshLayout smartOrderManage;
    @NonNull public final MultipleStatusView statusViewAddressManage;
    @NonNull public final TextView tvAddAddress;

    private ActivityAddressManageBinding(
            @NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding llTitle,
            @NonNull RecyclerView rcAddressList,
            @NonNull SmartRefreshLayout smartOrderManage,
            @NonNull MultipleStatusView statusViewAddressManage,
            @NonNull TextView tvAddAddress) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.rcAddressList = rcAddressList;
        this.smartOrderManage = smartOrderManage;
        this.statusViewAddressManage = statusViewAddressManage;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. addView attaches the view separately, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View view) {
        // Reassigned before every lookup, so a failure message names the id that was missing.
        int id;

        id = R.id.ll_title;
        // Looked up as a plain View because it is only passed on to CommonTitleBinding.bind. If
        // the id is absent, the nested binding is never attempted.
        View llTitle = ViewBindings.findChildViewById(view, id);
        if (llTitle == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        CommonTitleBinding llTitleBinding = CommonTitleBinding.bind(llTitle);

        id = R.id.rc_address_list;
        RecyclerView rcAddressList = ViewBindings.findChildViewById(view, id);
        if (rcAddressList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.smart_order_manage;
        SmartRefreshLayout smartOrderManage = ViewBindings.findChildViewById(view, id);
        if (smartOrderManage == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.status_view_address_manage;
        MultipleStatusView statusViewAddressManage = ViewBindings.findChildViewById(view, id);
        if (statusViewAddressManage == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_add_address;
        TextView tvAddAddress = ViewBindings.findChildViewById(view, id);
        if (tvAddAddress == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
        // other root type. It runs after all five lookups, so a missing child is reported first.
        return new ActivityAddressManageBinding((LinearLayout) view, llTitleBinding,
                rcAddressList, smartOrderManage, statusViewAddressManage, tvAddAddress);
    }
}
