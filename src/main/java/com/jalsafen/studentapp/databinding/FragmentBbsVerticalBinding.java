/*
 * Binds the fragment_bbs_vertical layout, holding a ProgressBar and a SurfaceView under a
 * RelativeLayout root. inflate inflates the layout, optionally adds it to a parent, then calls
 * bind, which finds both views by id. bind creates the instance only when both are found and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentBbsVerticalBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  private FragmentBbsVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull SurfaceView surfaceVideoPlay) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.surfaceVideoPlay = surfaceVideoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same root object is passed to bind whether or not it was
    // added to the parent.
    View root = inflater.inflate(R.layout.fragment_bbs_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsVerticalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // pb_loading is looked up first, so if both views are missing the message names pb_loading; a
    // missing surface_video_play alone is reported by its own id.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      return new FragmentBbsVerticalBinding((RelativeLayout) rootView, pbLoading, surfaceVideoPlay);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
