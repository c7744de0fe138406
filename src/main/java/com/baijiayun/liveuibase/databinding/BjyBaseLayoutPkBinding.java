/*
 * Gives typed access to the seven child views of the pk layout. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all seven are found. Otherwise it throws, naming the first id it could not find.
 * An instance holds only final view references and no other state.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.PKView;

/**
 * View binding of bjy_base_layout_pk: leftAvatarIv, leftUsernameTv, rightAvatarIv, rightUsernameTv, pkView, leftVoteTv, rightVoteTv.
 */
public final class BjyBaseLayoutPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftAvatarIv;

  @NonNull
  public final TextView leftUsernameTv;

  @NonNull
  public final ImageView rightAvatarIv;

  @NonNull
  public final TextView rightUsernameTv;

  @NonNull
  public final PKView pkView;

  @NonNull
  public final TextView leftVoteTv;

  @NonNull
  public final TextView rightVoteTv;

  private BjyBaseLayoutPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftAvatarIv, @NonNull TextView leftUsernameTv, @NonNull ImageView rightAvatarIv, @NonNull TextView rightUsernameTv, @NonNull PKView pkView, @NonNull TextView leftVoteTv, @NonNull TextView rightVoteTv) {
    this.rootView = rootView;
    this.leftAvatarIv = leftAvatarIv;
    this.leftUsernameTv = leftUsernameTv;
    this.rightAvatarIv = rightAvatarIv;
    this.rightUsernameTv = rightUsernameTv;
    this.pkView = pkView;
    this.leftVoteTv = leftVoteTv;
    this.rightVoteTv = rightVoteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_base_layout_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the id
    // being looked up at that moment. For example, if left_avatar_iv exists but left_username_tv
    // does not, id equals R.id.left_username_tv at the break.
    missingId: {
      id = R.id.left_avatar_iv;
      // findChildViewById searches the views below rootView but not rootView itself. The result is
      // cast to the declared type on assignment, so a view of another class throws
      // ClassCastException.
      ImageView leftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarIv == null) {
        break missingId;
      }

      id = R.id.left_username_tv;
      TextView leftUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftUsernameTv == null) {
        break missingId;
      }

      id = R.id.right_avatar_iv;
      ImageView rightAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarIv == null) {
        break missingId;
      }

      id = R.id.right_username_tv;
      TextView rightUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (rightUsernameTv == null) {
        break missingId;
      }

      id = R.id.pk_view;
      PKView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.left_vote_tv;
      TextView leftVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (leftVoteTv == null) {
        break missingId;
      }

      id = R.id.right_vote_tv;
      TextView rightVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (rightVoteTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new BjyBaseLayoutPkBinding((ConstraintLayout) rootView, leftAvatarIv, leftUsernameTv, rightAvatarIv, rightUsernameTv, pkView, leftVoteTv, rightVoteTv);
    }
    // getResourceName turns the failing id into its package:type/entry name, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
