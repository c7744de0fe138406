/*
 * Holds typed references for the activity_im_tiku_paper_question_h5 layout: a DWebView, a nested
 * CommonTitleBinding for the title, and two text views. bind checks them in id order, d_web_view
 * first, and throws naming the first absent id. inflate only creates the layout, attaches it if
 * asked, and calls bind.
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
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityImTikuPaperQuestionH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  /**
   * Wrapped in its own binding built from the ll_title view, so the title's children are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityImTikuPaperQuestionH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvDownload, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llTitle = llTitle;
    this.tvDownload = tvDownload;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImTikuPaperQuestionH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImTikuPaperQuestionH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent's type, and the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.activity_im_tiku_paper_question_h5, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImTikuPaperQuestionH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before tv_download is looked up, so an exception from it stops this
      // bind with no further checks.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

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

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityImTikuPaperQuestionH5Binding((LinearLayout) rootView, dWebView,
          binding_llTitle, tvDownload, tvSend);
    }
    // For example, if d_web_view is absent, the very first break leaves id as R.id.d_web_view, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
