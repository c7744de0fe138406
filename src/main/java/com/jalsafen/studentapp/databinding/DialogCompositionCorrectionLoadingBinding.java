/*
 * Binds the dialog_composition_correction_loading layout, a LinearLayout root with one TextView,
 * tv_status. The inflate overloads create the tree and pass it to bind, which finds tv_status and
 * fails fast if it is absent.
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

public final class DialogCompositionCorrectionLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private; bind is the only caller.
     */
    private DialogCompositionCorrectionLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompositionCorrectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompositionCorrectionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so that bind receives the layout root and not parent.
        View root = inflater.inflate(R.layout.dialog_composition_correction_loading, parent, false);
        // parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompositionCorrectionLoadingBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block; the null check throws directly.
        int id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the resource name in package:type/entry form, not the bare
            // integer.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after tv_status is found, so a root of another
        // type throws a ClassCastException here.
        return new DialogCompositionCorrectionLoadingBinding((LinearLayout) rootView, tvStatus);
    }
}
