/*
 * Collects typed references to the two views of the activity_home_more_link layout: a title bar
 * bound through CommonTitleBinding and a RecyclerView. The inflate overloads inflate the layout
 * and hand the root to bind. bind returns an instance only when both ids are found under the root,
 * and throws otherwise.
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

import com.jalsafen.studentapp.R;

/**
 * A view binding class for the layout {@code res/layout/activity_home_more_link.xml}.
 */
public final class ActivityHomeMoreLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcLink;

  private ActivityHomeMoreLinkBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcLink) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcLink = rcLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoreLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because it is used directly in addView.
    View root = inflater.inflate(R.layout.activity_home_more_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoreLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order, and the first missing one ends the block. For example, if ll_title
    // is found but rc_link is not, id still equals R.id.rc_link when the block exits, and the
    // message names that id.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title binding is built before rc_link is checked, so a view missing inside the title
      // layout is reported first.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_link;
      RecyclerView rcLink = ViewBindings.findChildViewById(rootView, id);
      if (rcLink == null) {
        break missingId;
      }

      return new ActivityHomeMoreLinkBinding((LinearLayout) rootView, binding_llTitle, rcLink);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
