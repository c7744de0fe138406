/*
 * Binds the activity_shadow_smart_chat_detail_h5 layout to four typed fields: a DWebView, a
 * LinearLayout, a MultipleStatusView and a TextView. The root LinearLayout is available through
 * getRoot. Callers either inflate a new tree or bind an existing one, and both paths end in bind.
 * bind requires every ID to be present and fails fast on the first one that is absent.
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

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityShadowSmartChatDetailH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this ID first, so a layout lacking it reports d_web_view even if other IDs are
   * missing too.
   */
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MultipleStatusView statusViewSmartChatDetail;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityShadowSmartChatDetailH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack,
      @NonNull MultipleStatusView statusViewSmartChatDetail, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.statusViewSmartChatDetail = statusViewSmartChatDetail;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowSmartChatDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatDetailH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_detail_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatDetailH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      // The lookup is generic, so if d_web_view belongs to a view that is not a DWebView, this
      // assignment throws ClassCastException instead of the missing-ID error.
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.status_view_smart_chat_detail;
      MultipleStatusView statusViewSmartChatDetail = ViewBindings.findChildViewById(rootView, id);
      if (statusViewSmartChatDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // unless the layout's root is a LinearLayout.
      return new ActivityShadowSmartChatDetailH5Binding((LinearLayout) rootView, dWebView, llBack,
          statusViewSmartChatDetail, tvTitleContent);
    }
    // id holds whichever lookup broke out of the block, for example
    // R.id.status_view_smart_chat_detail when only that view is absent, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
