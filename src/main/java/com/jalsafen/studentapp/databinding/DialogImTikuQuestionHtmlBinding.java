/*
 * Binds dialog_im_tiku_question_html. Under a LinearLayout root it resolves two LinearLayouts and
 * a WebView and keeps them as final fields. inflate creates the tree and hands it to bind, which
 * either returns the filled instance or throws, naming the first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogImTikuQuestionHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llErrorCorrection;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind supplies arguments it has already checked for null.
   */
  private DialogImTikuQuestionHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llErrorCorrection,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llErrorCorrection = llErrorCorrection;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImTikuQuestionHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImTikuQuestionHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; addView attaches it afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_im_tiku_question_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImTikuQuestionHtmlBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the missing child, checked as
    // llClose, llErrorCorrection, then webView.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_error_correction;
      LinearLayout llErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (llErrorCorrection == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogImTikuQuestionHtmlBinding((LinearLayout) rootView, llClose, llErrorCorrection,
          webView);
    }
    // Reached only after a failed lookup; the id still holds the value from that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
