/*
 * Binds the views of the activity_add_oral_practice_scene_confirm layout to typed fields, so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind. bind looks
 * up each required child by resource id and throws a NullPointerException naming the first id that
 * is absent. Only after every lookup succeeds does it call the private constructor, so a returned
 * instance always holds a non-null reference in every field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * View binding for activity_add_oral_practice_scene_confirm.xml.
 */
public final class ActivityAddOralPracticeSceneConfirmBinding implements ViewBinding {
    /**
     * Backs getRoot. bind fills it by casting the view it was given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull public final LinearLayout llBack;
    @NonNull public final LinearLayout llRefreshBeginSys;
    @NonNull public final LinearLayout rootView;  // same view as rootLayout
    @NonNull public final TextView tvAiRole;
    @NonNull public final TextView tvBeginSys;
    @NonNull public final TextView tvCommit;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvTitleContent;
    @NonNull public final TextView tvUserRole;

    /**
     * Private, so bind is the only way to build an instance. Every field therefore refers to a
     * view that was checked to exist.
     */
    private ActivityAddOralPracticeSceneConfirmBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout llBack,
            @NonNull LinearLayout llRefreshBeginSys,
            @NonNull LinearLayout rootView,
            @NonNull TextView tvAiRole,
            @NonNull TextView tvBeginSys,
            @NonNull TextView tvCommit,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTitleContent,
            @NonNull TextView tvUserRole) {
        this.rootLayout = rootLayout;
        this.llBack = llBack;
        this.llRefreshBeginSys = llRefreshBeginSys;
        this.rootView = rootView;
        this.tvAiRole = tvAiRole;
        this.tvBeginSys = tvBeginSys;
        this.tvCommit = tvCommit;
        this.tvDesc = tvDesc;
        this.tvTitleContent = tvTitleContent;
        this.tvUserRole = tvUserRole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, not a freshly inflated view, so repeated calls give
        // the same object.
        return rootLayout;
    }

    @NonNull
    public static ActivityAddOralPracticeSceneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's layout_* attributes are then not
        // resolved against any parent, and the caller must place the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOralPracticeSceneConfirmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root while leaving it detached. addView below attaches it only when asked, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_oral_practice_scene_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOralPracticeSceneConfirmBinding bind(@NonNull View view) {
        // Holds the id being looked up, so each error message can name exactly the view that was
        // not found.
        int id;

        id = R.id.ll_back;
        // findChildViewById searches below the given root. A null result means the layout lacks
        // this id, which stops binding here before any later lookup runs.
        LinearLayout llBack = ViewBindings.findChildViewById(view, id);
        if (llBack == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.ll_refresh_begin_sys;
        LinearLayout llRefreshBeginSys = ViewBindings.findChildViewById(view, id);
        if (llRefreshBeginSys == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // The root view serves both as rootLayout and as the rootView field
        LinearLayout rootLayout = (LinearLayout) view;

        id = R.id.tv_ai_role;
        TextView tvAiRole = ViewBindings.findChildViewById(view, id);
        if (tvAiRole == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_begin_sys;
        TextView tvBeginSys = ViewBindings.findChildViewById(view, id);
        if (tvBeginSys == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_commit;
        TextView tvCommit = ViewBindings.findChildViewById(view, id);
        if (tvCommit == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(view, id);
        if (tvDesc == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_title_content;
        TextView tvTitleContent = ViewBindings.findChildViewById(view, id);
        if (tvTitleContent == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        id = R.id.tv_user_role;
        TextView tvUserRole = ViewBindings.findChildViewById(view, id);
        if (tvUserRole == null) throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // Reached only after all eight child lookups succeed. The found views are handed over as
        // they are, not wrapped.
        return new ActivityAddOralPracticeSceneConfirmBinding(
                rootLayout, llBack, llRefreshBeginSys, rootLayout,
                tvAiRole, tvBeginSys, tvCommit, tvDesc, tvTitleContent, tvUserRole);
    }
}
