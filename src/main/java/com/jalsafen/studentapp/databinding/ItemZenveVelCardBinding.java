/*
 * Inflates or binds the item_note_review_card layout and keeps fourteen references: the
 * LinearLayout root, which is also stored as llParent, plus twelve child views found by id. These
 * children are image views, inner LinearLayouts, a RelativeLayout, and five TextViews. Both
 * inflate overloads build the tree and delegate to bind. bind resolves the children in a fixed
 * order and stops at the first missing one, throwing with its resource name.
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

public final class ItemZenveVelCardBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. getRoot returns it, and llParent holds
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlurImg;

  @NonNull
  public final GlideImageView ivCtPic;

  @NonNull
  public final GlideImageView ivPicOrigin;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentOrigin;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlParentOriginContent;

  @NonNull
  public final TextView tvCtFs;

  @NonNull
  public final TextView tvFromSource;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTextPicOrigin;

  /**
   * All fourteen parameters are stored unchanged, and only bind calls this constructor, so each
   * field is set once and never reassigned.
   */
  private ItemZenveVelCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlurImg,
      @NonNull GlideImageView ivCtPic, @NonNull GlideImageView ivPicOrigin,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentOrigin, @NonNull LinearLayout llSwitch,
      @NonNull RelativeLayout rlParentOriginContent, @NonNull TextView tvCtFs,
      @NonNull TextView tvFromSource, @NonNull TextView tvHistory, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTextPicOrigin) {
    this.rootView = rootView;
    this.ivBlurImg = ivBlurImg;
    this.ivCtPic = ivCtPic;
    this.ivPicOrigin = ivPicOrigin;
    this.ivSwitch = ivSwitch;
    this.llParent = llParent;
    this.llParentOrigin = llParentOrigin;
    this.llSwitch = llSwitch;
    this.rlParentOriginContent = rlParentOriginContent;
    this.tvCtFs = tvCtFs;
    this.tvFromSource = tvFromSource;
    this.tvHistory = tvHistory;
    this.tvSubjectName = tvSubjectName;
    this.tvTextPicOrigin = tvTextPicOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates R.layout.item_note_review_card. Passing the parent with attach set to
    // false gives the view its layout params without adding it.
    View root = inflater.inflate(R.layout.item_note_review_card, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twelve lookups run in a fixed order, and each one stores its id first. The first absent
    // child decides the exception. For example, if both iv_switch and tv_history are missing, id
    // is R.id.iv_switch when the block is left, and tv_history is never searched for.
    missingId: {
      id = R.id.iv_blur_img;
      // ivBlurImg is a plain ImageView, while the two picture views below are GlideImageView. A
      // child with this id must match the declared type for the assignment to succeed.
      ImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurImg == null) {
        break missingId;
      }

      id = R.id.iv_ct_pic;
      GlideImageView ivCtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCtPic == null) {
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

      // llParent is the root itself and is cast rather than looked up. No id is recorded for it,
      // so it can never be the view reported as missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_origin;
      LinearLayout llParentOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llParentOrigin == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rl_parent_origin_content;
      RelativeLayout rlParentOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentOriginContent == null) {
        break missingId;
      }

      id = R.id.tv_ct_fs;
      TextView tvCtFs = ViewBindings.findChildViewById(rootView, id);
      if (tvCtFs == null) {
        break missingId;
      }

      id = R.id.tv_from_source;
      TextView tvFromSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSource == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_text_pic_origin;
      TextView tvTextPicOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPicOrigin == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as llParent. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemZenveVelCardBinding((LinearLayout) rootView, ivBlurImg, ivCtPic, ivPicOrigin,
          ivSwitch, llParent, llParentOrigin, llSwitch, rlParentOriginContent, tvCtFs, tvFromSource,
          tvHistory, tvSubjectName, tvTextPicOrigin);
    }
    // The last stored id is converted to its resource name so that the NullPointerException
    // message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
