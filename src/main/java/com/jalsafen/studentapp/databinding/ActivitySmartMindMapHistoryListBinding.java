/*
 * Binds the mind-map history list layout to typed view fields. inflate builds the tree from
 * R.layout.activity_smart_mind_map_history_list and passes its root to bind. bind resolves
 * ll_back, the RecyclerView, the SmartRefreshLayout, the MultipleStatusView and the title TextView
 * by ID, in that order. All five must be found before a binding is built; otherwise a
 * NullPointerException names the first one missing. The root must be a LinearLayout and is
 * reachable through both getRoot and the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivitySmartMindMapHistoryListBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object that bind also stores in the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcMindMapHistoryList;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartMindMapHistoryList;

  @NonNull
  public final MultipleStatusView statusMindMapHistoryList;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivitySmartMindMapHistoryListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcMindMapHistoryList,
      @NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartMindMapHistoryList,
      @NonNull MultipleStatusView statusMindMapHistoryList, @NonNull TextView tvTitleContent) {
    this.rootView_ = rootView_;
    this.llBack = llBack;
    this.rcMindMapHistoryList = rcMindMapHistoryList;
    this.rootView = rootView;
    this.smartMindMapHistoryList = smartMindMapHistoryList;
    this.statusMindMapHistoryList = statusMindMapHistoryList;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySmartMindMapHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartMindMapHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so that root stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_smart_mind_map_history_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartMindMapHistoryListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Order matters for error reporting: if ll_back and tv_title_content are both absent, only
      // ll_back appears in the exception.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_mind_map_history_list;
      RecyclerView rcMindMapHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rcMindMapHistoryList == null) {
        break missingId;
      }

      // Casting here means a non-LinearLayout root fails with ClassCastException only after
      // ll_back and the RecyclerView were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.smart_mind_map_history_list;
      SmartRefreshLayout smartMindMapHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (smartMindMapHistoryList == null) {
        break missingId;
      }

      id = R.id.status_mind_map_history_list;
      MultipleStatusView statusMindMapHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (statusMindMapHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is passed twice, once cast inline for getRoot and once as rootView_ for the
      // public rootView field.
      return new ActivitySmartMindMapHistoryListBinding((LinearLayout) rootView, llBack,
          rcMindMapHistoryList, rootView_, smartMindMapHistoryList, statusMindMapHistoryList,
          tvTitleContent);
    }
    // The message names the resource in package:id/name form, e.g.
    // "com.jalsafen.studentapp:id/ll_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
