/*
 * Binds the views of the activity_new_work_task_set layout to typed fields, so an activity can
 * reach them without doing its own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves five child IDs in a fixed order and throws on the first
 * one it cannot find, and getRoot then supplies the LinearLayout to show.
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
 * The constructor is private and bind calls it only after every lookup has succeeded, so each
 * public field is non-null on any instance.
 */
public final class ActivityNewWorkTaskSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCountRemove;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcTimes;

  @NonNull
  public final TextView tvSave;

  private ActivityNewWorkTaskSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCountRemove, @NonNull LinearLayout llAddTime,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcTimes,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCountRemove = etCountRemove;
    this.llAddTime = llAddTime;
    this.llTitle = llTitle;
    this.rcTimes = rcTimes;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWorkTaskSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkTaskSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout's root, and bind would then search the wrong tree; passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_new_work_task_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWorkTaskSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block and skips the return, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.et_count_remove;
      EditText etCountRemove = ViewBindings.findChildViewById(rootView, id);
      if (etCountRemove == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is stored as a nested CommonTitleBinding built from the found view, not as the
      // raw view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_times;
      RecyclerView rcTimes = ViewBindings.findChildViewById(rootView, id);
      if (rcTimes == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and the arguments must
      // follow the constructor's parameter order.
      return new ActivityNewWorkTaskSetBinding((LinearLayout) rootView, etCountRemove, llAddTime,
          binding_llTitle, rcTimes, tvSave);
    }
    // For a missing ll_add_time, id is R.id.ll_add_time and getResourceName yields
    // "com.jalsafen.studentapp:id/ll_add_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
