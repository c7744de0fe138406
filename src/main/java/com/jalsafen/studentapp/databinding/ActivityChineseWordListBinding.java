/*
 * Wraps the layout activity_chinese_word_list. inflate builds the views and passes the root to
 * bind, which finds the filter controls, the included title, the word RecyclerView, a
 * MultipleStatusView, three TextViews and a divider by id. Each is checked in turn, and the first
 * one not found stops the search with a NullPointerException that names its id, so a binding is
 * made only when every view is present. The included title is wrapped in a CommonTitleBinding
 * during the search, and callers reach each view through the public final fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class ActivityChineseWordListBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llParentFilter;

  /**
   * Holds the included title through its own binding rather than as a bare View, so its inner
   * views are reached as fields of llTitle.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcWordList;

  @NonNull
  public final MultipleStatusView statusViewWordList;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  private ActivityChineseWordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llParentFilter, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcWordList, @NonNull MultipleStatusView statusViewWordList,
      @NonNull TextView tvBookInfo, @NonNull TextView tvCommit, @NonNull TextView tvFilter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llParentFilter = llParentFilter;
    this.llTitle = llTitle;
    this.rcWordList = rcWordList;
    this.statusViewWordList = statusViewWordList;
    this.tvBookInfo = tvBookInfo;
    this.tvCommit = tvCommit;
    this.tvFilter = tvFilter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chinese_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseWordListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and a break skips the constructor call with id still naming the
    // view that was not found; for example, with only tv_commit absent, the message names
    // tv_commit.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent_filter;
      LinearLayout llParentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParentFilter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View, then wrapped by CommonTitleBinding.bind before the remaining
      // lookups go on.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_word_list;
      RecyclerView rcWordList = ViewBindings.findChildViewById(rootView, id);
      if (rcWordList == null) {
        break missingId;
      }

      id = R.id.status_view_word_list;
      MultipleStatusView statusViewWordList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewWordList == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityChineseWordListBinding((LinearLayout) rootView, ivFilter, llFilter,
          llParentFilter, binding_llTitle, rcWordList, statusViewWordList, tvBookInfo, tvCommit,
          tvFilter, viewLine);
    }
    // getResourceName turns the int id into its full name, such as
    // com.jalsafen.studentapp:id/view_line, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
