/*
 * Binds the fragment_bdc_book_word layout: a RecyclerView and a MultipleStatusView under a
 * LinearLayout root. inflate turns the layout into views, attaches the root to a parent when
 * asked, and then calls bind. bind searches the root for each child id in turn and constructs the
 * binding only if both are found. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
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
import com.jalsafen.studentapp.R;

public final class FragmentBdcBookWordBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before passing it here, so the top element of the
   * layout has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcBookWord;

  @NonNull
  public final MultipleStatusView statusViewBookWord;

  private FragmentBdcBookWordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcBookWord, @NonNull MultipleStatusView statusViewBookWord) {
    this.rootView = rootView;
    this.rcBookWord = rcBookWord;
    this.statusViewBookWord = statusViewBookWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBdcBookWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBdcBookWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params matching the parent,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bdc_book_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBdcBookWordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to it, so the recycler view is checked before
    // the status view and wins when both are missing.
    missingId: {
      id = R.id.rc_book_word;
      RecyclerView rcBookWord = ViewBindings.findChildViewById(rootView, id);
      if (rcBookWord == null) {
        break missingId;
      }

      id = R.id.status_view_book_word;
      MultipleStatusView statusViewBookWord = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBookWord == null) {
        break missingId;
      }

      return new FragmentBdcBookWordBinding((LinearLayout) rootView, rcBookWord, statusViewBookWord);
    }
    // getResourceName yields the "package:type/entry" name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
