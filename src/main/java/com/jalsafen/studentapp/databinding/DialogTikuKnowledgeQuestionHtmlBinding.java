/*
 * Binds the dialog_tiku_knowledge_question_html layout's two LinearLayout rows and its WebView to
 * typed fields. inflate builds the tree and passes the root to bind. bind finds ll_close,
 * ll_error_correction and web_view in order and throws on the first that is absent, naming its
 * resource id; only then is the binding constructed, with the root cast to LinearLayout.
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

public final class DialogTikuKnowledgeQuestionHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llErrorCorrection;

  @NonNull
  public final WebView webView;

  private DialogTikuKnowledgeQuestionHtmlBinding(@NonNull LinearLayout rootView,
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
  public static DialogTikuKnowledgeQuestionHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuKnowledgeQuestionHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the attach below is the only place the root joins parent; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_tiku_knowledge_question_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTikuKnowledgeQuestionHtmlBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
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
      // The result is assigned as a WebView, so a view of another type under web_view throws
      // ClassCastException instead of taking the break.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogTikuKnowledgeQuestionHtmlBinding((LinearLayout) rootView, llClose,
          llErrorCorrection, webView);
    }
    // Only reached via a break; getResourceName turns the failed id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
