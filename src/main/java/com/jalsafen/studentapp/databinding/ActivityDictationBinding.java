/*
 * Connects the activity_dictation layout to a title include, bound as a CommonTitle2Binding, and a
 * NoScrollViewPager. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the two views by id, fails on the first one that is absent, and stores both in final fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;

public final class ActivityDictationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This uses CommonTitle2Binding instead of the CommonTitleBinding used elsewhere, so it exposes
   * a different set of title fields.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final NoScrollViewPager vpMain;

  private ActivityDictationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle2Binding llTitle, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before vp_main is looked up.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.vp_main;
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityDictationBinding((LinearLayout) rootView, binding_llTitle, vpMain);
    }
    // Example: if ll_title is absent, vp_main is never looked up and the message names ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
