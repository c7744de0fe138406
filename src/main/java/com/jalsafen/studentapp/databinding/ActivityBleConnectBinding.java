/*
 * Binds the activity_ble_connect layout, whose root is a RelativeLayout, to a final binding with
 * five Buttons, a LinearLayout, a ListView and a status TextView. inflate creates the layout
 * unattached and passes it to bind. bind looks up the eight children by id in the order the fields
 * are declared, and builds the binding only when all of them are present. getRoot narrows the
 * ViewBinding return type to RelativeLayout, matching the cast that bind applies to the root view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Final, with a private constructor, so bind is the only place instances are made; both inflate
 * overloads go through it.
 */
public final class ActivityBleConnectBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, because bind
     * casts this layout's root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button deviceSync;

    @NonNull
    public final Button deviceUpdate;

    @NonNull
    public final Button disconnectBut;

    @NonNull
    public final Button jumpBoardBtn;

    @NonNull
    public final LinearLayout listFrame;

    @NonNull
    public final ListView listview;

    @NonNull
    public final Button scanBut;

    @NonNull
    public final TextView statusText;

    /**
     * Stores references only; the buttons, list and text views stay part of the inflated tree
     * under rootView.
     */
    private ActivityBleConnectBinding(@NonNull RelativeLayout rootView, @NonNull Button deviceSync,
                                      @NonNull Button deviceUpdate, @NonNull Button disconnectBut,
                                      @NonNull Button jumpBoardBtn, @NonNull LinearLayout listFrame,
                                      @NonNull ListView listview, @NonNull Button scanBut,
                                      @NonNull TextView statusText) {
        this.rootView = rootView;
        this.deviceSync = deviceSync;
        this.deviceUpdate = deviceUpdate;
        this.disconnectBut = disconnectBut;
        this.jumpBoardBtn = jumpBoardBtn;
        this.listFrame = listFrame;
        this.listview = listview;
        this.scanBut = scanBut;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a root with no parent and no layout params from one, so the caller still has to
     * attach it, for example with setContentView or addView.
     */
    @NonNull
    public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent without attaching lets the inflater size the root's layout params for
        // that parent. With attachToParent true, parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_ble_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBleConnectBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        missingId: {
            // These ids are the camelCase names that match the fields one to one. Each must exist
            // under the root, or bind stops at that id.
            id = R.id.deviceSync;
            Button deviceSync = ViewBindings.findChildViewById(rootView, id);
            if (deviceSync == null) {
                break missingId;
            }

            id = R.id.deviceUpdate;
            Button deviceUpdate = ViewBindings.findChildViewById(rootView, id);
            if (deviceUpdate == null) {
                break missingId;
            }

            id = R.id.disconnectBut;
            Button disconnectBut = ViewBindings.findChildViewById(rootView, id);
            if (disconnectBut == null) {
                break missingId;
            }

            id = R.id.jumpBoardBtn;
            Button jumpBoardBtn = ViewBindings.findChildViewById(rootView, id);
            if (jumpBoardBtn == null) {
                break missingId;
            }

            id = R.id.listFrame;
            LinearLayout listFrame = ViewBindings.findChildViewById(rootView, id);
            if (listFrame == null) {
                break missingId;
            }

            id = R.id.listview;
            // Assigning to ListView casts the generic result, so a view of another type with this
            // id throws ClassCastException rather than the missing-view exception.
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.scanBut;
            Button scanBut = ViewBindings.findChildViewById(rootView, id);
            if (scanBut == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Cast to RelativeLayout, the type getRoot promises. A root of another type throws
            // ClassCastException, but only after all eight lookups have passed.
            return new ActivityBleConnectBinding((RelativeLayout) rootView, deviceSync, deviceUpdate, disconnectBut,
                    jumpBoardBtn, listFrame, listview, scanBut, statusText);
        }
        // id holds the failed lookup. The message carries its full resource name, such as
        // "com.jalsafen.studentapp:id/scanBut".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any object is made, so a failed bind never yields a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
