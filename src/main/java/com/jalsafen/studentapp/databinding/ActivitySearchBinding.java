/*
 * Binds the activity_search layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root straight to bind. bind looks up thirteen child ids
 * in a fixed order and calls the private constructor only when every one is found, so a
 * constructed instance never holds a null view. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, which bind calls after every
   * lookup succeeds, so none of them is null for the life of the binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowSearchHistory;

  @NonNull
  public final TagFlowLayout flowSearchHot;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llParentEmptySearch;

  @NonNull
  public final LinearLayout llParentHistorySearch;

  @NonNull
  public final LinearLayout llParentHotSearch;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcHotCourse;

  @NonNull
  public final RelativeLayout rlParentCourse;

  @NonNull
  public final SmartRefreshLayout smartCourse;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTextHotCourse;

  /**
   * Private, so instances come only from bind; the constructor just stores the views in the order
   * bind passes them.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TagFlowLayout flowSearchHistory, @NonNull TagFlowLayout flowSearchHot,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout llParentEmptySearch,
      @NonNull LinearLayout llParentHistorySearch, @NonNull LinearLayout llParentHotSearch,
      @NonNull RecyclerView rcCourse, @NonNull RecyclerView rcHotCourse,
      @NonNull RelativeLayout rlParentCourse, @NonNull SmartRefreshLayout smartCourse,
      @NonNull TextView tvRightBtn, @NonNull TextView tvTextHotCourse) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowSearchHistory = flowSearchHistory;
    this.flowSearchHot = flowSearchHot;
    this.llClearHistory = llClearHistory;
    this.llParentEmptySearch = llParentEmptySearch;
    this.llParentHistorySearch = llParentHistorySearch;
    this.llParentHotSearch = llParentHotSearch;
    this.rcCourse = rcCourse;
    this.rcHotCourse = rcHotCourse;
    this.rlParentCourse = rlParentCourse;
    this.smartCourse = smartCourse;
    this.tvRightBtn = tvRightBtn;
    this.tvTextHotCourse = tvTextHotCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent, and leaves adding the view to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; a missing id surfaces here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds all thirteen ids. A view of another type
   * under one of these ids fails with a ClassCastException at the assignment to its typed local.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if et_search is found but flow_search_history is not, the block exits with id =
    // R.id.flow_search_history, and the eleven later ids are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_search_history;
      TagFlowLayout flowSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchHistory == null) {
        break missingId;
      }

      id = R.id.flow_search_hot;
      TagFlowLayout flowSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchHot == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_parent_empty_search;
      LinearLayout llParentEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (llParentEmptySearch == null) {
        break missingId;
      }

      id = R.id.ll_parent_history_search;
      LinearLayout llParentHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (llParentHistorySearch == null) {
        break missingId;
      }

      id = R.id.ll_parent_hot_search;
      LinearLayout llParentHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llParentHotSearch == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_hot_course;
      RecyclerView rcHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcHotCourse == null) {
        break missingId;
      }

      id = R.id.rl_parent_course;
      RelativeLayout rlParentCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCourse == null) {
        break missingId;
      }

      id = R.id.smart_course;
      SmartRefreshLayout smartCourse = ViewBindings.findChildViewById(rootView, id);
      if (smartCourse == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_text_hot_course;
      TextView tvTextHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHotCourse == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws a
      // ClassCastException if the root is some other view type.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flowSearchHistory,
          flowSearchHot, llClearHistory, llParentEmptySearch, llParentHistorySearch,
          llParentHotSearch, rcCourse, rcHotCourse, rlParentCourse, smartCourse, tvRightBtn,
          tvTextHotCourse);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message. The local missingId does not clash with the block
    // label, because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
