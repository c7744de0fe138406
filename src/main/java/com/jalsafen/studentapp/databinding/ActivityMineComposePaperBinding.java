/*
 * Binds the activity_mine_compose_paper layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the title, list, refresh layout and status view by ID in
 * that order. The title is wrapped in a CommonTitle2Binding. When all four lookups succeed, the
 * private constructor stores them; otherwise bind throws with the name of the first missing ID.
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

public final class ActivityMineComposePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonTitle2Binding, which separates this title from the CommonTitleBinding used by
   * the similarly named compose-papers binding.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcMineComposePaper;

  @NonNull
  public final SmartRefreshLayout smartMineComposePaper;

  @NonNull
  public final MultipleStatusView statusViewMineComposePaper;

  private ActivityMineComposePaperBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle2Binding llTitle, @NonNull RecyclerView rcMineComposePaper,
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
  public static ActivityMineComposePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineComposePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand afterward. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_compose_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineComposePaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any null lookup breaks out with id still holding the
    // ID that failed, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's view is handed to the CommonTitle2Binding class for its own binding, and the
      // field keeps that binding.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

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

      // Built only after all four views are found. The cast requires the root of the layout to be
      // a LinearLayout.
      return new ActivityMineComposePaperBinding((LinearLayout) rootView, binding_llTitle,
          rcMineComposePaper, smartMineComposePaper, statusViewMineComposePaper);
    }
    // getResourceName turns the failed int ID into a readable "package:id/name" string, such as
    // the one for status_view_mine_compose_paper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
