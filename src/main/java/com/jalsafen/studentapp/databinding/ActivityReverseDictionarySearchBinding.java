/*
 * Gives typed access to the twelve views of the activity_reverse_dictionary_search layout through
 * public final fields. Control runs from either inflate overload into bind, which resolves every
 * view by id under the given root and only then calls the private constructor. The first view that
 * cannot be found aborts binding with an exception naming its resource. Callers get the whole tree
 * through getRoot and the children through the fields, all fixed for the lifetime of the instance.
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

public final class ActivityReverseDictionarySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * The element with id flow_example must be a TagFlowLayout or a subclass, or assigning the
   * lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowExample;

  @NonNull
  public final ImageView ivRightArrow;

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
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcSearchHistory;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Called only from bind after every argument is confirmed non-null; the argument order must
   * match that call.
   */
  private ActivityReverseDictionarySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TagFlowLayout flowExample,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llDelHistory, @NonNull LinearLayout llParentExample,
      @NonNull LinearLayout llParentHistory, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitleRight, @NonNull RecyclerView rcSearchHistory,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowExample = flowExample;
    this.ivRightArrow = ivRightArrow;
    this.llBack = llBack;
    this.llDelHistory = llDelHistory;
    this.llParentExample = llParentExample;
    this.llParentHistory = llParentHistory;
    this.llSearch = llSearch;
    this.llTitleRight = llTitleRight;
    this.rcSearchHistory = rcSearchHistory;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReverseDictionarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseDictionarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; attaching happens
    // afterwards, only when requested.
    View root = inflater.inflate(R.layout.activity_reverse_dictionary_search, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView runs on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseDictionarySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id still set to its id, so execution skips the
    // return and reaches the exception. Lookups follow field order: if both ll_search and
    // rc_search_history are absent, only ll_search is reported.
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

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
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

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new ActivityReverseDictionarySearchBinding((LinearLayout) rootView, etContent,
          flowExample, ivRightArrow, llBack, llDelHistory, llParentExample, llParentHistory,
          llSearch, llTitleRight, rcSearchHistory, tvTitleContent, tvTitleRight);
    }
    // The numeric id is turned into its resource name so the message names the layout entry. The
    // unchecked NullPointerException needs no throws clause in callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
