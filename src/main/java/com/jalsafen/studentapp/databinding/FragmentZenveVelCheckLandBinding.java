/*
 * Holds fifteen views found by id under a LinearLayout root: inflate builds the tree and passes
 * its root to bind, which checks each lookup and then calls the private constructor, so an
 * instance exists only with every field set. Besides the differences listed on the class, it also
 * has ivError, ivRight, llParentPicOriginSwitch and tvCtFs, and lacks llParentQuestion,
 * llParentTitlePic, rlParentPicOrigin, tvTextPicOrigin, viewLineError and viewLineRight. The seven
 * ids the two classes share are looked up the same way in both.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Binds R.layout.fragment_note_review_check_land. Its fields differ from
 * FragmentZenveVelCheckBinding: it has no ivPicOrigin, tvRightCount or tvWrongCount, but adds
 * llBack, llMenu, tvHistory and tvTotalCount.
 */
public final class FragmentZenveVelCheckLandBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; it is the bind argument cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivError;

    /**
     * ivPic is the only GlideImageView field here; ivError, ivRight and ivSwitch are plain
     * ImageView, so any ImageView subclass at those ids binds.
     */
    @NonNull
    public final GlideImageView ivPic;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llParentPicOriginSwitch;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvCtFs;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTotalCount;

    /**
     * Arguments arrive in the alphabetical id order bind uses and are stored unchecked, since bind
     * has already rejected nulls.
     */
    private FragmentZenveVelCheckLandBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivError, @NonNull GlideImageView ivPic, @NonNull ImageView ivRight,
            @NonNull ImageView ivSwitch, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llError, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llParentPicOriginSwitch, @NonNull LinearLayout llRight,
            @NonNull TextView tvCtFs, @NonNull TextView tvError, @NonNull TextView tvHistory,
            @NonNull TextView tvRight, @NonNull TextView tvSort, @NonNull TextView tvTotalCount) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivPic = ivPic;
        this.ivRight = ivRight;
        this.ivSwitch = ivSwitch;
        this.llBack = llBack;
        this.llError = llError;
        this.llMenu = llMenu;
        this.llParentPicOriginSwitch = llParentPicOriginSwitch;
        this.llRight = llRight;
        this.tvCtFs = tvCtFs;
        this.tvError = tvError;
        this.tvHistory = tvHistory;
        this.tvRight = tvRight;
        this.tvSort = tvSort;
        this.tvTotalCount = tvTotalCount;
    }

    /**
     * Returns the root LinearLayout; every field is a view inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZenveVelCheckLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent for addView; with false, a given parent only
     * supplies layout params to the root.
     */
    @NonNull
    public static FragmentZenveVelCheckLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root that bind and getRoot
        // expect, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_note_review_check_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds all fifteen ids; lookups go from iv_error first to
     * tv_total_count last, in alphabetical id order.
     */
    @NonNull
    public static FragmentZenveVelCheckLandBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here with id left at the value that failed; the block's only
        // normal exit is the return.
        missingId: {
            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            // The GlideImageView type is enforced by this assignment, so a different view class at
            // iv_pic throws ClassCastException instead of the missing-view error.
            id = R.id.iv_pic;
            GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_parent_pic_origin_switch;
            LinearLayout llParentPicOriginSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llParentPicOriginSwitch == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_ct_fs;
            TextView tvCtFs = ViewBindings.findChildViewById(rootView, id);
            if (tvCtFs == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            // All fifteen views were found; the root must be a LinearLayout, else this cast throws
            // ClassCastException.
            return new FragmentZenveVelCheckLandBinding((LinearLayout) rootView, ivError, ivPic,
                    ivRight, ivSwitch, llBack, llError, llMenu, llParentPicOriginSwitch, llRight,
                    tvCtFs, tvError, tvHistory, tvRight, tvSort, tvTotalCount);
        }
        // For example, if ll_menu is the first missing id, the seven lookups before it succeed, id
        // holds R.id.ll_menu, and the resource name ends with id/ll_menu.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as a NullPointerException, so there is no dedicated type to catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
