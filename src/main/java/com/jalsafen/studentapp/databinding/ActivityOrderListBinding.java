/*
 * Binds the order list screen: a shared title bar, a RecyclerView for orders, a SmartRefreshLayout
 * and a MultipleStatusView, all on a LinearLayout root. inflate creates the root and passes it to
 * bind. bind resolves the four children in that order and builds the instance only when all four
 * are found. A missing view aborts the bind with a NullPointerException that carries the view's
 * resource name.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested CommonTitleBinding built from the found title view, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcOrderList;

  @NonNull
  public final SmartRefreshLayout smartOrderList;

  @NonNull
  public final MultipleStatusView statusViewOrderList;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcOrderList,
      @NonNull SmartRefreshLayout smartOrderList,
      @NonNull MultipleStatusView statusViewOrderList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcOrderList = rcOrderList;
    this.smartOrderList = smartOrderList;
    this.statusViewOrderList = statusViewOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout root. If the caller's flag
    // is true, the root is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the missing view. With
      // smart_order_list and status_view_order_list both absent, the message names
      // smart_order_list, the earlier check.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_order_list;
      RecyclerView rcOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcOrderList == null) {
        break missingId;
      }

      id = R.id.smart_order_list;
      SmartRefreshLayout smartOrderList = ViewBindings.findChildViewById(rootView, id);
      if (smartOrderList == null) {
        break missingId;
      }

      id = R.id.status_view_order_list;
      MultipleStatusView statusViewOrderList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewOrderList == null) {
        break missingId;
      }

      // Reachable only after all four lookups succeed, so every argument is non-null. The cast
      // requires a LinearLayout root.
      return new ActivityOrderListBinding((LinearLayout) rootView, binding_llTitle, rcOrderList,
          smartOrderList, statusViewOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
