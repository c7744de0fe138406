/*
 * Gives typed, non-null access to the views of the activity_video_library_list layout: a lock
 * container, an included title, a list inside a refresh layout and a status view, all under a
 * LinearLayout root. Both inflate methods end in bind, which searches the root for each id in
 * order and either returns a holder with all five fields set or throws naming the first missing
 * id.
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

public final class ActivityVideoLibraryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLockVideoLibrary;

  /**
   * Unlike the other holders, which use CommonTitleBinding, this one binds its ll_title include as
   * CommonTitle3Binding, so that layout has to match the title variant this type expects.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final RecyclerView rcVideoLibrary;

  @NonNull
  public final SmartRefreshLayout smartVideoLibrary;

  /**
   * MultipleStatusView is from the com.classic.common library; the view with id
   * status_view_video_library must be that class, because the generic lookup result is cast on
   * assignment in bind.
   */
  @NonNull
  public final MultipleStatusView statusViewVideoLibrary;

  private ActivityVideoLibraryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLockVideoLibrary, @NonNull CommonTitle3Binding llTitle,
      @NonNull RecyclerView rcVideoLibrary, @NonNull SmartRefreshLayout smartVideoLibrary,
      @NonNull MultipleStatusView statusViewVideoLibrary) {
    this.rootView = rootView;
    this.llLockVideoLibrary = llLockVideoLibrary;
    this.llTitle = llTitle;
    this.rcVideoLibrary = rcVideoLibrary;
    this.smartVideoLibrary = smartVideoLibrary;
    this.statusViewVideoLibrary = statusViewVideoLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate so the inflater returns the layout root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLibraryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break carries the failing id; with
      // ll_lock_video_library missing, the block exits here and the message names that id.
      id = R.id.ll_lock_video_library;
      LinearLayout llLockVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llLockVideoLibrary == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Only reached after the include was found, so CommonTitle3Binding.bind never receives null
      // from this method.
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.rc_video_library;
      RecyclerView rcVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoLibrary == null) {
        break missingId;
      }

      id = R.id.smart_video_library;
      SmartRefreshLayout smartVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (smartVideoLibrary == null) {
        break missingId;
      }

      id = R.id.status_view_video_library;
      MultipleStatusView statusViewVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVideoLibrary == null) {
        break missingId;
      }

      return new ActivityVideoLibraryListBinding((LinearLayout) rootView, llLockVideoLibrary,
          binding_llTitle, rcVideoLibrary, smartVideoLibrary, statusViewVideoLibrary);
    }
    // getResourceName turns the stored int into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
