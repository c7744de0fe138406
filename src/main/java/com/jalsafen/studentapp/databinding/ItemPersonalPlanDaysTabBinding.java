/*
 * Gives typed access to the item_personal_plan_days_tab layout. bind looks up four required
 * descendants by id, takes the root itself as llParent, and throws if any lookup fails; inflate
 * creates the layout and delegates to bind.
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

public final class ItemPersonalPlanDaysTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; set from the cast root in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final View viewOval;

  private ItemPersonalPlanDaysTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParent, @NonNull TextView tvDay,
      @NonNull TextView tvWeekDay, @NonNull View viewOval) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvDay = tvDay;
    this.tvWeekDay = tvWeekDay;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPlanDaysTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPlanDaysTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_plan_days_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPlanDaysTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is made for the parent: findChildViewById searches only below rootView, so the
      // root is reused directly and has no missing-id case.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_day;
      // If tv_day is absent, id was just set to R.id.tv_day, so the message names tv_day even
      // though ll_content already passed.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      // llParent and the first argument are the same LinearLayout, passed twice.
      return new ItemPersonalPlanDaysTabBinding((LinearLayout) rootView, llContent, llParent, tvDay,
          tvWeekDay, viewOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
