/*
 * Binds the activity_bind_mobile layout to typed fields: two EditTexts, a LinearLayout, two
 * TextViews, and an included title bar exposed as a nested CommonTitleBinding. inflate builds the
 * layout and calls bind. bind looks up the six children in order, wraps the title view through
 * CommonTitleBinding.bind, casts the root to LinearLayout and builds the binding. The first id it
 * cannot find is named in the NullPointerException it throws.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityBindMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputCode;

    @NonNull
    public final EditText etInputMobile;

    @NonNull
    public final LinearLayout llClearPhoneInput;

    /**
     * Holds a nested binding rather than a view, so the title bar's views are reached through this
     * binding and not directly on this class.
     */
    @NonNull
    public final CommonTitleBinding llTitle;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvGetCode;

    private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCode,
                                      @NonNull EditText etInputMobile, @NonNull LinearLayout llClearPhoneInput,
                                      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvFinish,
                                      @NonNull TextView tvGetCode) {
        this.rootView = rootView;
        this.etInputCode = etInputCode;
        this.etInputMobile = etInputMobile;
        this.llClearPhoneInput = llClearPhoneInput;
        this.llTitle = llTitle;
        this.tvFinish = tvFinish;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        // Passing a parent without attaching still lets the inflater build layout params that suit
        // it.
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        missingId: {
            id = R.id.et_input_code;
            EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputCode == null) {
                break missingId;
            }

            id = R.id.et_input_mobile;
            EditText etInputMobile = ViewBindings.findChildViewById(rootView, id);
            if (etInputMobile == null) {
                break missingId;
            }

            id = R.id.ll_clear_phone_input;
            LinearLayout llClearPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (llClearPhoneInput == null) {
                break missingId;
            }

            id = R.id.ll_title;
            // Looked up as a plain View because only CommonTitleBinding.bind consumes it. The null
            // check runs first, so a missing include is reported here as ll_title.
            View llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }
            // Runs inside the block before tv_finish is checked. Any exception thrown here leaves
            // bind at once, and tv_finish and tv_get_code are never looked up.
            CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // here, after every lookup has passed.
            return new ActivityBindMobileBinding((LinearLayout) rootView, etInputCode, etInputMobile,
                    llClearPhoneInput, binding_llTitle, tvFinish, tvGetCode);
        }
        // If et_input_code and tv_get_code are both missing, id still holds R.id.et_input_code, so
        // the message names et_input_code only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
