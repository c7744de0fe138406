/*
 * Binds the activity_admin_log_list layout to typed fields: an EditText, a LinearLayout, a nested
 * CommonTitleBinding, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a TextView.
 * inflate builds the view tree and passes it to bind. bind checks seven child ids one after
 * another and throws a NullPointerException naming the first one that is not found. Only then does
 * it call the private constructor, so every public field of a returned binding is non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for activity_admin_log_list.xml.
 */
public final class ActivityAdminLogListBinding implements ViewBinding {
    /**
     * The layout's root, set by bind through a cast and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final EditText etContent;
    @NonNull public final LinearLayout llClearInput;
    /**
     * Holds the nested CommonTitleBinding that bind derives from the view with id ll_title.
     */
    @NonNull public final CommonTitleBinding llTitle;
    @NonNull public final RecyclerView rcAdminLogList;
    @NonNull public final SmartRefreshLayout smartAdminLogList;
    @NonNull public final MultipleStatusView statusViewAdminLogList;
    @NonNull public final TextView tvSearch;

    /**
     * Private, so every instance comes from bind after all seven lookups succeeded.
     */
    private ActivityAdminLogListBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etContent,
            @NonNull LinearLayout llClearInput,
            @NonNull CommonTitleBinding llTitle,
            @NonNull RecyclerView rcAdminLogList,
            @NonNull SmartRefreshLayout smartAdminLogList,
            @NonNull MultipleStatusView statusViewAdminLogList,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.llClearInput = llClearInput;
        this.llTitle = llTitle;
        this.rcAdminLogList = rcAdminLogList;
        this.smartAdminLogList = smartAdminLogList;
        this.statusViewAdminLogList = statusViewAdminLogList;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdminLogListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root gets no parent layout params, and placing it is up
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdminLogListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent only for layout params. addView then attaches the root
        // solely when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_admin_log_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdminLogListBinding bind(@NonNull View view) {
        // Assigned before each lookup, so the error message carries the resource name of the id
        // that failed.
        int id;

        id = R.id.et_content;
        EditText etContent = ViewBindings.findChildViewById(view, id);
        if (etContent == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_clear_input;
        LinearLayout llClearInput = ViewBindings.findChildViewById(view, id);
        if (llClearInput == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_title;
        // Kept as a plain View because it is only passed to CommonTitleBinding.bind. An absent
        // ll_title stops binding before the nested binding is built.
        View llTitlePlaceholder = ViewBindings.findChildViewById(view, id);
        if (llTitlePlaceholder == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        CommonTitleBinding llTitle = CommonTitleBinding.bind(llTitlePlaceholder);

        id = R.id.rc_admin_log_list;
        RecyclerView rcAdminLogList = ViewBindings.findChildViewById(view, id);
        if (rcAdminLogList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.smart_admin_log_list;
        SmartRefreshLayout smartAdminLogList = ViewBindings.findChildViewById(view, id);
        if (smartAdminLogList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.status_view_admin_log_list;
        MultipleStatusView statusViewAdminLogList = ViewBindings.findChildViewById(view, id);
        if (statusViewAdminLogList == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_search;
        TextView tvSearch = ViewBindings.findChildViewById(view, id);
        if (tvSearch == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // The cast to LinearLayout throws ClassCastException for any other root type. It runs only
        // once all seven children were found.
        return new ActivityAdminLogListBinding((LinearLayout) view, etContent,
                llClearInput, llTitle, rcAdminLogList, smartAdminLogList,
                statusViewAdminLogList, tvSearch);
    }
}
