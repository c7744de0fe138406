/*
 * Inflates the activity_shadow_smart_instruct_h5 layout and binds its DWebView, back button and
 * title text as final fields. inflate hands the new root to bind. bind checks the three child ids
 * in order, throws at the first absent one, and stores the root in both getRoot's field and the
 * public rootView field.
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

public final class ActivityShadowSmartInstructH5Binding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as the public rootView field.
   */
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

  private ActivityShadowSmartInstructH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack, @NonNull LinearLayout rootView2,
      @NonNull TextView tvTitleContent) {
    this.rootView_ = rootView;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.rootView = rootView2;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShadowSmartInstructH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartInstructH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root to bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shadow_smart_instruct_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartInstructH5Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id naming it. For example, a missing ll_back stops before
    // tv_title_content is searched.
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

      // A root that is not a LinearLayout throws ClassCastException here, before tv_title_content
      // is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityShadowSmartInstructH5Binding((LinearLayout) rootView, dWebView, llBack,
          rootView2, tvTitleContent);
    }
    // Turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
