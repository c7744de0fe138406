/*
 * Exposes the course play notes layout as an object with typed fields for its add-notes container,
 * notes list, refresh layout and status view. inflate builds the layout and forwards its root to
 * bind, and bind can also be applied to a view inflated elsewhere. bind searches for the four
 * views by id in a set order and either returns an instance in which all of them are present or
 * throws a NullPointerException naming the first one it could not find.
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

public final class FragmentCoursePlayNotesBinding implements ViewBinding {
    /**
     * Root of the layout, handed back by getRoot; set from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAddNotes;

    @NonNull
    public final RecyclerView rcCourseNotes;

    @NonNull
    public final SmartRefreshLayout smartCourseNotes;

    @NonNull
    public final MultipleStatusView statusViewCourseNotes;

    /**
     * Private so the only route to an instance is through bind, which checks every view first.
     */
    private FragmentCoursePlayNotesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddNotes, @NonNull RecyclerView rcCourseNotes,
            @NonNull SmartRefreshLayout smartCourseNotes,
            @NonNull MultipleStatusView statusViewCourseNotes) {
        this.rootView = rootView;
        this.llAddNotes = llAddNotes;
        this.rcCourseNotes = rcCourseNotes;
        this.smartCourseNotes = smartCourseNotes;
        this.statusViewCourseNotes = statusViewCourseNotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoursePlayNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoursePlayNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean qtypeValue) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent; a
        // non-null parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.fragment_course_play_notes, parent, false);
        if (qtypeValue) {
            // If qtypeValue is true the root is added to parent here, which requires parent to be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoursePlayNotesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go ll_add_notes, rc_course_notes, smart_course_notes, status_view_course_notes;
        // a null at any step breaks out with id unchanged, so a missing rc_course_notes reports
        // that id and the last two are skipped.
        missingId: {
            id = R.id.ll_add_notes;
            // The cast comes before the null check, so a view with this id that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout llAddNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddNotes == null) {
                break missingId;
            }

            id = R.id.rc_course_notes;
            RecyclerView rcCourseNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcCourseNotes == null) {
                break missingId;
            }

            id = R.id.smart_course_notes;
            SmartRefreshLayout smartCourseNotes = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartCourseNotes == null) {
                break missingId;
            }

            id = R.id.status_view_course_notes;
            MultipleStatusView statusViewCourseNotes = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusViewCourseNotes == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new FragmentCoursePlayNotesBinding((LinearLayout) rootView, llAddNotes,
                    rcCourseNotes, smartCourseNotes, statusViewCourseNotes);
        }
        // Resolves the failed id to its resource name so the error identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
