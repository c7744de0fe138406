/*
 * Binds the activity_mine_im_compose_paper layout to typed fields. inflate builds the views from
 * the layout resource and passes the root to bind. bind finds the title, a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView in order, and constructs the instance only when all
 * four exist; the first one missing ends it with a NullPointerException carrying that id's
 * resource name. Unlike the other list screens here, the title is wrapped in CommonTitle2Binding
 * rather than CommonTitleBinding.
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

public final class ActivityMineImComposePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonTitle2Binding, so code reaching the title through this field gets that
   * binding's members, not CommonTitleBinding's.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcMineComposePaper;

  @NonNull
  public final SmartRefreshLayout smartMineComposePaper;

  @NonNull
  public final MultipleStatusView statusViewMineComposePaper;

  private ActivityMineImComposePaperBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMineImComposePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params, with attachToRoot false; addView
   * attaches when asked. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityMineImComposePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_im_compose_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineImComposePaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is set before every lookup, so the break reports the view last tried. For example, if
    // rc_mine_compose_paper is found and smart_mine_compose_paper is not, the exception names
    // smart_mine_compose_paper and the status view is never looked up.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The found ll_title view is handed to CommonTitle2Binding.bind, and that binding, not the
      // view, is kept in the field.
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMineImComposePaperBinding((LinearLayout) rootView, binding_llTitle,
          rcMineComposePaper, smartMineComposePaper, statusViewMineComposePaper);
    }
    // Names the missing view in full, such as
    // "com.jalsafen.studentapp:id/status_view_mine_compose_paper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
