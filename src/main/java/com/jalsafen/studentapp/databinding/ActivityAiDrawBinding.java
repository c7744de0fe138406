/*
 * Binds the views of the activity_ai_draw layout to typed final fields so callers reach each one
 * without casting or repeated lookups. Either inflate method inflates the layout and passes its
 * root to bind. bind looks up each child by id and calls the private constructor only once all of
 * them were found, so an instance never holds a null view. The root must be a LinearLayout, and it
 * is exposed both through getRoot and, as the same object, through the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.AiDrawDragLayout;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAiDrawBinding implements ViewBinding {
    /**
     * Backs getRoot and holds the same LinearLayout as the public rootView field, because bind
     * passes the one root view for both constructor parameters.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final DWebView dWebView;

    @NonNull
    public final AiDrawDragLayout dragAiDraw;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final GifImageView gifWaitAgainSend;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final LinearLayout llParentInput;

    @NonNull
    public final LinearLayout llTitleRight;

    @NonNull
    public final RelativeLayout rlSend;

    /**
     * Not found by id but cast from the view given to bind, so this field and getRoot() return one
     * object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCurrentDianshu;

    @NonNull
    public final TextView tvTitleContent;

    /**
     * Private, so bind is the only caller, and bind has already null-checked every argument;
     * rootView and rootView2 arrive as the same root.
     */
    private ActivityAiDrawBinding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
        @NonNull AiDrawDragLayout dragAiDraw, @NonNull EditText etContent,
        @NonNull GifImageView gifWaitAgainSend, @NonNull ImageView ivSend,
        @NonNull LinearLayout llBack, @NonNull LinearLayout llInput,
        @NonNull LinearLayout llParentInput, @NonNull LinearLayout llTitleRight,
        @NonNull RelativeLayout rlSend, @NonNull LinearLayout rootView2,
        @NonNull TextView tvCurrentDianshu, @NonNull TextView tvTitleContent) {
        this.rootLayout = rootView;
        this.dWebView = dWebView;
        this.dragAiDraw = dragAiDraw;
        this.etContent = etContent;
        this.gifWaitAgainSend = gifWaitAgainSend;
        this.ivSend = ivSend;
        this.llBack = llBack;
        this.llInput = llInput;
        this.llParentInput = llParentInput;
        this.llTitleRight = llTitleRight;
        this.rlSend = rlSend;
        this.rootView = rootView2;
        this.tvCurrentDianshu = tvCurrentDianshu;
        this.tvTitleContent = tvTitleContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException; with false, parent may be null.
     */
    @NonNull
    public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false lets the root's layout_ attributes become
        // LayoutParams for that parent type, and it makes inflate return the new root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_ai_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiDrawBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing breaks out and is reported.
        int id;
        missingId: {
            id = R.id.d_web_view;
            // findChildViewById searches the descendants of rootView but not rootView itself; if
            // rootView is not a ViewGroup every lookup returns null and d_web_view is the id
            // reported.
            DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
            if (dWebView == null) {
                break missingId;
            }

            id = R.id.drag_ai_draw;
            AiDrawDragLayout dragAiDraw = ViewBindings.findChildViewById(rootView, id);
            if (dragAiDraw == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.gif_wait_again_send;
            GifImageView gifWaitAgainSend = ViewBindings.findChildViewById(rootView, id);
            if (gifWaitAgainSend == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.ll_parent_input;
            LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
            if (llParentInput == null) {
                break missingId;
            }

            id = R.id.ll_title_right;
            LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (llTitleRight == null) {
                break missingId;
            }

            id = R.id.rl_send;
            RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
            if (rlSend == null) {
                break missingId;
            }

            // This cast sits among the lookups, so a root that is not a LinearLayout throws
            // ClassCastException here, before tv_current_dianshu and tv_title_content are checked,
            // instead of a missing-id error.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.tv_current_dianshu;
            TextView tvCurrentDianshu = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDianshu == null) {
                break missingId;
            }

            id = R.id.tv_title_content;
            TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContent == null) {
                break missingId;
            }

            return new ActivityAiDrawBinding((LinearLayout) rootView, dWebView, dragAiDraw,
                    etContent, gifWaitAgainSend, ivSend, llBack, llInput, llParentInput,
                    llTitleRight, rlSend, rootView2, tvCurrentDianshu, tvTitleContent);
        }
        // id still holds the lookup that failed, because each step assigns id before searching;
        // getResourceName turns it into a package:id/name string such as one ending in
        // id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
