/*
 * Holds typed references to the memory-training screen's views, whose root is a RelativeLayout.
 * inflate inflates the layout and passes the root to bind, which finds the eleven child views by
 * ID in a fixed order. The private constructor is reached only when all lookups succeed, so every
 * public field is non-null. A missing view stops bind with a NullPointerException naming that
 * view's resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityMemoryTrainingBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReadyStart;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFaultTolerant;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llParentList;

  /**
   * A RecyclerView reference only; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rcGrid;

  @NonNull
  public final TextView tvFaultTolerant;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private: bind is the only caller and passes only non-null views, which the field annotations
   * rely on.
   */
  private ActivityMemoryTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadyStart, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFaultTolerant, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llParentList, @NonNull RecyclerView rcGrid,
      @NonNull TextView tvFaultTolerant, @NonNull TextView tvReset, @NonNull TextView tvStart,
      @NonNull TextView tvTip, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivReadyStart = ivReadyStart;
    this.llBack = llBack;
    this.llFaultTolerant = llFaultTolerant;
    this.llNote = llNote;
    this.llParentList = llParentList;
    this.rcGrid = rcGrid;
    this.tvFaultTolerant = tvFaultTolerant;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Returns the RelativeLayout root received by bind, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout's root; the parent is used only for
    // layout params until attached below.
    View root = inflater.inflate(R.layout.activity_memory_training, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryTrainingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found; the block's return runs only if all eleven are present.
    missingId: {
      id = R.id.iv_ready_start;
      // The search covers descendants of rootView but not rootView itself.
      ImageView ivReadyStart = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyStart == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fault_tolerant;
      LinearLayout llFaultTolerant = ViewBindings.findChildViewById(rootView, id);
      if (llFaultTolerant == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.rc_grid;
      RecyclerView rcGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcGrid == null) {
        break missingId;
      }

      id = R.id.tv_fault_tolerant;
      TextView tvFaultTolerant = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTolerant == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMemoryTrainingBinding((RelativeLayout) rootView, ivReadyStart, llBack,
          llFaultTolerant, llNote, llParentList, rcGrid, tvFaultTolerant, tvReset, tvStart, tvTip,
          tvUseTime);
    }
    // getResourceName gives the "package:id/name" form; a missing rc_grid produces a message
    // ending ":id/rc_grid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
