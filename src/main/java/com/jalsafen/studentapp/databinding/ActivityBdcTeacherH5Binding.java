/*
 * Binds the activity_bdc_teacher_h5 layout, which holds two DWebView children, to a final binding
 * object. inflate builds the layout and calls bind. bind looks up d_web_view and then
 * d_web_view_preview, and throws with the name of the first id it cannot find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityBdcTeacherH5Binding implements ViewBinding {
    /**
     * The trailing underscore keeps this apart from the public rootView field, since two fields
     * cannot share a name; it backs getRoot.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final DWebView dWebView;

    @NonNull
    public final DWebView dWebViewPreview;

    /**
     * The same object that getRoot returns: bind passes the cast root for both constructor
     * arguments, so this field is not found by a child lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    private ActivityBdcTeacherH5Binding(@NonNull LinearLayout rootView_, @NonNull DWebView dWebView,
                                        @NonNull DWebView dWebViewPreview, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.dWebView = dWebView;
        this.dWebViewPreview = dWebViewPreview;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityBdcTeacherH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBdcTeacherH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.activity_bdc_teacher_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBdcTeacherH5Binding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        missingId: {
            id = R.id.d_web_view;
            DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
            if (dWebView == null) {
                break missingId;
            }

            id = R.id.d_web_view_preview;
            DWebView dWebViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (dWebViewPreview == null) {
                break missingId;
            }

            // The root layout is not looked up by id. One cast fills both root arguments, and it
            // throws ClassCastException for a root that is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ActivityBdcTeacherH5Binding(rootLayout, dWebView, dWebViewPreview, rootLayout);
        }
        // Only the first missing id is named, so if both web views are absent the message names
        // d_web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
