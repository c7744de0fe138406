/*
 * Binds the dialog_ai_draw_vip_pay_type layout: a LinearLayout root holding a close LinearLayout
 * and two LinearLayout rows, ll_type_ali and ll_type_wx. bind looks up the three views under the
 * root in a fixed order and builds the instance only when all are present. The inflate overloads
 * inflate the layout and delegate to bind.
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

public final class DialogAiDrawVipPayTypeBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns the same LinearLayout on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTypeAli;

  @NonNull
  public final LinearLayout llTypeWx;

  private DialogAiDrawVipPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llTypeAli,
      @NonNull LinearLayout llTypeWx) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llTypeAli = llTypeAli;
    this.llTypeWx = llTypeWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiDrawVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiDrawVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_draw_vip_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiDrawVipPayTypeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The order ll_close, ll_type_ali, ll_type_wx decides which id is reported. With both type
      // rows absent, only ll_type_ali appears in the message.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_type_ali;
      LinearLayout llTypeAli = ViewBindings.findChildViewById(rootView, id);
      if (llTypeAli == null) {
        break missingId;
      }

      id = R.id.ll_type_wx;
      LinearLayout llTypeWx = ViewBindings.findChildViewById(rootView, id);
      if (llTypeWx == null) {
        break missingId;
      }

      return new DialogAiDrawVipPayTypeBinding((LinearLayout) rootView, llClose, llTypeAli,
          llTypeWx);
    }
    // The error is a NullPointerException with the resource name appended. A layout edit that
    // drops or renames an id therefore surfaces on the first bind rather than later through a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
