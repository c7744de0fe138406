/*
 * Maps the item_didi_teacher layout to four typed child views, an avatar image and three text
 * views, under a LinearLayout root. inflate builds the tree and hands it to bind, and bind can
 * also be called on a tree that already exists. Each lookup must succeed or bind throws, so every
 * public field is non-null once an instance exists.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemDidiTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTeacherIntro;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherStatus;

  /**
   * Private; bind is the only path that constructs an instance.
   */
  private ItemDidiTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvTeacherIntro, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTeacherIntro = tvTeacherIntro;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherStatus = tvTeacherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDidiTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDidiTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it; addView
    // follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_didi_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDidiTeacherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends in a return, so control reaches the throw below only through a break,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_intro;
      TextView tvTeacherIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIntro == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_status;
      TextView tvTeacherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast fails if the layout's root is not
      // a LinearLayout.
      return new ItemDidiTeacherBinding((LinearLayout) rootView, ivAvatar, tvTeacherIntro,
          tvTeacherName, tvTeacherStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
