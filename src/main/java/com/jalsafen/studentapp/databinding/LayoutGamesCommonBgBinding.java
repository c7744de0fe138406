/*
 * Wraps the games common background layout, which has a RelativeLayout root, and binds no child
 * views, so the binding holds only the root. inflate builds the layout and passes it to bind,
 * which just checks the root and casts it.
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

public final class LayoutGamesCommonBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGamesCommonBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamesCommonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamesCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_games_common_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamesCommonBgBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here. The cast below
    // also needs the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGamesCommonBgBinding((RelativeLayout) rootView);
  }
}
