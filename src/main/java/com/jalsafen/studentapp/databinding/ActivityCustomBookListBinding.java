/*
 * Connects the activity_custom_book_list layout to typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up five children by id: a title
 * include, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a TextView. It then
 * passes them to the private constructor, which stores them in final fields. A caller either
 * inflates a new tree or binds one that already exists; both paths end in bind, which throws
 * rather than return a partly filled binding.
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

public final class ActivityCustomBookListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type must match the layout's root, because bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included title rather than a raw View, so the title's own
   * children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCustomBookList;

  @NonNull
  public final SmartRefreshLayout smartCustomBookList;

  @NonNull
  public final MultipleStatusView statusViewCustomBookList;

  @NonNull
  public final TextView tvCreateBook;

  private ActivityCustomBookListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCustomBookList,
      @NonNull SmartRefreshLayout smartCustomBookList,
      @NonNull MultipleStatusView statusViewCustomBookList, @NonNull TextView tvCreateBook) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCustomBookList = rcCustomBookList;
    this.smartCustomBookList = smartCustomBookList;
    this.statusViewCustomBookList = statusViewCustomBookList;
    this.tvCreateBook = tvCreateBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root view is returned, not the parent; the
    // parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_book_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBookListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was being looked
    // up, so the code after the block can name the first missing view; finishing the block returns
    // instead.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding as soon as it is found, before the next
      // lookup runs.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_custom_book_list;
      RecyclerView rcCustomBookList = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomBookList == null) {
        break missingId;
      }

      id = R.id.smart_custom_book_list;
      SmartRefreshLayout smartCustomBookList = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomBookList == null) {
        break missingId;
      }

      id = R.id.status_view_custom_book_list;
      MultipleStatusView statusViewCustomBookList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCustomBookList == null) {
        break missingId;
      }

      id = R.id.tv_create_book;
      TextView tvCreateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBook == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityCustomBookListBinding((LinearLayout) rootView, binding_llTitle,
          rcCustomBookList, smartCustomBookList, statusViewCustomBookList, tvCreateBook);
    }
    // Example: if every lookup before tv_create_book succeeds and that one returns null, id is
    // R.id.tv_create_book and the message ends in its full resource name, in the form
    // package:id/tv_create_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
