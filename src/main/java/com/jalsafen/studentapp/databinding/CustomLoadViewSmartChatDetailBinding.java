/*
 * Wraps the custom_load_view_smart_chat_detail layout, which exposes no child views by id, so the
 * binding holds only its LinearLayout root. inflate creates the view, adds it to a parent on
 * request and wraps it through bind.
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

public final class CustomLoadViewSmartChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomLoadViewSmartChatDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadViewSmartChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadViewSmartChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_load_view_smart_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadViewSmartChatDetailBinding bind(@NonNull View rootView) {
    // With no child lookup, this null test is the only check. It throws a NullPointerException
    // whose message is just "rootView", even though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new CustomLoadViewSmartChatDetailBinding((LinearLayout) rootView);
  }
}
