/*
 * Gives typed access to the single ViewPager in R.layout.activity_note_review_check_land, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which finds
 * vp_review by id and builds the object, or throws if that view is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;

public final class ActivityZenveVelCheckLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpReview;

  private ActivityZenveVelCheckLandBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpReview) {
    this.rootView = rootView;
    this.vpReview = vpReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelCheckLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelCheckLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_review_check_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelCheckLandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vp_review;
      ViewPager vpReview = ViewBindings.findChildViewById(rootView, id);
      if (vpReview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ActivityZenveVelCheckLandBinding((LinearLayout) rootView, vpReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id is always R.id.vp_review when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
