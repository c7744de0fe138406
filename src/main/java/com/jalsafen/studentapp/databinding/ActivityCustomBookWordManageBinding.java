/*
 * Connects the activity_custom_book_word_manage layout to eight typed references: an EditText, a
 * LinearLayout, a title include, two RecyclerViews, a SmartRefreshLayout, a MultipleStatusView and
 * a TextView. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds each view by id in a fixed order and fails on the first one that is absent. When all
 * are found, it passes them to the private constructor, which stores them in final fields. The
 * title is held as a nested CommonTitleBinding rather than as a plain view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Each field refers to a view inside the tree that getRoot returns, so the binding stays useful
 * only as long as that tree is.
 */
public final class ActivityCustomBookWordManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llParentInputAutoComplete;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcAutoComplete;

  @NonNull
  public final RecyclerView rcCustomBookWord;

  @NonNull
  public final SmartRefreshLayout smartCustomBookWord;

  @NonNull
  public final MultipleStatusView statusViewCustomBookWord;

  @NonNull
  public final TextView tvInsert;

  /**
   * Takes its arguments in the same order that bind finds them, and bind is the only caller.
   */
  private ActivityCustomBookWordManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llParentInputAutoComplete,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcAutoComplete,
      @NonNull RecyclerView rcCustomBookWord, @NonNull SmartRefreshLayout smartCustomBookWord,
      @NonNull MultipleStatusView statusViewCustomBookWord, @NonNull TextView tvInsert) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llParentInputAutoComplete = llParentInputAutoComplete;
    this.llTitle = llTitle;
    this.rcAutoComplete = rcAutoComplete;
    this.rcCustomBookWord = rcCustomBookWord;
    this.smartCustomBookWord = smartCustomBookWord;
    this.statusViewCustomBookWord = statusViewCustomBookWord;
    this.tvInsert = tvInsert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBookWordManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBookWordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_book_word_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBookWordManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: et_content, ll_parent_input_auto_complete, ll_title,
    // rc_auto_complete, rc_custom_book_word, smart_custom_book_word, status_view_custom_book_word,
    // tv_insert. When several views are missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_input_auto_complete;
      LinearLayout llParentInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (llParentInputAutoComplete == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The include is wrapped in its own binding right away, so the constructor receives a
      // CommonTitleBinding and not the raw view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_auto_complete;
      // Two RecyclerViews are looked up separately by distinct ids, so each field always refers to
      // its own list.
      RecyclerView rcAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (rcAutoComplete == null) {
        break missingId;
      }

      id = R.id.rc_custom_book_word;
      RecyclerView rcCustomBookWord = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomBookWord == null) {
        break missingId;
      }

      id = R.id.smart_custom_book_word;
      SmartRefreshLayout smartCustomBookWord = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomBookWord == null) {
        break missingId;
      }

      id = R.id.status_view_custom_book_word;
      MultipleStatusView statusViewCustomBookWord = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCustomBookWord == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the root must be a
      // LinearLayout or this cast throws.
      return new ActivityCustomBookWordManageBinding((LinearLayout) rootView, etContent,
          llParentInputAutoComplete, binding_llTitle, rcAutoComplete, rcCustomBookWord,
          smartCustomBookWord, statusViewCustomBookWord, tvInsert);
    }
    // id still holds the value set just before the failed lookup; for example, a missing tv_insert
    // leads to a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
