/*
 * Wraps the pop_ai_chat layout, whose LinearLayout root holds two SurfaceViews and a TextView, in
 * a holder with one final field per child. Both inflate overloads end in bind, which resolves each
 * child by id in a fixed order and stops at the first one absent, throwing NullPointerException
 * with that id's resource name. The one-argument inflate builds a detached tree with no parent, so
 * the root gets no layout params from a container.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class PopAiChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final SurfaceView surfaceVideoPlay2;

  @NonNull
  public final TextView tvContent;

  private PopAiChatBinding(@NonNull LinearLayout rootView, @NonNull SurfaceView surfaceVideoPlay,
      @NonNull SurfaceView surfaceVideoPlay2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.surfaceVideoPlay2 = surfaceVideoPlay2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // The two surfaces have distinct ids; if both are absent the error names surface_video_play,
      // the first one checked.
      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.surface_video_play2;
      SurfaceView surfaceVideoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoPlay2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new PopAiChatBinding((LinearLayout) rootView, surfaceVideoPlay, surfaceVideoPlay2,
          tvContent);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_content yields a
    // message ending in id/tv_content rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
