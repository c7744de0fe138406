/*
 * Binds the fragment_dictation_task layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. Either inflate method builds the
 * tree and hands its root to bind. bind resolves the three ids in order and either constructs the
 * binding or throws, naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentDictationTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcTask;

  @NonNull
  public final SmartRefreshLayout smartTask;

  @NonNull
  public final MultipleStatusView statusViewDictationTask;

  private FragmentDictationTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcTask, @NonNull SmartRefreshLayout smartTask,
      @NonNull MultipleStatusView statusViewDictationTask) {
    this.rootView = rootView;
    this.rcTask = rcTask;
    this.smartTask = smartTask;
    this.statusViewDictationTask = statusViewDictationTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned View is the layout root. It attaches by hand only when
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDictationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictationTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rc_task is checked first, so a tree missing all three views reports rc_task.
      id = R.id.rc_task;
      RecyclerView rcTask = ViewBindings.findChildViewById(rootView, id);
      if (rcTask == null) {
        break missingId;
      }

      id = R.id.smart_task;
      SmartRefreshLayout smartTask = ViewBindings.findChildViewById(rootView, id);
      if (smartTask == null) {
        break missingId;
      }

      id = R.id.status_view_dictation_task;
      MultipleStatusView statusViewDictationTask = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDictationTask == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentDictationTaskBinding((LinearLayout) rootView, rcTask, smartTask,
          statusViewDictationTask);
    }
    // id holds the failed lookup's value; for a missing smart_task the message ends with
    // id/smart_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
