/*
 * Binds the views of activity_schulte_grid_game, whose root is a RelativeLayout, into final typed
 * fields. inflate turns the layout into a view tree and delegates to bind. bind resolves eight
 * children by id in order. It either builds the binding from all of them or throws
 * NullPointerException naming the first missing id.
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

public final class ActivitySchulteGridGameBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReadyStart;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llParentList;

  @NonNull
  public final LinearLayout llRandRecord;

  /**
   * Held as an androidx RecyclerView, so the layout must declare that class or a subclass for
   * rc_grid; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rcGrid;

  @NonNull
  public final TextView tvRandRecord;

  @NonNull
  public final TextView tvTimerStatus;

  /**
   * Only bind calls this, after all eight lookups have returned a view, so no field is ever null.
   */
  private ActivitySchulteGridGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadyStart, @NonNull LinearLayout llBack, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llParentList, @NonNull LinearLayout llRandRecord,
      @NonNull RecyclerView rcGrid, @NonNull TextView tvRandRecord,
      @NonNull TextView tvTimerStatus) {
    this.rootView = rootView;
    this.ivReadyStart = ivReadyStart;
    this.llBack = llBack;
    this.llNote = llNote;
    this.llParentList = llParentList;
    this.llRandRecord = llRandRecord;
    this.rcGrid = rcGrid;
    this.tvRandRecord = tvRandRecord;
    this.tvTimerStatus = tvTimerStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchulteGridGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchulteGridGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root instead of parent, and the
    // root is never attached twice. The separate addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_schulte_grid_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchulteGridGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming that
    // view. For example, if tv_rand_record is missing, six lookups have already succeeded and id
    // equals R.id.tv_rand_record.
    missingId: {
      id = R.id.iv_ready_start;
      ImageView ivReadyStart = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyStart == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      id = R.id.ll_rand_record;
      LinearLayout llRandRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRandRecord == null) {
        break missingId;
      }

      id = R.id.rc_grid;
      RecyclerView rcGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcGrid == null) {
        break missingId;
      }

      id = R.id.tv_rand_record;
      TextView tvRandRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRandRecord == null) {
        break missingId;
      }

      id = R.id.tv_timer_status;
      TextView tvTimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivitySchulteGridGameBinding((RelativeLayout) rootView, ivReadyStart, llBack,
          llNote, llParentList, llRandRecord, rcGrid, tvRandRecord, tvTimerStatus);
    }
    // Resolves the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
