/*
 * Binds the views of the fragment_class_live layout into typed final fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads lead to bind, which looks up
 * ten child views by id in a fixed order. It builds the instance through the private constructor
 * only when every lookup succeeds. The first view not found stops the search and raises a
 * NullPointerException naming that id, so a returned binding never holds a null field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * Fields are final and set once in the private constructor, so each binding stays tied to the view
 * tree it was built from.
 */
public final class FragmentClassLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llEmptyHistory;

  @NonNull
  public final LinearLayout llEmptyToday;

  @NonNull
  public final RecyclerView rcClassHistory;

  @NonNull
  public final RecyclerView rcClassRecently;

  @NonNull
  public final RecyclerView rcClassToday;

  @NonNull
  public final SmartRefreshLayout smartClassLive;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitleRecently;

  @NonNull
  public final TextView tvTodayStr;

  private FragmentClassLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llEmptyHistory, @NonNull LinearLayout llEmptyToday,
      @NonNull RecyclerView rcClassHistory, @NonNull RecyclerView rcClassRecently,
      @NonNull RecyclerView rcClassToday, @NonNull SmartRefreshLayout smartClassLive,
      @NonNull TextView tvTitleHistory, @NonNull TextView tvTitleRecently,
      @NonNull TextView tvTodayStr) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llEmptyHistory = llEmptyHistory;
    this.llEmptyToday = llEmptyToday;
    this.rcClassHistory = rcClassHistory;
    this.rcClassRecently = rcClassRecently;
    this.rcClassToday = rcClassToday;
    this.smartClassLive = smartClassLive;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleRecently = tvTitleRecently;
    this.tvTodayStr = tvTodayStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attachment is refused here. Adding the
    // view by hand afterwards keeps root pointing at the layout's own root, which is what bind
    // searches and casts. When attachToParent is true the parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_class_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break jumps past the return to the error path. Example: if ll_empty_today is absent,
    // the search stops with id set to R.id.ll_empty_today, and the seven later views are never
    // looked up.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_empty_history;
      LinearLayout llEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyHistory == null) {
        break missingId;
      }

      id = R.id.ll_empty_today;
      LinearLayout llEmptyToday = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyToday == null) {
        break missingId;
      }

      id = R.id.rc_class_history;
      RecyclerView rcClassHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcClassHistory == null) {
        break missingId;
      }

      id = R.id.rc_class_recently;
      RecyclerView rcClassRecently = ViewBindings.findChildViewById(rootView, id);
      if (rcClassRecently == null) {
        break missingId;
      }

      id = R.id.rc_class_today;
      RecyclerView rcClassToday = ViewBindings.findChildViewById(rootView, id);
      if (rcClassToday == null) {
        break missingId;
      }

      id = R.id.smart_class_live;
      SmartRefreshLayout smartClassLive = ViewBindings.findChildViewById(rootView, id);
      if (smartClassLive == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_recently;
      TextView tvTitleRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecently == null) {
        break missingId;
      }

      id = R.id.tv_today_str;
      TextView tvTodayStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStr == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new FragmentClassLiveBinding((RelativeLayout) rootView, ivTopBg, llEmptyHistory,
          llEmptyToday, rcClassHistory, rcClassRecently, rcClassToday, smartClassLive,
          tvTitleHistory, tvTitleRecently, tvTodayStr);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
