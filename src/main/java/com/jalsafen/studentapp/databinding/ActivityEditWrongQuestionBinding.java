/*
 * Builds a typed holder for layout activity_edit_wrong_question, either by inflating it or by
 * wrapping a root that is already inflated, and resolves twenty-four named children into public
 * final fields. Both inflate overloads end in bind, which looks up each id in a fixed order. The
 * private constructor runs only once every lookup has returned non-null, so no view field of a
 * returned holder is null. The ll_title child is not stored as a view but handed to
 * CommonTitleBinding.bind, so its own children are reached through llTitle. The first missing id
 * ends the lookup and raises NullPointerException naming that id.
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
import com.jalsafen.studentapp.widget.StarBar;
import com.sunfusheng.GlideImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, and the fields cannot change
 * afterwards, so binding a different root means calling bind again and replacing the whole object.
 */
public final class ActivityEditWrongQuestionBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; every other field is a view found
   * somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCtFs;

  @NonNull
  public final EditText etTitle;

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
  public final LinearLayout llSelectGrade;

  @NonNull
  public final LinearLayout llSelectReason;

  @NonNull
  public final LinearLayout llSelectSubject;

  @NonNull
  public final LinearLayout llTakeSolution;

  /**
   * Holds a binding rather than a View: the ll_title child was wrapped by CommonTitleBinding.bind,
   * so the title's children are read as fields of this object.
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
  public final StarBar starDegreeImportance;

  @NonNull
  public final StarBar starDegreeMastery;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectGrade;

  @NonNull
  public final TextView tvSelectSubject;

  @NonNull
  public final TextView tvWrongReason;

  private ActivityEditWrongQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCtFs, @NonNull EditText etTitle,
      @NonNull TagFlowLayout flowCtSource, @NonNull GlideImageView ivImage,
      @NonNull GlideImageView ivImagePositiveSolution, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llAgainTake, @NonNull LinearLayout llAgainTakePositiveSolution,
      @NonNull LinearLayout llDelPositiveSolutionImage, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout llSelectGrade, @NonNull LinearLayout llSelectReason,
      @NonNull LinearLayout llSelectSubject, @NonNull LinearLayout llTakeSolution,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPic,
      @NonNull RelativeLayout rlParentImage, @NonNull RelativeLayout rlParentImagePositiveSolution,
      @NonNull StarBar starDegreeImportance, @NonNull StarBar starDegreeMastery,
      @NonNull TextView tvCommit, @NonNull TextView tvSelectGrade,
      @NonNull TextView tvSelectSubject, @NonNull TextView tvWrongReason) {
    this.rootView = rootView;
    this.etCtFs = etCtFs;
    this.etTitle = etTitle;
    this.flowCtSource = flowCtSource;
    this.ivImage = ivImage;
    this.ivImagePositiveSolution = ivImagePositiveSolution;
    this.llAddPic = llAddPic;
    this.llAgainTake = llAgainTake;
    this.llAgainTakePositiveSolution = llAgainTakePositiveSolution;
    this.llDelPositiveSolutionImage = llDelPositiveSolutionImage;
    this.llRotate = llRotate;
    this.llSelectGrade = llSelectGrade;
    this.llSelectReason = llSelectReason;
    this.llSelectSubject = llSelectSubject;
    this.llTakeSolution = llTakeSolution;
    this.llTitle = llTitle;
    this.rcPic = rcPic;
    this.rlParentImage = rlParentImage;
    this.rlParentImagePositiveSolution = rlParentImagePositiveSolution;
    this.starDegreeImportance = starDegreeImportance;
    this.starDegreeMastery = starDegreeMastery;
    this.tvCommit = tvCommit;
    this.tvSelectGrade = tvSelectGrade;
    this.tvSelectSubject = tvSelectSubject;
    this.tvWrongReason = tvWrongReason;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the top of the hierarchy whose children
   * fill the other fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEditWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because that branch calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityEditWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot fixed at false, so parent only supplies layout
    // params and the call returns the layout root itself rather than parent. That way the root is
    // added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_edit_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView's tree must hold every id below, and rootView itself must be a LinearLayout. The
   * final step casts it, so any other root type fails with ClassCastException, but only after all
   * lookups pass.
   */
  @NonNull
  public static ActivityEditWrongQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so the error names only the earliest missing id. For
      // example, if et_ct_fs is found but et_title is not, id still holds R.id.et_title when the
      // block is left, and the message ends in id/et_title.
      id = R.id.et_ct_fs;
      EditText etCtFs = ViewBindings.findChildViewById(rootView, id);
      if (etCtFs == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      id = R.id.ll_select_grade;
      LinearLayout llSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGrade == null) {
        break missingId;
      }

      id = R.id.ll_select_reason;
      LinearLayout llSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReason == null) {
        break missingId;
      }

      id = R.id.ll_select_subject;
      LinearLayout llSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSubject == null) {
        break missingId;
      }

      id = R.id.ll_take_solution;
      LinearLayout llTakeSolution = ViewBindings.findChildViewById(rootView, id);
      if (llTakeSolution == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as View because it is only passed on to CommonTitleBinding.bind, which does its own
      // lookups inside this subtree.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if CommonTitleBinding.bind throws, that failure
      // surfaces before any later id here is checked.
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

      id = R.id.star_degree_importance;
      StarBar starDegreeImportance = ViewBindings.findChildViewById(rootView, id);
      if (starDegreeImportance == null) {
        break missingId;
      }

      id = R.id.star_degree_mastery;
      StarBar starDegreeMastery = ViewBindings.findChildViewById(rootView, id);
      if (starDegreeMastery == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_grade;
      TextView tvSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGrade == null) {
        break missingId;
      }

      id = R.id.tv_select_subject;
      TextView tvSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_wrong_reason;
      TextView tvWrongReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongReason == null) {
        break missingId;
      }

      return new ActivityEditWrongQuestionBinding((LinearLayout) rootView, etCtFs, etTitle,
          flowCtSource, ivImage, ivImagePositiveSolution, llAddPic, llAgainTake,
          llAgainTakePositiveSolution, llDelPositiveSolutionImage, llRotate, llSelectGrade,
          llSelectReason, llSelectSubject, llTakeSolution, binding_llTitle, rcPic, rlParentImage,
          rlParentImagePositiveSolution, starDegreeImportance, starDegreeMastery, tvCommit,
          tvSelectGrade, tvSelectSubject, tvWrongReason);
    }
    // This is reached only through a break, so id holds the lookup that failed; getResourceName
    // turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
