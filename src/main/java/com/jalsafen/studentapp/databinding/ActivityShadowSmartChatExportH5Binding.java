/*
 * Binds the activity_shadow_smart_chat_export_h5 layout. It exposes a DWebView, two LinearLayouts
 * and a title section wrapped in its own CommonTitleBinding. bind looks up each ID in order and
 * builds the nested binding from the view found under ll_title. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityShadowSmartChatExportH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A nested binding rather than a view; its root is the view that bind found under ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityShadowSmartChatExportH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llPrint, @NonNull LinearLayout llSave,
      @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llPrint = llPrint;
    this.llSave = llSave;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowSmartChatExportH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatExportH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_export_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatExportH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as plain View because only its root is needed here; CommonTitleBinding.bind
      // resolves what lies inside it.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after ll_title is found; anything this call throws propagates unchanged and does
      // not go through the missing-ID message below.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      return new ActivityShadowSmartChatExportH5Binding((LinearLayout) rootView, dWebView, llPrint,
          llSave, binding_llTitle);
    }
    // getResourceName converts id, for example R.id.ll_save when that lookup fails, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
