/*
 * Binds the activity_ks_creater_type layout: a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView, a plain View and an included title held as a CommonTitle2Binding. inflate
 * builds the view tree and passes it to bind. bind checks the five ids in order and either returns
 * a binding whose fields are all non-null or throws naming the first id it could not find.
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

public final class ActivityKsCreaterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title; it is CommonTitle2Binding, not the CommonTitleBinding
   * used by the preview layout, so the two titles expose different fields.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcKsCreaterType;

  @NonNull
  public final SmartRefreshLayout smartKsCreaterType;

  @NonNull
  public final MultipleStatusView statusViewKsCreaterType;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View viewLine;

  private ActivityKsCreaterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle2Binding llTitle, @NonNull RecyclerView rcKsCreaterType,
      @NonNull SmartRefreshLayout smartKsCreaterType,
      @NonNull MultipleStatusView statusViewKsCreaterType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcKsCreaterType = rcKsCreaterType;
    this.smartKsCreaterType = smartKsCreaterType;
    this.statusViewKsCreaterType = statusViewKsCreaterType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsCreaterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsCreaterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the addView below is the only place the view is
    // attached; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_ks_creater_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsCreaterTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The title comes first in this layout's order, so a missing include stops binding before
      // any of the list views are looked up, and the message then ends in :id/ll_title.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The binding for the include is built as soon as its root is found, ahead of the remaining
      // lookups.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_ks_creater_type;
      RecyclerView rcKsCreaterType = ViewBindings.findChildViewById(rootView, id);
      if (rcKsCreaterType == null) {
        break missingId;
      }

      id = R.id.smart_ks_creater_type;
      SmartRefreshLayout smartKsCreaterType = ViewBindings.findChildViewById(rootView, id);
      if (smartKsCreaterType == null) {
        break missingId;
      }

      id = R.id.status_view_ks_creater_type;
      MultipleStatusView statusViewKsCreaterType = ViewBindings.findChildViewById(rootView, id);
      if (statusViewKsCreaterType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityKsCreaterTypeBinding((LinearLayout) rootView, binding_llTitle,
          rcKsCreaterType, smartKsCreaterType, statusViewKsCreaterType, viewLine);
    }
    // id holds the lookup that failed; for example, if only view_line is absent, the message ends
    // in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
