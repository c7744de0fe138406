/*
 * Wraps the dialog_mtm_article_detail layout with typed references to a DWebView, two inner
 * LinearLayouts and the root LinearLayout. The inflate overloads hand the new view to bind, which
 * resolves three children by ID and throws on the first one missing.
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

public final class DialogMtmArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  private DialogMtmArticleDetailBinding(@NonNull LinearLayout rootView,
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
  public static DialogMtmArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMtmArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View view = inflater.inflate(R.layout.dialog_mtm_article_detail, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps the returned view the
    // layout root; a null parent with qtypeValue true fails at addView.
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogMtmArticleDetailBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(view, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(view, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(view, id);
      if (llContent == null) {
        break missingId;
      }

      // llParent is not looked up: it is the root view itself, so llParent and getRoot() give the
      // same object.
      LinearLayout llParent = (LinearLayout) view;

      return new DialogMtmArticleDetailBinding((LinearLayout) view, dWebView, llClose, llContent,
          llParent);
    }
    // Reached only by a break; id then holds the first of d_web_view, ll_close and ll_content that
    // was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
