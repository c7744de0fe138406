/*
 * Binds the dialog_shadow_smart_chat_model layout's close row and RecyclerView to typed fields.
 * Both inflate overloads end in bind, which looks up ll_close and then rc_model and throws on the
 * first that is absent, so a returned binding has both views set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogShadowSmartChatModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcModel;

  private DialogShadowSmartChatModelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rcModel) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcModel = rcModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShadowSmartChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShadowSmartChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from it,
    // while the attaching stays under the check below.
    View root = inflater.inflate(R.layout.dialog_shadow_smart_chat_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShadowSmartChatModelBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // If ll_close is absent the block is left at once, so rc_model is not searched and the error
    // names ll_close.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_model;
      RecyclerView rcModel = ViewBindings.findChildViewById(rootView, id);
      if (rcModel == null) {
        break missingId;
      }

      return new DialogShadowSmartChatModelBinding((LinearLayout) rootView, llClose, rcModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
