/*
 * Binds the activity_mine_compose_papers layout to typed fields, looking up the same child IDs as
 * the compose-paper binding but wrapping the title in a CommonTitleBinding. inflate builds the
 * tree and calls bind, which checks the title, list, refresh layout and status view in order. It
 * returns a binding only when all four exist and otherwise throws with the first missing ID. The
 * private constructor stores each view once, and getRoot returns the top-level LinearLayout.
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

public final class ActivityMineComposePapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title is held as its CommonTitleBinding, so its children are reached through this field.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcMineComposePaper;

  @NonNull
  public final SmartRefreshLayout smartMineComposePaper;

  @NonNull
  public final MultipleStatusView statusViewMineComposePaper;

  private ActivityMineComposePapersBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcMineComposePaper,
      @NonNull SmartRefreshLayout smartMineComposePaper,
      @NonNull MultipleStatusView statusViewMineComposePaper) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcMineComposePaper = rcMineComposePaper;
    this.smartMineComposePaper = smartMineComposePaper;
    this.statusViewMineComposePaper = statusViewMineComposePaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineComposePapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineComposePapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false so that the inflated root, not the parent, is handed to bind.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_mine_compose_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineComposePapersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id is assigned before each lookup, so it
    // names the first view in this order that is absent.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Only the title's presence is checked here; binding its inner views is left to
      // CommonTitleBinding.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_mine_compose_paper;
      RecyclerView rcMineComposePaper = ViewBindings.findChildViewById(rootView, id);
      if (rcMineComposePaper == null) {
        break missingId;
      }

      id = R.id.smart_mine_compose_paper;
      SmartRefreshLayout smartMineComposePaper = ViewBindings.findChildViewById(rootView, id);
      if (smartMineComposePaper == null) {
        break missingId;
      }

      id = R.id.status_view_mine_compose_paper;
      MultipleStatusView statusViewMineComposePaper = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineComposePaper == null) {
        break missingId;
      }

      // Reached only when all four views are present. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityMineComposePapersBinding((LinearLayout) rootView, binding_llTitle,
          rcMineComposePaper, smartMineComposePaper, statusViewMineComposePaper);
    }
    // Converts the failed int ID into its resource name for the exception, for example the full
    // name of ll_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
