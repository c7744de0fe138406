/*
 * Holds typed references for the activity_im_tiku_paper_question layout; the title area is wrapped
 * in a nested CommonTitleBinding rather than kept as a raw view. inflate creates the layout and
 * delegates to bind. bind looks up five required children in order, stops at the first absent one
 * with an exception naming its id, and otherwise builds the instance through the private
 * constructor.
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

public final class ActivityImTikuPaperQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id ll_title, so callers reach the title's children through
   * this object without a separate lookup.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPaperQuestion;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller, and it has already null-checked every argument.
   */
  private ActivityImTikuPaperQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPaperQuestion,
      @NonNull TextView tvDownload, @NonNull TextView tvSend, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPaperQuestion = rcPaperQuestion;
    this.tvDownload = tvDownload;
    this.tvSend = tvSend;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImTikuPaperQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImTikuPaperQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching happens below, so the binding's root is
    // the layout itself and not parent.
    View root = inflater.inflate(R.layout.activity_im_tiku_paper_question, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImTikuPaperQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs right after the null check, before the remaining lookups; any exception from the
      // nested bind ends this bind before rc_paper_question is checked.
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityImTikuPaperQuestionBinding((LinearLayout) rootView, binding_llTitle,
          rcPaperQuestion, tvDownload, tvSend, webview);
    }
    // id holds the first id whose lookup returned null. For example, if the title, list and
    // download views exist but the send view does not, it holds R.id.tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
