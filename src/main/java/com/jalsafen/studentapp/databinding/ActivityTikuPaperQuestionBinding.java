/*
 * Connects the activity_tiku_paper_question layout to typed fields. bind finds four children by
 * id, wraps the title element in its own CommonTitleBinding, and passes everything to the private
 * constructor. Callers reach the title's inner views through llTitle and the list, text and web
 * view through the remaining fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTikuPaperQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the element with id ll_title, and its child
   * views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPaperQuestion;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances are built only by bind, after all four lookups have succeeded.
   */
  private ActivityTikuPaperQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPaperQuestion,
      @NonNull TextView tvDownload, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPaperQuestion = rcPaperQuestion;
    this.tvDownload = tvDownload;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuPaperQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuPaperQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. Attaching, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tiku_paper_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuPaperQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The title is looked up as a plain View because its type is not needed here. The lookup
      // only has to confirm that the element exists before it is wrapped.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so CommonTitleBinding.bind never receives
      // null.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_paper_question;
      RecyclerView rcPaperQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcPaperQuestion == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Checked last. If the web view is the only absent element, the three lookups before it have
      // already succeeded, and the thrown message names webview.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_tiku_paper_question is a LinearLayout.
      return new ActivityTikuPaperQuestionBinding((LinearLayout) rootView, binding_llTitle,
          rcPaperQuestion, tvDownload, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
