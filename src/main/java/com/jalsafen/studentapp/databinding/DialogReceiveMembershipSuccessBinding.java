/*
 * Binds the dialog_receive_membership_success layout. Its only looked-up child is iv_sure, and the
 * root LinearLayout is stored both as the private root and as llRoot. If iv_sure is missing,
 * binding fails with an exception.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogReceiveMembershipSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llRoot;

  private DialogReceiveMembershipSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSure, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that bind receives the layout root rather than the
    // parent. A non-null parent contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_receive_membership_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveMembershipSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new DialogReceiveMembershipSuccessBinding((LinearLayout) rootView, ivSure, llRoot);
    }
    // Only the iv_sure lookup can break out of the block, so the message always names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
