/*
 * Binds the views of the layout R.layout.activity_ai_course_detail_land to typed fields so callers
 * avoid repeated view lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child and only then calls the private constructor. The object holds final references
 * taken at bind time, and a missing child makes bind throw rather than return a partial binding.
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
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.sunfusheng.GlideImageView;

public final class ActivityZenbeZaDetailLandBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out through getRoot and kept private, unlike the child
   * views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivStudyProgressArrow;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentStudyProgress;

  @NonNull
  public final LinearLayout llStudyProgressContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlStudyProgressArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the id vp_ai_course, so the lookup uses that id rather than anything matching this
   * field's name.
   */
  @NonNull
  public final NoScrollViewPager vpZenbeZa;

  private ActivityZenbeZaDetailLandBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull ImageView ivStudyProgressArrow,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llParentStudyProgress,
      @NonNull LinearLayout llStudyProgressContent, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlStudyProgressArrow, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager vpZenbeZa) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivStudyProgressArrow = ivStudyProgressArrow;
    this.llBack = llBack;
    this.llParentStudyProgress = llParentStudyProgress;
    this.llStudyProgressContent = llStudyProgressContent;
    this.llTitle = llTitle;
    this.rlStudyProgressArrow = rlStudyProgressArrow;
    this.tvTitle = tvTitle;
    this.vpZenbeZa = vpZenbeZa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenbeZaDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenbeZaDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view explicitly
    // below; when attachToParent is true the parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_ai_course_detail_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenbeZaDetailLandBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first child
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path; the lookups stop at the first null.
    missingId: {
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_study_progress_arrow;
      ImageView ivStudyProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyProgressArrow == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_study_progress;
      LinearLayout llParentStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (llParentStudyProgress == null) {
        break missingId;
      }

      id = R.id.ll_study_progress_content;
      LinearLayout llStudyProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (llStudyProgressContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_study_progress_arrow;
      RelativeLayout rlStudyProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyProgressArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_ai_course;
      NoScrollViewPager vpZenbeZa = ViewBindings.findChildViewById(rootView, id);
      if (vpZenbeZa == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityZenbeZaDetailLandBinding((RelativeLayout) rootView, ivBg,
          ivStudyProgressArrow, llBack, llParentStudyProgress, llStudyProgressContent, llTitle,
          rlStudyProgressArrow, tvTitle, vpZenbeZa);
    }
    // Turns the numeric id into its resource name, such as com.jalsafen.studentapp:id/tv_title, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
