/*
 * Binds the activity_note_review_task_set layout to typed final fields. These are two EditTexts, a
 * RecyclerView, three TextViews, three LinearLayouts and one nested binding for the view under
 * ll_title. inflate builds the tree and calls bind, which looks up the ten children in order. bind
 * wraps the ll_title view in CommonTitleBinding. It either returns a complete instance or throws,
 * naming the first absent ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * The constructor is private, so every instance passes through the checks in bind.
 */
public final class ActivityZenveVelTaskSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMostRightCount;

  @NonNull
  public final EditText etTotalReviewCount;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llSelectCtFromDay;

  @NonNull
  public final LinearLayout llSelectType;

  /**
   * This is not a view but a binding over the view found under R.id.ll_title. Views inside that
   * part of the layout are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcTimes;

  @NonNull
  public final TextView tvCtFromDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  private ActivityZenveVelTaskSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMostRightCount, @NonNull EditText etTotalReviewCount,
      @NonNull LinearLayout llAddTime, @NonNull LinearLayout llSelectCtFromDay,
      @NonNull LinearLayout llSelectType, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcTimes, @NonNull TextView tvCtFromDay, @NonNull TextView tvSave,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMostRightCount = etMostRightCount;
    this.etTotalReviewCount = etTotalReviewCount;
    this.llAddTime = llAddTime;
    this.llSelectCtFromDay = llSelectCtFromDay;
    this.llSelectType = llSelectType;
    this.llTitle = llTitle;
    this.rcTimes = rcTimes;
    this.tvCtFromDay = tvCtFromDay;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelTaskSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelTaskSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, so bind gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_note_review_task_set, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelTaskSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if et_total_review_count is absent, the first lookup succeeds. id becomes
    // R.id.et_total_review_count and its lookup returns null. The break carries that ID out to the
    // exception.
    missingId: {
      id = R.id.et_most_right_count;
      EditText etMostRightCount = ViewBindings.findChildViewById(rootView, id);
      if (etMostRightCount == null) {
        break missingId;
      }

      id = R.id.et_total_review_count;
      EditText etTotalReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalReviewCount == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_select_ct_from_day;
      LinearLayout llSelectCtFromDay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCtFromDay == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because it is handed to CommonTitleBinding.bind rather than stored
      // directly.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built before rc_times and the later IDs are checked. Its result, not
      // the raw View, is what the constructor receives.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_times;
      RecyclerView rcTimes = ViewBindings.findChildViewById(rootView, id);
      if (rcTimes == null) {
        break missingId;
      }

      id = R.id.tv_ct_from_day;
      TextView tvCtFromDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCtFromDay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. That check only runs
      // after all ten children were found.
      return new ActivityZenveVelTaskSetBinding((LinearLayout) rootView, etMostRightCount,
          etTotalReviewCount, llAddTime, llSelectCtFromDay, llSelectType, binding_llTitle, rcTimes,
          tvCtFromDay, tvSave, tvType);
    }
    // The numeric ID left in id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
