/*
 * Binds the views of the dialog_vod_question layout: a title and a commit text, a result image, a
 * RecyclerView for options and a WebView for the question body. The inflate overloads inflate the
 * layout and hand the root to bind. Bind resolves the five views in a fixed order and only builds
 * the binding when all are present, otherwise it reports the first missing id by name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogVodQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind enforces that type with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager have to be set by
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rcOptions;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflating this layout constructs a WebView, so each inflate call pays that cost even when bind
   * later fails.
   */
  @NonNull
  public final WebView webViewQuestionBody;

  private DialogVodQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull RecyclerView rcOptions, @NonNull TextView tvCommit, @NonNull TextView tvTitle,
      @NonNull WebView webViewQuestionBody) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rcOptions = rcOptions;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.webViewQuestionBody = webViewQuestionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVodQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVodQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive matching layout params, while attachToRoot stays
    // false so that attachment is decided below.
    View root = inflater.inflate(R.layout.dialog_vod_question, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVodQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rc_options;
      // The generic lookup returns whatever view carries this id; if it is not a RecyclerView, the
      // assignment throws ClassCastException.
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view_question_body;
      WebView webViewQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestionBody == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogVodQuestionBinding((LinearLayout) rootView, ivResult, rcOptions, tvCommit,
          tvTitle, webViewQuestionBody);
    }
    // Example: if iv_result, rc_options and tv_commit are found but tv_title is not, the message
    // names tv_title and web_view_question_body is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
