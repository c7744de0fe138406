/*
 * Gives typed access to the three views of the course doubt layout: a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView under a LinearLayout root. Callers either inflate
 * the layout, optionally attaching it to a parent, or bind an existing view; both paths end in
 * bind, which finds the views by id and builds the object, or throws a NullPointerException naming
 * the first view it could not find.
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

public final class FragmentCourseDoubtBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcCourseDoubt;

    @NonNull
    public final SmartRefreshLayout smartCourseDoubt;

    @NonNull
    public final MultipleStatusView statusViewCourseDoubt;

    /**
     * Only bind calls this, once each of the three lookups has returned a non-null view.
     */
    private FragmentCourseDoubtBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcCourseDoubt, @NonNull SmartRefreshLayout smartCourseDoubt,
            @NonNull MultipleStatusView statusViewCourseDoubt) {
        this.rootView = rootView;
        this.rcCourseDoubt = rcCourseDoubt;
        this.smartCourseDoubt = smartCourseDoubt;
        this.statusViewCourseDoubt = statusViewCourseDoubt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDoubtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDoubtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean qtypeValue) {
        // Inflates without attaching so the returned view is the layout root itself; parent, when
        // present, is used only for layout parameters.
        View root = inflater.inflate(R.layout.fragment_course_doubt, parent, false);
        if (qtypeValue) {
            // qtypeValue true means attach now; a null parent then makes addView fail, so callers
            // pass a parent whenever they pass true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDoubtBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null; for example, a missing
        // smart_course_doubt leaves id at R.id.smart_course_doubt and skips the status view.
        missingId: {
            id = R.id.rc_course_doubt;
            RecyclerView rcCourseDoubt = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcCourseDoubt == null) {
                break missingId;
            }

            id = R.id.smart_course_doubt;
            SmartRefreshLayout smartCourseDoubt = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartCourseDoubt == null) {
                break missingId;
            }

            id = R.id.status_view_course_doubt;
            MultipleStatusView statusViewCourseDoubt = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusViewCourseDoubt == null) {
                break missingId;
            }

            return new FragmentCourseDoubtBinding((LinearLayout) rootView, rcCourseDoubt,
                    smartCourseDoubt, statusViewCourseDoubt);
        }
        // id still holds the value from the lookup that failed, so its resource name identifies
        // exactly which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
