/*
 * Binds the item_im_tiku_paper_question_child layout, giving typed access to six child views under
 * a LinearLayout root. inflate creates the layout unattached, adds it to the parent only on
 * request, and hands the root to bind. bind searches for the children one after another and either
 * constructs the binding or throws NullPointerException carrying the name of the first id that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StarBar;

public final class ItemImTikuPaperQuestionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final StarBar starBarDiff;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final WebView webViewQuestionBody;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes no nulls.
   */
  private ItemImTikuPaperQuestionChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFav, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llFav,
      @NonNull StarBar starBarDiff, @NonNull TextView tvFav,
      @NonNull WebView webViewQuestionBody) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.llAnswer = llAnswer;
    this.llFav = llFav;
    this.starBarDiff = starBarDiff;
    this.tvFav = tvFav;
    this.webViewQuestionBody = webViewQuestionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTikuPaperQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTikuPaperQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root for bind; attachment
    // happens through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_im_tiku_paper_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTikuPaperQuestionChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order shown and stop at the first failure. If iv_fav and ll_answer
      // exist but ll_fav does not, id still equals R.id.ll_fav when the block exits, and
      // star_bar_diff, tv_fav and web_view_question_body are never checked.
      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.star_bar_diff;
      StarBar starBarDiff = ViewBindings.findChildViewById(rootView, id);
      if (starBarDiff == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.web_view_question_body;
      // A view found under this id but not a WebView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      WebView webViewQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestionBody == null) {
        break missingId;
      }

      // The root is cast without a check; a non-LinearLayout root throws ClassCastException here,
      // after all lookups have succeeded.
      return new ItemImTikuPaperQuestionChildBinding((LinearLayout) rootView, ivFav, llAnswer,
          llFav, starBarDiff, tvFav, webViewQuestionBody);
    }
    // id holds whichever lookup broke out, and getResourceName converts it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
