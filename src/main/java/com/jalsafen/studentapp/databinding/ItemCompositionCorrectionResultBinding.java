/*
 * Holds direct references to the views of the item_composition_correction_result layout, so
 * callers can read them without repeated lookups. The inflate overloads turn the layout into a
 * view tree and pass it to bind. bind finds four children by ID in a fixed order and builds the
 * holder from them. If any child is absent, bind throws instead of returning a partly filled
 * holder, so every public field is non-null once construction succeeds. The root must be a
 * LinearLayout, because bind casts it to one.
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

public final class ItemCompositionCorrectionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRePg;

  @NonNull
  public final TextView tvType;

  private ItemCompositionCorrectionResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull TextView tvContent, @NonNull TextView tvRePg,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvContent = tvContent;
    this.tvRePg = tvRePg;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionCorrectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionCorrectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters from it. Attaching
    // is done separately by addView, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_composition_correction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionCorrectionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id names the first missing
    // view in this order. For example, with ll_copy present but tv_content absent, the exception
    // reports tv_content.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_re_pg;
      TextView tvRePg = ViewBindings.findChildViewById(rootView, id);
      if (tvRePg == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCompositionCorrectionResultBinding((LinearLayout) rootView, llCopy, tvContent,
          tvRePg, tvType);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a name ending
    // in id/tv_content rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
