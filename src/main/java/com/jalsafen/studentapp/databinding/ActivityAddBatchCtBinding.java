/*
 * Holds typed references to eighteen views of the activity_add_batch_ct layout and to its
 * LinearLayout root, letting callers reach each view as a final field. inflate builds the tree
 * from the layout resource and passes it to bind; bind can also be called on a tree built
 * elsewhere. bind resolves ids in a fixed order and either returns a fully populated instance or
 * throws NullPointerException naming the first id it cannot find, so no field is left null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddBatchCtBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCtFs;

  @NonNull
  public final TagFlowLayout flowCtSource;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final GlideImageView ivImagePositiveSolution;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llAgainTake;

  @NonNull
  public final LinearLayout llAgainTakePositiveSolution;

  @NonNull
  public final LinearLayout llDelPositiveSolutionImage;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llSelectReason;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final LinearLayout llTakeSolution;

  /**
   * Holds a CommonTitleBinding, not a view: bind finds the ll_title view and wraps it, so the
   * title's own children are reached through this object. It uses CommonTitleBinding, while the
   * anki-card screen uses CommonTitle2Binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPic;

  @NonNull
  public final RelativeLayout rlParentImage;

  @NonNull
  public final RelativeLayout rlParentImagePositiveSolution;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWrongReason;

  private ActivityAddBatchCtBinding(@NonNull LinearLayout rootView, @NonNull EditText etCtFs,
      @NonNull TagFlowLayout flowCtSource, @NonNull GlideImageView ivImage,
      @NonNull GlideImageView ivImagePositiveSolution, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llAgainTake, @NonNull LinearLayout llAgainTakePositiveSolution,
      @NonNull LinearLayout llDelPositiveSolutionImage, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout llSelectReason, @NonNull LinearLayout llSkip,
      @NonNull LinearLayout llTakeSolution, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcPic, @NonNull RelativeLayout rlParentImage,
      @NonNull RelativeLayout rlParentImagePositiveSolution, @NonNull TextView tvNextStep,
      @NonNull TextView tvWrongReason) {
    this.rootView = rootView;
    this.etCtFs = etCtFs;
    this.flowCtSource = flowCtSource;
    this.ivImage = ivImage;
    this.ivImagePositiveSolution = ivImagePositiveSolution;
    this.llAddPic = llAddPic;
    this.llAgainTake = llAgainTake;
    this.llAgainTakePositiveSolution = llAgainTakePositiveSolution;
    this.llDelPositiveSolutionImage = llDelPositiveSolutionImage;
    this.llRotate = llRotate;
    this.llSelectReason = llSelectReason;
    this.llSkip = llSkip;
    this.llTakeSolution = llTakeSolution;
    this.llTitle = llTitle;
    this.rcPic = rcPic;
    this.rlParentImage = rlParentImage;
    this.rlParentImagePositiveSolution = rlParentImagePositiveSolution;
    this.tvNextStep = tvNextStep;
    this.tvWrongReason = tvWrongReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBatchCtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBatchCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can supply layout
    // params for the root, and the addView below does the attaching. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_add_batch_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBatchCtBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for eighteen separate throw sites: each failed lookup breaks out
    // to the single throw below, and because id is assigned before every search, id then holds the
    // failing view's id. For example, if ll_rotate is absent, the eight lookups before it succeed,
    // the break happens with id equal to R.id.ll_rotate, and the message names that resource.
    missingId: {
      id = R.id.et_ct_fs;
      EditText etCtFs = ViewBindings.findChildViewById(rootView, id);
      if (etCtFs == null) {
        break missingId;
      }

      id = R.id.flow_ct_source;
      TagFlowLayout flowCtSource = ViewBindings.findChildViewById(rootView, id);
      if (flowCtSource == null) {
        break missingId;
      }

      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_positive_solution;
      GlideImageView ivImagePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePositiveSolution == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_again_take;
      LinearLayout llAgainTake = ViewBindings.findChildViewById(rootView, id);
      if (llAgainTake == null) {
        break missingId;
      }

      id = R.id.ll_again_take_positive_solution;
      LinearLayout llAgainTakePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (llAgainTakePositiveSolution == null) {
        break missingId;
      }

      id = R.id.ll_del_positive_solution_image;
      LinearLayout llDelPositiveSolutionImage = ViewBindings.findChildViewById(rootView, id);
      if (llDelPositiveSolutionImage == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_select_reason;
      LinearLayout llSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReason == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.ll_take_solution;
      LinearLayout llTakeSolution = ViewBindings.findChildViewById(rootView, id);
      if (llTakeSolution == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as a plain View and wrapped only after the null check, so CommonTitleBinding.bind is
      // never handed null.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_pic;
      RecyclerView rcPic = ViewBindings.findChildViewById(rootView, id);
      if (rcPic == null) {
        break missingId;
      }

      id = R.id.rl_parent_image;
      RelativeLayout rlParentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImage == null) {
        break missingId;
      }

      id = R.id.rl_parent_image_positive_solution;
      RelativeLayout rlParentImagePositiveSolution = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImagePositiveSolution == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_wrong_reason;
      TextView tvWrongReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongReason == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new ActivityAddBatchCtBinding((LinearLayout) rootView, etCtFs, flowCtSource, ivImage,
          ivImagePositiveSolution, llAddPic, llAgainTake, llAgainTakePositiveSolution,
          llDelPositiveSolutionImage, llRotate, llSelectReason, llSkip, llTakeSolution, binding_llTitle,
          rcPic, rlParentImage, rlParentImagePositiveSolution, tvNextStep, tvWrongReason);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. The
    // exception type is NullPointerException even though the failure is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
