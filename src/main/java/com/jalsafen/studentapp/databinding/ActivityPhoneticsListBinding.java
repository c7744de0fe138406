/*
 * Gives typed access to activity_phonetics_list. inflate inflates that layout and passes its root
 * to bind, which finds the ll_title include and the rc_phonetics_group list by id and builds the
 * binding only when both exist. ll_title is wrapped in a CommonTitleBinding before the list is
 * looked up.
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

public final class ActivityPhoneticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPhoneticsGroup;

  private ActivityPhoneticsListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPhoneticsGroup) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPhoneticsGroup = rcPhoneticsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phonetics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_title is checked first, so when both ids are missing only ll_title is named in the
   * exception.
   */
  @NonNull
  public static ActivityPhoneticsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_phonetics_group;
      RecyclerView rcPhoneticsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcPhoneticsGroup == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and it throws ClassCastException
      // otherwise.
      return new ActivityPhoneticsListBinding((LinearLayout) rootView, binding_llTitle,
          rcPhoneticsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
