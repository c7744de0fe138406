/*
 * Binds the views of the dialog_chinese_word_write_method layout to typed fields, so callers need
 * no lookups or casts of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up ten required children and builds the holder only when all of them
 * exist. Because the private constructor is reached only through bind, any returned binding has
 * every field set. A layout that lacks one of the ids yields a NullPointerException naming that id
 * instead of a half-filled binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

/**
 * Fields are assigned once in the constructor and the class is final, so a binding stays tied to
 * one inflated tree; inflating again gives a separate instance with its own views.
 */
public final class DialogChineseWordWriteMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParentList;

    @NonNull
    public final LinearLayout llParentMethod;

    @NonNull
    public final LinearLayout llParentMethodWeb;

    @NonNull
    public final LinearLayout llParentName;

    @NonNull
    public final LinearLayout llParentSvg;

    /**
     * Declared as the project's MaxLimitRecyclerView, so if the view under rc_words is some other
     * class, the assignment in bind throws a ClassCastException rather than the missing-view
     * message.
     */
    @NonNull
    public final MaxLimitRecyclerView rcWords;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvStrokeOrderName;

    @NonNull
    public final TextView tvTitleSvg;

    @NonNull
    public final WebView webSvg;

    /**
     * Private, so bind is the only way in, and its arguments have already passed the null checks
     * there.
     */
    private DialogChineseWordWriteMethodBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParentList, @NonNull LinearLayout llParentMethod,
            @NonNull LinearLayout llParentMethodWeb, @NonNull LinearLayout llParentName,
            @NonNull LinearLayout llParentSvg, @NonNull MaxLimitRecyclerView rcWords,
            @NonNull TextView tvFinish, @NonNull TextView tvStrokeOrderName,
            @NonNull TextView tvTitleSvg, @NonNull WebView webSvg) {
        this.rootView = rootView;
        this.llParentList = llParentList;
        this.llParentMethod = llParentMethod;
        this.llParentMethodWeb = llParentMethodWeb;
        this.llParentName = llParentName;
        this.llParentSvg = llParentSvg;
        this.rcWords = rcWords;
        this.tvFinish = tvFinish;
        this.tvStrokeOrderName = tvStrokeOrderName;
        this.tvTitleSvg = tvTitleSvg;
        this.webSvg = webSvg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view passed to bind, the top of the tree that holds every public field.
        return rootView;
    }

    @NonNull
    public static DialogChineseWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so layout
        // attributes on the XML root take effect only once the caller attaches the view to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChineseWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because true would make inflate
        // return parent rather than the layout root, and bind would then search and cast the wrong
        // view; passing parent still lets the inflater build matching LayoutParams.
        View root = inflater.inflate(R.layout.dialog_chinese_word_write_method, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChineseWordWriteMethodBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource id.
        int id;
        // Each failed check breaks out past the return to the shared throw, while id still holds
        // the id just tried. Example: if ll_parent_list and ll_parent_method exist but
        // ll_parent_method_web does not, the third check breaks with id set to
        // R.id.ll_parent_method_web, and the later checks never run.
        missingId: {
            id = R.id.ll_parent_list;
            LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
            if (llParentList == null) {
                break missingId;
            }

            id = R.id.ll_parent_method;
            LinearLayout llParentMethod = ViewBindings.findChildViewById(rootView, id);
            if (llParentMethod == null) {
                break missingId;
            }

            id = R.id.ll_parent_method_web;
            LinearLayout llParentMethodWeb = ViewBindings.findChildViewById(rootView, id);
            if (llParentMethodWeb == null) {
                break missingId;
            }

            id = R.id.ll_parent_name;
            LinearLayout llParentName = ViewBindings.findChildViewById(rootView, id);
            if (llParentName == null) {
                break missingId;
            }

            id = R.id.ll_parent_svg;
            LinearLayout llParentSvg = ViewBindings.findChildViewById(rootView, id);
            if (llParentSvg == null) {
                break missingId;
            }

            id = R.id.rc_words;
            MaxLimitRecyclerView rcWords = ViewBindings.findChildViewById(rootView, id);
            if (rcWords == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_stroke_order_name;
            TextView tvStrokeOrderName = ViewBindings.findChildViewById(rootView, id);
            if (tvStrokeOrderName == null) {
                break missingId;
            }

            id = R.id.tv_title_svg;
            TextView tvTitleSvg = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSvg == null) {
                break missingId;
            }

            id = R.id.web_svg;
            WebView webSvg = ViewBindings.findChildViewById(rootView, id);
            if (webSvg == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast of rootView comes last, so a
            // root that is not a LinearLayout passes every lookup and then throws a
            // ClassCastException here.
            return new DialogChineseWordWriteMethodBinding((LinearLayout) rootView, llParentList,
                    llParentMethod, llParentMethodWeb, llParentName, llParentSvg, rcWords, tvFinish,
                    tvStrokeOrderName, tvTitleSvg, webSvg);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message; reusing the label's name for this local is legal because labels and variables
        // use separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
