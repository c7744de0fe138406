/*
 * Gives typed access to four required parts of R.layout.activity_note_review_list, whose root is a
 * LinearLayout: a title wrapped as a CommonTitleBinding, a RecyclerView, a SmartRefreshLayout and
 * a MultipleStatusView. inflate builds the tree and calls bind, which looks them up by id in that
 * order. It either returns a fully set object or throws, naming the first id that is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityZenveVelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcZenveVelList;

  @NonNull
  public final SmartRefreshLayout smartWrongZenveVelList;

  @NonNull
  public final MultipleStatusView statusViewZenveVelList;

  private ActivityZenveVelListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcZenveVelList,
      @NonNull SmartRefreshLayout smartWrongZenveVelList,
      @NonNull MultipleStatusView statusViewZenveVelList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcZenveVelList = rcZenveVelList;
    this.smartWrongZenveVelList = smartWrongZenveVelList;
    this.statusViewZenveVelList = statusViewZenveVelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent,
    // while the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_note_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built before the other children are checked, so any exception it
      // throws leaves this method first.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The field names differ from the layout ids they are read from, so renaming an id means
      // changing the matching constant here, not the field name.
      id = R.id.rc_note_review_list;
      RecyclerView rcZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (rcZenveVelList == null) {
        break missingId;
      }

      id = R.id.smart_wrong_note_review_list;
      SmartRefreshLayout smartWrongZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (smartWrongZenveVelList == null) {
        break missingId;
      }

      id = R.id.status_view_note_review_list;
      MultipleStatusView statusViewZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewZenveVelList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityZenveVelListBinding((LinearLayout) rootView, binding_llTitle,
          rcZenveVelList, smartWrongZenveVelList, statusViewZenveVelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
