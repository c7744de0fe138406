/*
 * Binds the dialog_color_picker layout, a root LinearLayout holding a cancel button, a confirm
 * button and the project's ColorPickerView, to typed fields. The inflate overloads build the tree,
 * and bind resolves the three children, which must all be present. If any is absent, bind throws a
 * NullPointerException that names the absent id, so a returned binding never has an empty field.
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
import com.jalsafen.studentapp.ui.oneforone.view.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ColorPickerView colorPickerView;

    /**
     * Only bind calls this constructor, after every lookup has returned a view.
     */
    private DialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull ColorPickerView colorPickerView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent;
        // attaching, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorPickerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource id.
        int id;
        // Checks run in the order btn_cancel, btn_confirm, color_picker_view; if both buttons are
        // missing, only btn_cancel is reported, because the first break skips the rest.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.color_picker_view;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            // The root cast runs after the lookups, so a root of the wrong type fails here with a
            // ClassCastException, not with the missing-view message.
            return new DialogColorPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    colorPickerView);
        }
        // Builds the message from the id left by the failing check, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
