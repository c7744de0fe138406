/*
 * Binds the dialog_course_chat_input layout to typed fields: an EditText for the message, a
 * LinearLayout and a TextView for the host teacher's name, and a send TextView. The inflate
 * overloads build the tree from that layout and pass the root to bind. bind finds the four
 * children in order. It constructs the holder only when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogCourseChatInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain EditText field; any text handling or send logic lives with the caller, not in this
     * binding.
     */
    @NonNull
    public final EditText etChatInput;

    @NonNull
    public final LinearLayout llHostTeacherName;

    @NonNull
    public final TextView tvHostTeacherName;

    @NonNull
    public final TextView tvSend;

    /**
     * Reached only through bind, after all four views have been found.
     */
    private DialogCourseChatInputBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etChatInput, @NonNull LinearLayout llHostTeacherName,
            @NonNull TextView tvHostTeacherName, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etChatInput = etChatInput;
        this.llHostTeacherName = llHostTeacherName;
        this.tvHostTeacherName = tvHostTeacherName;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would make inflate return parent, and bind would then
        // cast and search it as if it were the layout root.
        View root = inflater.inflate(R.layout.dialog_course_chat_input, parent, false);
        // attachToParent is only valid with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseChatInputBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource id.
        int id;
        // Checks run et_chat_input, ll_host_teacher_name, tv_host_teacher_name, tv_send; if
        // several are missing, only the earliest is reported, because its break skips the rest.
        missingId: {
            id = R.id.et_chat_input;
            EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
            if (etChatInput == null) {
                break missingId;
            }

            id = R.id.ll_host_teacher_name;
            LinearLayout llHostTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (llHostTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_host_teacher_name;
            TextView tvHostTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvHostTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after the lookups, so a wrongly typed
            // root passes them and then throws a ClassCastException.
            return new DialogCourseChatInputBinding((LinearLayout) rootView, etChatInput,
                    llHostTeacherName, tvHostTeacherName, tvSend);
        }
        // Uses the id left by the failing check and turns it into a readable package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
