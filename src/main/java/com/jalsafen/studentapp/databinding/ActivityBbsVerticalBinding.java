/*
 * Inflates the activity_bbs_vertical layout and binds its single ViewPager2, found under
 * R.id.vp_vertical, to a final field beside the LinearLayout root; inflate delegates to bind,
 * which throws a NullPointerException naming the id if that view is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalsafen.studentapp.R;

public final class ActivityBbsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vpVertical;

  private ActivityBbsVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vpVertical) {
    this.rootView = rootView;
    this.vpVertical = vpVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and the parent only supplies
    // layout params; attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bbs_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // If vp_vertical is absent, id still holds it at the break, and the message carries its
      // resource name.
      id = R.id.vp_vertical;
      ViewPager2 vpVertical = ViewBindings.findChildViewById(rootView, id);
      if (vpVertical == null) {
        break missingId;
      }

      return new ActivityBbsVerticalBinding((LinearLayout) rootView, vpVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
