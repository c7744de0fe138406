/*
 * Gives the games play background layout a binding object that holds just its RelativeLayout root,
 * with no child fields. The three-argument inflate inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind rejects a null root before casting.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class LayoutGamesPlayBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGamesPlayBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamesPlayBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamesPlayBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_games_play_bg, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamesPlayBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGamesPlayBgBinding((RelativeLayout) rootView);
  }
}
