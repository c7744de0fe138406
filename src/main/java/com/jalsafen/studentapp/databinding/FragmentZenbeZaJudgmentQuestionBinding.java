/*
 * Binds the fragment_ai_course_judgment_question layout: a RelativeLayout root holding the
 * background ivBg, the pageSingleQuestion container, the two option containers rlOptionFalse and
 * rlOptionTrue, and the webTopic WebView. bind resolves the five ids in a fixed sequence. It
 * either returns a binding with every field non-null or throws an error naming the first id not
 * found. Both inflate overloads inflate the layout without letting the inflater attach it, then
 * call bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentZenbeZaJudgmentQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final RelativeLayout pageSingleQuestion;

  @NonNull
  public final RelativeLayout rlOptionFalse;

  @NonNull
  public final RelativeLayout rlOptionTrue;

  @NonNull
  public final WebView webTopic;

  private FragmentZenbeZaJudgmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull RelativeLayout pageSingleQuestion,
      @NonNull RelativeLayout rlOptionFalse, @NonNull RelativeLayout rlOptionTrue,
      @NonNull WebView webTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.pageSingleQuestion = pageSingleQuestion;
    this.rlOptionFalse = rlOptionFalse;
    this.rlOptionTrue = rlOptionTrue;
    this.webTopic = webTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_course_judgment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaJudgmentQuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.page_single_question;
      RelativeLayout pageSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pageSingleQuestion == null) {
        break missingId;
      }

      // rl_option_false is looked up before rl_option_true, so if both are absent the message
      // names rl_option_false.
      id = R.id.rl_option_false;
      RelativeLayout rlOptionFalse = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionFalse == null) {
        break missingId;
      }

      id = R.id.rl_option_true;
      RelativeLayout rlOptionTrue = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionTrue == null) {
        break missingId;
      }

      id = R.id.web_topic;
      // webTopic is the platform WebView; bind only locates it, and any loading or settings for it
      // are left to the caller.
      WebView webTopic = ViewBindings.findChildViewById(rootView, id);
      if (webTopic == null) {
        break missingId;
      }

      return new FragmentZenbeZaJudgmentQuestionBinding((RelativeLayout) rootView, ivBg,
          pageSingleQuestion, rlOptionFalse, rlOptionTrue, webTopic);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/web_topic
    // when only the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
