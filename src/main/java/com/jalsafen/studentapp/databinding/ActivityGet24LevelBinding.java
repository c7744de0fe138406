/*
 * Wraps the activity_get_24_level layout in an object that holds typed references to its root
 * RelativeLayout and twelve child views. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind looks up every child by ID and passes them to the private
 * constructor, so every instance has all fields set. A missing child stops the lookup at the first
 * absent ID, whose resource name is reported in a NullPointerException.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityGet24LevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel1Sel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel2Sel;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel3Sel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Private, so bind is the only path to an instance; it stores each argument as given and checks
   * nothing, relying on bind to have found them all.
   */
  private ActivityGet24LevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel1Sel, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel2Sel, @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel3Sel,
      @NonNull ImageView ivRank, @NonNull ImageView ivStart, @NonNull ImageView ivTj,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSign) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivLevel1 = ivLevel1;
    this.ivLevel1Sel = ivLevel1Sel;
    this.ivLevel2 = ivLevel2;
    this.ivLevel2Sel = ivLevel2Sel;
    this.ivLevel3 = ivLevel3;
    this.ivLevel3Sel = ivLevel3Sel;
    this.ivRank = ivRank;
    this.ivStart = ivStart;
    this.ivTj = ivTj;
    this.llBack = llBack;
    this.llSign = llSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout handed to bind, which is the top of the inflated tree, not a new
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityGet24LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGet24LevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching is done
    // by hand below. A true attachToParent with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_get_24_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGet24LevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the ID that was
      // not found.
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_level_1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_1_sel;
      ImageView ivLevel1Sel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1Sel == null) {
        break missingId;
      }

      id = R.id.iv_level_2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level_2_sel;
      ImageView ivLevel2Sel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2Sel == null) {
        break missingId;
      }

      id = R.id.iv_level_3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level_3_sel;
      ImageView ivLevel3Sel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3Sel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_tj;
      ImageView ivTj = ViewBindings.findChildViewById(rootView, id);
      if (ivTj == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityGet24LevelBinding((RelativeLayout) rootView, ivCalendar, ivLevel1,
          ivLevel1Sel, ivLevel2, ivLevel2Sel, ivLevel3, ivLevel3Sel, ivRank, ivStart, ivTj, llBack,
          llSign);
    }
    // Turns the last ID tried into its full resource name, of the form package:id/entry, for
    // example ending in id/iv_tj if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
