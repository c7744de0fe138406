/*
 * Exposes the sixteen child views of one inflated layout as public final fields: inflate builds
 * the tree and hands its root to bind, which looks each view up by id, and the private constructor
 * stores the results. Either every field is filled or bind throws, so callers never see a partial
 * instance. ivPic and ivPicOrigin are typed as GlideImageView, so the layout must declare that
 * class or a subclass at those ids.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Binds R.layout.fragment_note_review_check. Several ids here (iv_pic, iv_switch, ll_error,
 * ll_right, tv_error, tv_right, tv_sort) are also used by FragmentZenveVelCheckLandBinding. R.id
 * is one namespace, so both classes look up the same id values.
 */
public final class FragmentZenveVelCheckBinding implements ViewBinding {
    /**
     * Private and returned through getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as GlideImageView, so a plain ImageView at R.id.iv_pic makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final GlideImageView ivPic;

    @NonNull
    public final GlideImageView ivPicOrigin;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llParentQuestion;

    @NonNull
    public final LinearLayout llParentTitlePic;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout rlParentPicOrigin;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRightCount;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTextPicOrigin;

    @NonNull
    public final TextView tvWrongCount;

    /**
     * viewLineError and viewLineRight are typed as plain View, so any view class at those ids
     * binds.
     */
    @NonNull
    public final View viewLineError;

    @NonNull
    public final View viewLineRight;

    /**
     * Parameters follow the alphabetical id order bind uses and are copied into fields without
     * checks.
     */
    private FragmentZenveVelCheckBinding(@NonNull LinearLayout rootView,
            @NonNull GlideImageView ivPic, @NonNull GlideImageView ivPicOrigin,
            @NonNull ImageView ivSwitch, @NonNull LinearLayout llError,
            @NonNull LinearLayout llParentQuestion, @NonNull LinearLayout llParentTitlePic,
            @NonNull LinearLayout llRight, @NonNull RelativeLayout rlParentPicOrigin,
            @NonNull TextView tvError, @NonNull TextView tvRight, @NonNull TextView tvRightCount,
            @NonNull TextView tvSort, @NonNull TextView tvTextPicOrigin,
            @NonNull TextView tvWrongCount, @NonNull View viewLineError,
            @NonNull View viewLineRight) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPicOrigin = ivPicOrigin;
        this.ivSwitch = ivSwitch;
        this.llError = llError;
        this.llParentQuestion = llParentQuestion;
        this.llParentTitlePic = llParentTitlePic;
        this.llRight = llRight;
        this.rlParentPicOrigin = rlParentPicOrigin;
        this.tvError = tvError;
        this.tvRight = tvRight;
        this.tvRightCount = tvRightCount;
        this.tvSort = tvSort;
        this.tvTextPicOrigin = tvTextPicOrigin;
        this.tvWrongCount = tvWrongCount;
        this.viewLineError = viewLineError;
        this.viewLineRight = viewLineRight;
    }

    /**
     * Returns the LinearLayout that contains every bound view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZenveVelCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it. A
     * parent passed with false still supplies the root's layout params without attaching it.
     */
    @NonNull
    public static FragmentZenveVelCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_note_review_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose subtree holds all sixteen ids, whether inflated here or elsewhere;
     * the root itself must be a LinearLayout.
     */
    @NonNull
    public static FragmentZenveVelCheckBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // On a null lookup the break skips the constructor call, and id keeps the value that
        // failed, which the code after this block turns into a name.
        missingId: {
            // Lookups are in alphabetical order of id name; e.g. if tv_sort and view_line_right
            // are both missing, tv_sort is reached first and is the one reported.
            id = R.id.iv_pic;
            GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_origin;
            GlideImageView ivPicOrigin = ViewBindings.findChildViewById(rootView, id);
            if (ivPicOrigin == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_parent_question;
            LinearLayout llParentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llParentQuestion == null) {
                break missingId;
            }

            id = R.id.ll_parent_title_pic;
            LinearLayout llParentTitlePic = ViewBindings.findChildViewById(rootView, id);
            if (llParentTitlePic == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.rl_parent_pic_origin;
            RelativeLayout rlParentPicOrigin = ViewBindings.findChildViewById(rootView, id);
            if (rlParentPicOrigin == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right_count;
            TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCount == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_text_pic_origin;
            TextView tvTextPicOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvTextPicOrigin == null) {
                break missingId;
            }

            id = R.id.tv_wrong_count;
            TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongCount == null) {
                break missingId;
            }

            id = R.id.view_line_error;
            View viewLineError = ViewBindings.findChildViewById(rootView, id);
            if (viewLineError == null) {
                break missingId;
            }

            id = R.id.view_line_right;
            View viewLineRight = ViewBindings.findChildViewById(rootView, id);
            if (viewLineRight == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; any root type other than LinearLayout
            // makes this cast throw ClassCastException.
            return new FragmentZenveVelCheckBinding((LinearLayout) rootView, ivPic, ivPicOrigin,
                    ivSwitch, llError, llParentQuestion, llParentTitlePic, llRight,
                    rlParentPicOrigin, tvError, tvRight, tvRightCount, tvSort, tvTextPicOrigin,
                    tvWrongCount, viewLineError, viewLineRight);
        }
        // The name comes back in package:type/entry form, so for the case above it ends in
        // id/tv_sort.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a plain NullPointerException carrying that name, not a dedicated type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
