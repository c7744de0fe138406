/*
 * Binds the snapshot layout, a LinearLayout root holding a GlideImageView and a RelativeLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up both children by ID and
 * constructs the holder only when both exist. If either is missing, a NullPointerException names
 * the first one absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivitySnapShotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivSnapShot;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  private ActivitySnapShotBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivSnapShot, @NonNull RelativeLayout rlParentPlayer) {
    this.rootView = rootView;
    this.ivSnapShot = ivSnapShot;
    this.rlParentPlayer = rlParentPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // keeping root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_snap_shot, parent, false);
    // A true attachToParent must come with a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapShotBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // iv_snap_shot is looked up before rl_parent_player, so it is the one named when both are
      // absent.
      id = R.id.iv_snap_shot;
      GlideImageView ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySnapShotBinding((LinearLayout) rootView, ivSnapShot, rlParentPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // com.jalsafen.studentapp:id/rl_parent_player.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
