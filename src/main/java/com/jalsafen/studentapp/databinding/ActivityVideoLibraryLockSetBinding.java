/*
 * Gives typed, non-null access to the activity_video_library_lock_set layout: an included title, a
 * list and a confirm text under a LinearLayout root. inflate produces the root and hands it to
 * bind. bind checks the three ids in order and returns a holder only when all are present,
 * otherwise throwing with the first missing id.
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

import com.jalsafen.studentapp.R;

public final class ActivityVideoLibraryLockSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcLockType;

  @NonNull
  public final TextView tvConfirmLock;

  private ActivityVideoLibraryLockSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcLockType,
      @NonNull TextView tvConfirmLock) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcLockType = rcLockType;
    this.tvConfirmLock = tvConfirmLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLibraryLockSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLibraryLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always gets the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_library_lock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLibraryLockSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title include is checked first, so a layout missing both ll_title and tv_confirm_lock
      // reports only ll_title.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The found include view is wrapped by CommonTitleBinding.bind before the remaining lookups,
      // so an error from the title's own views surfaces before rc_lock_type is checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_lock_type;
      RecyclerView rcLockType = ViewBindings.findChildViewById(rootView, id);
      if (rcLockType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_lock;
      TextView tvConfirmLock = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLock == null) {
        break missingId;
      }

      return new ActivityVideoLibraryLockSetBinding((LinearLayout) rootView, binding_llTitle,
          rcLockType, tvConfirmLock);
    }
    // id still holds the failing lookup here, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
