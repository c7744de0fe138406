/*
 * Binds the layout activity_edit_dictation_custom_word to typed fields: a title input, add and
 * back rows, a RecyclerView, a NestedScrollView, a count label and two title labels. Both inflate
 * overloads create the view tree and pass its root to bind, which finds each required ID and only
 * then builds the object. A missing view stops binding at once with a NullPointerException that
 * names its resource ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Holds the views of one inflated tree. The private constructor is reachable only through bind, so
 * no field can be null.
 */
public final class ActivityEditDictationCustomWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcCustomWord;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityEditDictationCustomWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitle, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcCustomWord, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCount, @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.llAdd = llAdd;
    this.llBack = llBack;
    this.rcCustomWord = rcCustomWord;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDictationCustomWordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDictationCustomWordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching, if wanted, follows below.
    View root = inflater.inflate(R.layout.activity_edit_dictation_custom_word, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDictationCustomWordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // IDs are checked in the order listed, so when several views are missing only the first is
    // reported (et_title before ll_add, and so on).
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_custom_word;
      // The result is cast to the local's type. A view that has the ID but is not a RecyclerView
      // throws ClassCastException instead of taking the null branch.
      RecyclerView rcCustomWord = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomWord == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityEditDictationCustomWordBinding((LinearLayout) rootView, etTitle, llAdd,
          llBack, rcCustomWord, scrollView, tvCount, tvTitleContent, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
