/*
 * Binds the activity_ai_draw_dianshu_detail layout to typed final fields: a DWebView, the llBack
 * LinearLayout and the title TextView. The inflate methods build the view tree and pass its root
 * to bind. bind finds each child, casts the root to LinearLayout and only then constructs the
 * object. A missing child or a non-LinearLayout root throws before any instance exists.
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

public final class ActivityAiDrawDianshuDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private so that an instance only comes from bind, after all three children have been found
   * non-null.
   */
  private ActivityAiDrawDianshuDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDrawDianshuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawDianshuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false here and is done separately below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_draw_dianshu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDrawDianshuDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new ActivityAiDrawDianshuDetailBinding((LinearLayout) rootView, dWebView, llBack,
          tvTitleContent);
    }
    // Only reached by a break, so id still holds the lookup that failed. If ll_back is absent,
    // this yields a name of the form package:id/ll_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
