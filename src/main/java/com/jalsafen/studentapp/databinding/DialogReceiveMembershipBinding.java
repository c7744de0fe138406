/*
 * Binds the dialog_receive_membership layout. bind resolves four required child views by ID, takes
 * the root itself as llRoot, and builds an immutable holder. inflate expands the layout and
 * delegates to bind. A missing child stops binding with an exception that names it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class DialogReceiveMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImgBg;

  @NonNull
  public final ImageView ivSure;

  /**
   * Holds the same object as rootView, because bind assigns the root view here instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  private DialogReceiveMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImgBg, @NonNull ImageView ivSure, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivImgBg = ivImgBg;
    this.ivSure = ivSure;
    this.llRoot = llRoot;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards ensures bind gets the
    // layout root. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_receive_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img_bg;
      GlideImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById never matches the root view itself, so
      // the root is cast directly. The cast throws ClassCastException for a root that is not a
      // LinearLayout. id keeps the iv_sure value, but no break can happen before rl_content is
      // assigned.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogReceiveMembershipBinding((LinearLayout) rootView, ivImgBg, ivSure, llRoot,
          rlContent, tvCancel);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
