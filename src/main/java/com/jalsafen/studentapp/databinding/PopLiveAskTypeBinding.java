/*
 * Binds the pop_live_ask_type layout's LinearLayout root and its ll_close and ll_content children
 * to a holder. bind looks up the two children by id, then exposes the root a second time as
 * llParent, so getRoot() and llParent return the same view object. inflate always ends in bind,
 * and a missing child ends in NullPointerException naming its id.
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

public final class PopLiveAskTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  private PopLiveAskTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llContent = llContent;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveAskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveAskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_live_ask_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveAskTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Only ll_close and ll_content are searched for; llParent needs no lookup, so no missing-id
      // error can ever name it.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root layout itself is the parent view.
      LinearLayout llParent = (LinearLayout) rootView;

      // The cast above already requires a LinearLayout root, so this one cannot fail where that
      // one passed.
      return new PopLiveAskTypeBinding((LinearLayout) rootView, llClose, llContent, llParent);
    }
    // id still holds ll_close or ll_content, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
