/*
 * Binds the activity_test_video_subtitle layout, which has a LinearLayout root holding a
 * RelativeLayout, a SurfaceView and two subtitle TextViews. inflate builds the tree and passes its
 * root to bind. bind finds the four children by id in the order rl_parent_player,
 * surface_video_play, tv_subtitle_cn, tv_subtitle_en, and throws on the first one absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTestVideoSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tvSubtitleCn;

  @NonNull
  public final TextView tvSubtitleEn;

  private ActivityTestVideoSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlParentPlayer, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull TextView tvSubtitleCn, @NonNull TextView tvSubtitleEn) {
    this.rootView = rootView;
    this.rlParentPlayer = rlParentPlayer;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tvSubtitleCn = tvSubtitleCn;
    this.tvSubtitleEn = tvSubtitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVideoSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVideoSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent; the explicit addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_video_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVideoSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      // The result is cast to SurfaceView at this assignment, so the layout must declare a
      // SurfaceView or a subclass under surface_video_play, or a ClassCastException is thrown.
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_cn;
      TextView tvSubtitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleCn == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_en;
      TextView tvSubtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEn == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a root that is not a LinearLayout passes
      // every lookup and then throws ClassCastException here.
      return new ActivityTestVideoSubtitleBinding((LinearLayout) rootView, rlParentPlayer,
          surfaceVideoPlay, tvSubtitleCn, tvSubtitleEn);
    }
    // Example: if only tv_subtitle_en is absent, the first three lookups succeed, id is
    // R.id.tv_subtitle_en, and the message ends with its package:id/tv_subtitle_en resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
