/*
 * Binds the activity_en_chat_detail_h5 layout to typed fields for its DWebView, back row and title
 * text. The LinearLayout root is stored both as the private rootView_ behind getRoot and as the
 * public rootView field. inflate builds the layout and passes the root to bind, which looks up
 * each child by id and throws a NullPointerException naming the first one missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityEnChatDetailH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityEnChatDetailH5Binding(@NonNull LinearLayout rootView_,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitleContent) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.rootView = rootView;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEnChatDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnChatDetailH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies LayoutParams. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_en_chat_detail_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnChatDetailH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      // The DWebView lookup comes first, so a layout lacking both d_web_view and ll_back reports
      // d_web_view.
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a root of another class with all ids present fails
      // here with ClassCastException, not with the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityEnChatDetailH5Binding((LinearLayout) rootView, dWebView, llBack, rootView_,
          tvTitleContent);
    }
    // Reached only by a break. For example, if only tv_title_content is absent, id holds it and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
