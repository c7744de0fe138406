/*
 * Binds the activity_note_review_check layout to typed fields: a nested CommonTitleBinding for the
 * title section, two TextViews and a ViewPager. inflate builds the view tree from that layout and
 * delegates to bind. bind resolves ll_title, tv_last_step, tv_next_step and vp_review_ct_check in
 * that order, then either constructs the instance or throws naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;

public final class ActivityZenveVelCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Produced by CommonTitleBinding.bind from the view under ll_title, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final ViewPager vpReviewCtCheck;

  private ActivityZenveVelCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvLastStep,
      @NonNull TextView tvNextStep, @NonNull ViewPager vpReviewCtCheck) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.vpReviewCtCheck = vpReviewCtCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_note_review_check. Inflating detached and adding afterwards
    // keeps bind receiving the layout root, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_note_review_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from CommonTitleBinding.bind is raised
      // even if later views are also absent.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.vp_review_ct_check;
      ViewPager vpReviewCtCheck = ViewBindings.findChildViewById(rootView, id);
      if (vpReviewCtCheck == null) {
        break missingId;
      }

      return new ActivityZenveVelCheckBinding((LinearLayout) rootView, binding_llTitle,
          tvLastStep, tvNextStep, vpReviewCtCheck);
    }
    // With the title present but tv_next_step missing, id holds tv_next_step here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
