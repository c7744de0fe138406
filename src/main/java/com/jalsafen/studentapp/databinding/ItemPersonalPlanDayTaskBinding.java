/*
 * Gives typed access to the item_personal_plan_day_task layout: a LinearLayout root, two
 * VerticalDashView children, five TextViews and one plain View. bind finds each child by id in
 * field order and builds the binding only when all eight exist, while inflate creates the layout
 * first and then delegates to bind. A missing view throws, so callers never receive a partly
 * filled binding.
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.VerticalDashView;

public final class ItemPersonalPlanDayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalDashView dashDown;

  @NonNull
  public final VerticalDashView dashUp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDashOval;

  private ItemPersonalPlanDayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDashView dashDown, @NonNull VerticalDashView dashUp,
      @NonNull TextView tvStatus, @NonNull TextView tvSubtitle, @NonNull TextView tvTag,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View viewDashOval) {
    this.rootView = rootView;
    this.dashDown = dashDown;
    this.dashUp = dashUp;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewDashOval = viewDashOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPlanDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPlanDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_plan_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The item root, not the parent, is passed to bind because attachToRoot was false above.
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPlanDayTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dash_down;
      VerticalDashView dashDown = ViewBindings.findChildViewById(rootView, id);
      if (dashDown == null) {
        break missingId;
      }

      id = R.id.dash_up;
      VerticalDashView dashUp = ViewBindings.findChildViewById(rootView, id);
      if (dashUp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // Example: if every view up to tv_tag is present but tv_tip is absent, id now equals
      // R.id.tv_tip, the block is left, and tv_title and view_dash_oval are never looked up.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dash_oval;
      View viewDashOval = ViewBindings.findChildViewById(rootView, id);
      if (viewDashOval == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; the cast throws ClassCastException
      // otherwise, even though all children were found.
      return new ItemPersonalPlanDayTaskBinding((LinearLayout) rootView, dashDown, dashUp, tvStatus,
          tvSubtitle, tvTag, tvTip, tvTitle, viewDashOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
