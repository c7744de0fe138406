/*
 * Binds the dialog_aitiku_question_detail layout: a LinearLayout root that contains a DWebView, a
 * close LinearLayout and a content LinearLayout. Three children are resolved by id. llParent is
 * not looked up at all and is the root itself, so llParent and getRoot return the same view. As in
 * the other bindings, inflate feeds bind, and bind throws before construction if a looked-up id is
 * missing.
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

public final class DialogAitikuQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llParent;

  private DialogAitikuQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llClose, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.dWebView = dWebView;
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
  public static DialogAitikuQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAitikuQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aitiku_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAitikuQuestionDetailBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // ll_content is the last lookup. If the web view and close control resolve but ll_content is
      // missing, id is left as R.id.ll_content for the message.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup happens here, so this field can never cause the missing-view error. A root that
      // is not a LinearLayout fails on this cast with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      return new DialogAitikuQuestionDetailBinding((LinearLayout) rootView, dWebView, llClose,
          llContent, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
