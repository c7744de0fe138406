/*
 * Binds the activity_hand_copy_main layout the same way as the album list binding. It holds a
 * LinearLayout root, a CommonTitleBinding for the included title, and the sort list's
 * RecyclerView, SmartRefreshLayout and MultipleStatusView. inflate creates the tree from the
 * layout, and bind looks up the four children in a fixed order, stopping at the first missing ID
 * and reporting its resource name in a NullPointerException. Instances come only from bind, so
 * every field is non-null.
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

public final class ActivityHandCopyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title section; reach its children through this binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcHandCopySort;

  @NonNull
  public final SmartRefreshLayout smartHandCopySort;

  @NonNull
  public final MultipleStatusView statusViewHandCopySort;

  private ActivityHandCopyMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcHandCopySort,
      @NonNull SmartRefreshLayout smartHandCopySort,
      @NonNull MultipleStatusView statusViewHandCopySort) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcHandCopySort = rcHandCopySort;
    this.smartHandCopySort = smartHandCopySort;
    this.statusViewHandCopySort = statusViewHandCopySort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandCopyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandCopyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added to parent
    // here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_hand_copy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandCopyMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built right after the title view is found and before the remaining lookups, so a failure
      // inside CommonTitleBinding.bind surfaces before any of the sort views are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_hand_copy_sort;
      RecyclerView rcHandCopySort = ViewBindings.findChildViewById(rootView, id);
      if (rcHandCopySort == null) {
        break missingId;
      }

      id = R.id.smart_hand_copy_sort;
      SmartRefreshLayout smartHandCopySort = ViewBindings.findChildViewById(rootView, id);
      if (smartHandCopySort == null) {
        break missingId;
      }

      id = R.id.status_view_hand_copy_sort;
      MultipleStatusView statusViewHandCopySort = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHandCopySort == null) {
        break missingId;
      }

      return new ActivityHandCopyMainBinding((LinearLayout) rootView, binding_llTitle,
          rcHandCopySort, smartHandCopySort, statusViewHandCopySort);
    }
    // id still holds whichever lookup broke out, e.g. R.id.smart_hand_copy_sort if the refresh
    // layout was absent, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
