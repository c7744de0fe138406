/*
 * Binds a play-mark item that has no id-bound children: its LinearLayout root is the only view,
 * exposed both through getRoot() and as llParent. bind does no id lookups, so it never reports a
 * missing child. It only rejects a null root and casts it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.R;

public final class ItemVodPlayMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  private ItemVodPlayMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodPlayMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodPlayMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vod_play_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodPlayMarkBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this guard is the only check. A null root fails here with the fixed
    // message "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // The same object as the root. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout ll_parent = (LinearLayout) rootView;

    return new ItemVodPlayMarkBinding((LinearLayout) rootView, ll_parent);
  }
}
