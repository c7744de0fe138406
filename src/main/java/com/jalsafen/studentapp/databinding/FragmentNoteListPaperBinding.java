/*
 * Wraps one inflated fragment_note_list_paper layout: inflate builds the view tree and hands its
 * root to bind, which looks up thirteen child views by id and passes them, with the root, to the
 * private constructor. A caller therefore gets either a fully populated instance or an exception,
 * never one with a null field. The instance keeps no state beyond those view references.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * go through bind.
 */
public final class FragmentNoteListPaperBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires; it is the same
     * object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup that bind has
     * already null-checked, so callers may use it without a null test.
     */
    @NonNull
    public final ImageView ivFilterGrade;

    @NonNull
    public final ImageView ivFilterSubject;

    @NonNull
    public final ImageView ivFilterTime;

    @NonNull
    public final LinearLayout llFilterGrade;

    @NonNull
    public final LinearLayout llFilterSubject;

    @NonNull
    public final LinearLayout llFilterTime;

    @NonNull
    public final LinearLayout llParentFilter;

    @NonNull
    public final RecyclerView rcPaperList;

    /**
     * The declared library type is enforced when bind assigns the lookup, so the view at
     * R.id.smart_paper_list must be a SmartRefreshLayout or a subclass, else bind throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout smartPaperList;

    @NonNull
    public final MultipleStatusView statusViewPaperList;

    @NonNull
    public final TextView tvFilterGrade;

    @NonNull
    public final TextView tvFilterSubject;

    @NonNull
    public final TextView tvFilterTime;

    /**
     * Stores references only and performs no checks of its own; the non-null guarantee rests
     * entirely on bind.
     */
    private FragmentNoteListPaperBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFilterGrade, @NonNull ImageView ivFilterSubject,
            @NonNull ImageView ivFilterTime, @NonNull LinearLayout llFilterGrade,
            @NonNull LinearLayout llFilterSubject, @NonNull LinearLayout llFilterTime,
            @NonNull LinearLayout llParentFilter, @NonNull RecyclerView rcPaperList,
            @NonNull SmartRefreshLayout smartPaperList,
            @NonNull MultipleStatusView statusViewPaperList, @NonNull TextView tvFilterGrade,
            @NonNull TextView tvFilterSubject, @NonNull TextView tvFilterTime) {
        this.rootView = rootView;
        this.ivFilterGrade = ivFilterGrade;
        this.ivFilterSubject = ivFilterSubject;
        this.ivFilterTime = ivFilterTime;
        this.llFilterGrade = llFilterGrade;
        this.llFilterSubject = llFilterSubject;
        this.llFilterTime = llFilterTime;
        this.llParentFilter = llParentFilter;
        this.rcPaperList = rcPaperList;
        this.smartPaperList = smartPaperList;
        this.statusViewPaperList = statusViewPaperList;
        this.tvFilterGrade = tvFilterGrade;
        this.tvFilterSubject = tvFilterSubject;
        this.tvFilterTime = tvFilterTime;
    }

    /**
     * Returns the LinearLayout root of the bound tree; every public field is a view found inside
     * it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_* attributes get no container to build layout params
     * from, and nothing is attached; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentNoteListPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentNoteListPaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a given parent supply the root's layout
        // params, and the returned view is the layout root rather than the parent, which bind and
        // getRoot expect.
        View root = inflater.inflate(R.layout.fragment_note_list_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteListPaperBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and leaves id at the value whose
        // lookup failed.
        missingId: {
            // Lookups run in alphabetical order of id name, so when several views are missing the
            // message names the earliest; e.g. if only tv_filter_time is absent, the twelve
            // earlier lookups succeed and id ends as R.id.tv_filter_time.
            id = R.id.iv_filter_grade;
            ImageView ivFilterGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterGrade == null) {
                break missingId;
            }

            id = R.id.iv_filter_subject;
            ImageView ivFilterSubject = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterSubject == null) {
                break missingId;
            }

            id = R.id.iv_filter_time;
            ImageView ivFilterTime = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterTime == null) {
                break missingId;
            }

            id = R.id.ll_filter_grade;
            LinearLayout llFilterGrade = ViewBindings.findChildViewById(rootView, id);
            if (llFilterGrade == null) {
                break missingId;
            }

            id = R.id.ll_filter_subject;
            LinearLayout llFilterSubject = ViewBindings.findChildViewById(rootView, id);
            if (llFilterSubject == null) {
                break missingId;
            }

            id = R.id.ll_filter_time;
            LinearLayout llFilterTime = ViewBindings.findChildViewById(rootView, id);
            if (llFilterTime == null) {
                break missingId;
            }

            id = R.id.ll_parent_filter;
            LinearLayout llParentFilter = ViewBindings.findChildViewById(rootView, id);
            if (llParentFilter == null) {
                break missingId;
            }

            id = R.id.rc_paper_list;
            RecyclerView rcPaperList = ViewBindings.findChildViewById(rootView, id);
            if (rcPaperList == null) {
                break missingId;
            }

            id = R.id.smart_paper_list;
            SmartRefreshLayout smartPaperList = ViewBindings.findChildViewById(rootView, id);
            if (smartPaperList == null) {
                break missingId;
            }

            id = R.id.status_view_paper_list;
            MultipleStatusView statusViewPaperList = ViewBindings.findChildViewById(rootView, id);
            if (statusViewPaperList == null) {
                break missingId;
            }

            id = R.id.tv_filter_grade;
            TextView tvFilterGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterGrade == null) {
                break missingId;
            }

            id = R.id.tv_filter_subject;
            TextView tvFilterSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterSubject == null) {
                break missingId;
            }

            id = R.id.tv_filter_time;
            TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the root must be a
            // LinearLayout, else this cast throws ClassCastException.
            return new FragmentNoteListPaperBinding((LinearLayout) rootView, ivFilterGrade,
                    ivFilterSubject, ivFilterTime, llFilterGrade, llFilterSubject, llFilterTime,
                    llParentFilter, rcPaperList, smartPaperList, statusViewPaperList, tvFilterGrade,
                    tvFilterSubject, tvFilterTime);
        }
        // getResourceName returns the package:type/entry form, so for the example above the name
        // ends in id/tv_filter_time.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a plain NullPointerException carrying that name, so there is no
        // dedicated exception type to catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
