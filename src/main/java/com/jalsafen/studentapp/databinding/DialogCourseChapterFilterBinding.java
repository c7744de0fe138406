/*
 * Binds the dialog_course_chapter_filter layout to typed fields: three LinearLayouts, a
 * RecyclerView and four TextViews. Unlike the children, llParent is not looked up; bind takes it
 * from the root view itself, so it and getRoot() are the same object. The inflate overloads build
 * the tree and hand the root to bind. bind then checks the seven remaining ids in turn and throws
 * a NullPointerException naming the first one that is absent.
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

import com.jalsafen.studentapp.R;

public final class DialogCourseChapterFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView and getRoot(), not a separate child view.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llParentContent;

    @NonNull
    public final LinearLayout llParentQuickCheck;

    @NonNull
    public final RecyclerView rcQuickFixed;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvIng;

    @NonNull
    public final TextView tvNoStudy;

    /**
     * Private, so an instance exists only once bind has filled every argument; rootView and
     * llParent arrive as the same reference.
     */
    private DialogCourseChapterFilterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull LinearLayout llParentContent,
            @NonNull LinearLayout llParentQuickCheck, @NonNull RecyclerView rcQuickFixed,
            @NonNull TextView tvAll, @NonNull TextView tvFinish, @NonNull TextView tvIng,
            @NonNull TextView tvNoStudy) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.llParentContent = llParentContent;
        this.llParentQuickCheck = llParentQuickCheck;
        this.rcQuickFixed = rcQuickFixed;
        this.tvAll = tvAll;
        this.tvFinish = tvFinish;
        this.tvIng = tvIng;
        this.tvNoStudy = tvNoStudy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseChapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseChapterFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the LinearLayout root, which bind
        // casts and stores as llParent.
        View root = inflater.inflate(R.layout.dialog_course_chapter_filter, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseChapterFilterBinding bind(@NonNull View rootView) {
        // The root view itself is llParent; every other required child is looked up,
        // and the first missing one is reported by its resource id.
        int id;
        missingId: {
            // The cast here runs before any lookup, so a root that is not a LinearLayout fails at
            // once with a ClassCastException, before any child is checked. The result is passed
            // twice to the constructor, as rootView and as llParent.
            LinearLayout llParent = (LinearLayout) rootView;

            // From here each check assigns id before searching, so a break leaves id naming the
            // view that failed. Example: if rc_quick_fixed is missing, the first two checks pass,
            // id becomes R.id.rc_quick_fixed, and tv_all through tv_no_study are skipped.
            id = R.id.ll_parent_content;
            LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
            if (llParentContent == null) {
                break missingId;
            }

            id = R.id.ll_parent_quick_check;
            LinearLayout llParentQuickCheck = ViewBindings.findChildViewById(rootView, id);
            if (llParentQuickCheck == null) {
                break missingId;
            }

            id = R.id.rc_quick_fixed;
            RecyclerView rcQuickFixed = ViewBindings.findChildViewById(rootView, id);
            if (rcQuickFixed == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_ing;
            TextView tvIng = ViewBindings.findChildViewById(rootView, id);
            if (tvIng == null) {
                break missingId;
            }

            id = R.id.tv_no_study;
            TextView tvNoStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvNoStudy == null) {
                break missingId;
            }

            // The second cast of rootView cannot fail, because the one at the start of the block
            // has already succeeded.
            return new DialogCourseChapterFilterBinding((LinearLayout) rootView, llParent,
                    llParentContent, llParentQuickCheck, rcQuickFixed, tvAll, tvFinish, tvIng,
                    tvNoStudy);
        }
        // Resolves the remembered id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
