/*
 * Binds the dialog_note_vip_pay_type layout, holding two ImageViews, three LinearLayout rows and a
 * TextView found inside it. bind looks the six children up in a fixed order and returns a binding
 * only if each one exists; otherwise it throws with the name of the first ID it could not find.
 * Both inflate paths inflate the layout and then defer to bind, so the checks apply to every
 * instance.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogNoteVipPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAli;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final LinearLayout llTypeAli;

  @NonNull
  public final LinearLayout llTypeCode;

  @NonNull
  public final LinearLayout llTypeWx;

  @NonNull
  public final TextView tvPay;

  private DialogNoteVipPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectAli, @NonNull ImageView ivSelectWx,
      @NonNull LinearLayout llTypeAli, @NonNull LinearLayout llTypeCode,
      @NonNull LinearLayout llTypeWx, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivSelectAli = ivSelectAli;
    this.ivSelectWx = ivSelectWx;
    this.llTypeAli = llTypeAli;
    this.llTypeCode = llTypeCode;
    this.llTypeWx = llTypeWx;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet.
    View view = inflater.inflate(R.layout.dialog_note_vip_pay_type, parent, false);
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogNoteVipPayTypeBinding bind(@NonNull View view) {
    // Set before each lookup so that, once the labeled block is left by break, it names the
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_select_ali;
      ImageView ivSelectAli = ViewBindings.findChildViewById(view, id);
      if (ivSelectAli == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(view, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.ll_type_ali;
      LinearLayout llTypeAli = ViewBindings.findChildViewById(view, id);
      if (llTypeAli == null) {
        break missingId;
      }

      id = R.id.ll_type_code;
      LinearLayout llTypeCode = ViewBindings.findChildViewById(view, id);
      if (llTypeCode == null) {
        break missingId;
      }

      id = R.id.ll_type_wx;
      LinearLayout llTypeWx = ViewBindings.findChildViewById(view, id);
      if (llTypeWx == null) {
        break missingId;
      }

      // tv_pay is checked last, so it is reported only when the five lookups before it all
      // succeeded.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(view, id);
      if (tvPay == null) {
        break missingId;
      }

      return new DialogNoteVipPayTypeBinding((LinearLayout) view, ivSelectAli, ivSelectWx,
          llTypeAli, llTypeCode, llTypeWx, tvPay);
    }
    // getResourceName turns the int ID into its full resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
