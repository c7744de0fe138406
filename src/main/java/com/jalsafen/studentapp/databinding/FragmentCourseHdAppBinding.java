/*
 * Binds the course HD app layout to an object exposing its list, its pull-to-refresh container and
 * its status view as final fields. inflate creates the layout from resources and forwards the root
 * to bind; bind may also be used on its own with an already inflated view. A successful bind
 * guarantees all three fields are non-null, otherwise it throws before any instance exists.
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

public final class FragmentCourseHdAppBinding implements ViewBinding {
    /**
     * Layout root; bind casts the incoming view to LinearLayout to store it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcCourseHdApp;

    @NonNull
    public final SmartRefreshLayout smartCourseHdApp;

    @NonNull
    public final MultipleStatusView statusViewCourseHdApp;

    /**
     * Private so that no instance can exist with a view missing.
     */
    private FragmentCourseHdAppBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcCourseHdApp, @NonNull SmartRefreshLayout smartCourseHdApp,
            @NonNull MultipleStatusView statusViewCourseHdApp) {
        this.rootView = rootView;
        this.rcCourseHdApp = rcCourseHdApp;
        this.smartCourseHdApp = smartCourseHdApp;
        this.statusViewCourseHdApp = statusViewCourseHdApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseHdAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseHdAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean qtypeValue) {
        // Passing false for attachToRoot makes inflate return the inflated root instead of parent,
        // which bind requires.
        View root = inflater.inflate(R.layout.fragment_course_hd_app, parent, false);
        if (qtypeValue) {
            // Explicit attachment when qtypeValue is true; parent has to be non-null for this
            // branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseHdAppBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup returning null jumps past the return to the throw: if rc_course_hd_app
        // is found and smart_course_hd_app is not, the message names smart_course_hd_app and
        // status_view_course_hd_app is never searched.
        missingId: {
            id = R.id.rc_course_hd_app;
            RecyclerView rcCourseHdApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcCourseHdApp == null) {
                break missingId;
            }

            id = R.id.smart_course_hd_app;
            SmartRefreshLayout smartCourseHdApp = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartCourseHdApp == null) {
                break missingId;
            }

            id = R.id.status_view_course_hd_app;
            MultipleStatusView statusViewCourseHdApp = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusViewCourseHdApp == null) {
                break missingId;
            }

            // Only reached after all three views resolved; a non-LinearLayout root raises
            // ClassCastException at this cast.
            return new FragmentCourseHdAppBinding((LinearLayout) rootView, rcCourseHdApp,
                    smartCourseHdApp, statusViewCourseHdApp);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
