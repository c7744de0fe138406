/*
 * Binds the activity_ai_recharge layout to typed final fields: a DWebView, two LinearLayouts
 * (llBack and llTitleRight) and the title TextView. inflate builds the views and passes the root
 * to bind. bind looks up the four children in order, casting the root to LinearLayout only in the
 * constructor call. An instance therefore exists only when every child was found and the root has
 * that type.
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

public final class ActivityAiRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private; bind is the only path that creates an instance, so every field is non-null.
   */
  private ActivityAiRechargeBinding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llTitleRight,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.llTitleRight = llTitleRight;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRechargeBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after all four lookups pass.
      return new ActivityAiRechargeBinding((LinearLayout) rootView, dWebView, llBack, llTitleRight,
          tvTitleContent);
    }
    // id still holds the lookup that broke out. For example, a missing ll_title_right stops the
    // checks before tv_title_content and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
