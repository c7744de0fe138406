/*
 * Binds the activity_dictation_custom_word layout, keeping its LinearLayout root, a nested
 * CommonTitleBinding and four more child views. bind resolves children in a fixed order and builds
 * the instance only when all are found. Both inflate methods end there, so every field of a
 * returned object is non-null.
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

public final class ActivityDictationCustomWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title's own binding rather than its view; the view is handed to
   * CommonTitleBinding.bind inside bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCustomWord;

  @NonNull
  public final SmartRefreshLayout smartCustomWord;

  @NonNull
  public final MultipleStatusView statusViewCustomWord;

  @NonNull
  public final TextView tvCommit;

  /**
   * Reached only from bind, so arguments arrive already checked.
   */
  private ActivityDictationCustomWordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCustomWord,
      @NonNull SmartRefreshLayout smartCustomWord,
      @NonNull MultipleStatusView statusViewCustomWord, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCustomWord = rcCustomWord;
    this.smartCustomWord = smartCustomWord;
    this.statusViewCustomWord = statusViewCustomWord;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationCustomWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationCustomWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Any attaching happens on the next
    // line, and parent must not be null then.
    View root = inflater.inflate(R.layout.activity_dictation_custom_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDictationCustomWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Kept as a plain View because it is only passed on to CommonTitleBinding.bind.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_custom_word;
      RecyclerView rcCustomWord = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomWord == null) {
        break missingId;
      }

      id = R.id.smart_custom_word;
      SmartRefreshLayout smartCustomWord = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomWord == null) {
        break missingId;
      }

      id = R.id.status_view_custom_word;
      MultipleStatusView statusViewCustomWord = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCustomWord == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDictationCustomWordBinding((LinearLayout) rootView, binding_llTitle,
          rcCustomWord, smartCustomWord, statusViewCustomWord, tvCommit);
    }
    // id is the last one assigned, so if rc_custom_word and tv_commit are both missing, the
    // message names only rc_custom_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
