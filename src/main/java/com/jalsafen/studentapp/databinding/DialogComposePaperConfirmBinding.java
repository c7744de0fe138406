/*
 * Binds the dialog_compose_paper_confirm layout to four TextView fields, for cancel, sure, paper
 * title and paper content. The inflate overloads build the view tree and pass its root to bind.
 * bind locates each child by id. It returns a holder only when all four exist, and otherwise
 * throws a NullPointerException naming the id that failed. That lets callers use every field
 * without null checks.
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

public final class DialogComposePaperConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPaperContent;

    @NonNull
    public final TextView tvPaperTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Private, so only bind can create an instance, and only after its checks pass.
     */
    private DialogComposePaperConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvPaperContent,
            @NonNull TextView tvPaperTitle, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPaperContent = tvPaperContent;
        this.tvPaperTitle = tvPaperTitle;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComposePaperConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComposePaperConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would make inflate return parent, which bind would
        // then search and cast in place of the layout root.
        View root = inflater.inflate(R.layout.dialog_compose_paper_confirm, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComposePaperConfirmBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource id.
        int id;
        // Each lookup records its id before searching, so a break leaves id naming the view that
        // failed. Example: with tv_cancel present and tv_paper_content missing, the second check
        // breaks and the message names tv_paper_content.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_paper_content;
            TextView tvPaperContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperContent == null) {
                break missingId;
            }

            id = R.id.tv_paper_title;
            TextView tvPaperTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperTitle == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only with all four views found; the root is cast to LinearLayout here, and a
            // mismatch throws a ClassCastException.
            return new DialogComposePaperConfirmBinding((LinearLayout) rootView, tvCancel,
                    tvPaperContent, tvPaperTitle, tvSure);
        }
        // getResourceName makes the integer id readable for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
