/*
 * Binds the activity_senrence_search_main layout to typed fields. inflate inflates the layout,
 * optionally adds it to a parent, and always passes the root to bind. bind resolves twelve child
 * ids in a fixed order and calls the private constructor only after every one is found. The first
 * id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException, so an instance never carries a null view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySenrenceSearchMainBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only by the constructor after bind has found it, so
   * none of them is null.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout flowExample;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDelHistory;

  @NonNull
  public final LinearLayout llParentExample;

  @NonNull
  public final LinearLayout llParentHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rcSearchHistory;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * parameters.
   */
  private ActivitySenrenceSearchMainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TagFlowLayout flowExample, @NonNull ImageView ivType,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llDelHistory,
      @NonNull LinearLayout llParentExample, @NonNull LinearLayout llParentHistory,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llType,
      @NonNull RecyclerView rcSearchHistory, @NonNull TextView tvTitleContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowExample = flowExample;
    this.ivType = ivType;
    this.llBack = llBack;
    this.llDelHistory = llDelHistory;
    this.llParentExample = llParentExample;
    this.llParentHistory = llParentHistory;
    this.llSearch = llSearch;
    this.llType = llType;
    this.rcSearchHistory = rcSearchHistory;
    this.tvTitleContent = tvTitleContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenrenceSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenrenceSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the explicit addView below, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_senrence_search_main, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds all twelve ids with views of the declared
   * types. A view of another type under one of these ids fails with a ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivitySenrenceSearchMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with et_content, flow_example and iv_type present but ll_back missing, the block
    // exits with id = R.id.ll_back, and the eight later ids are never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_example;
      TagFlowLayout flowExample = ViewBindings.findChildViewById(rootView, id);
      if (flowExample == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_del_history;
      LinearLayout llDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDelHistory == null) {
        break missingId;
      }

      id = R.id.ll_parent_example;
      LinearLayout llParentExample = ViewBindings.findChildViewById(rootView, id);
      if (llParentExample == null) {
        break missingId;
      }

      id = R.id.ll_parent_history;
      LinearLayout llParentHistory = ViewBindings.findChildViewById(rootView, id);
      if (llParentHistory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rc_search_history;
      RecyclerView rcSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast fails if the root is not
      // a LinearLayout.
      return new ActivitySenrenceSearchMainBinding((LinearLayout) rootView, etContent, flowExample,
          ivType, llBack, llDelHistory, llParentExample, llParentHistory, llSearch, llType,
          rcSearchHistory, tvTitleContent, tvType);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name string, so
    // the message names the id rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId does not clash with the block label of the same name, because Java keeps
    // labels apart from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
