/*
 * Wraps one inflated fragment_ai_course_single_choice_question tree with a RelativeLayout root and
 * fifteen required child views: a GlideImageView, an inner RelativeLayout, a topic WebView, and
 * for each letter A to D a RelativeLayout, a plain View and a WebView. Either inflate overload
 * inflates that layout and hands the result to bind, and bind can also take a tree inflated
 * elsewhere. bind checks every child in a fixed order and returns only when all fifteen are found,
 * so each public field of an instance is non-null.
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

public final class FragmentZenbeZaSingleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final RelativeLayout pageSingleQuestion;

  /**
   * The rlOption, viewMask and webOption fields come in four letters each, and bind requires all
   * twelve, so a layout with fewer of them cannot be bound by this class.
   */
  @NonNull
  public final RelativeLayout rlOptionA;

  @NonNull
  public final RelativeLayout rlOptionB;

  @NonNull
  public final RelativeLayout rlOptionC;

  @NonNull
  public final RelativeLayout rlOptionD;

  /**
   * The mask fields are typed as plain View, so any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View viewMaskA;

  @NonNull
  public final View viewMaskB;

  @NonNull
  public final View viewMaskC;

  @NonNull
  public final View viewMaskD;

  @NonNull
  public final WebView webOptionA;

  @NonNull
  public final WebView webOptionB;

  @NonNull
  public final WebView webOptionC;

  @NonNull
  public final WebView webOptionD;

  @NonNull
  public final WebView webSingleQuestionTopic;

  private FragmentZenbeZaSingleChoiceQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull RelativeLayout pageSingleQuestion,
      @NonNull RelativeLayout rlOptionA, @NonNull RelativeLayout rlOptionB,
      @NonNull RelativeLayout rlOptionC, @NonNull RelativeLayout rlOptionD,
      @NonNull View viewMaskA, @NonNull View viewMaskB, @NonNull View viewMaskC,
      @NonNull View viewMaskD, @NonNull WebView webOptionA, @NonNull WebView webOptionB,
      @NonNull WebView webOptionC, @NonNull WebView webOptionD,
      @NonNull WebView webSingleQuestionTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.pageSingleQuestion = pageSingleQuestion;
    this.rlOptionA = rlOptionA;
    this.rlOptionB = rlOptionB;
    this.rlOptionC = rlOptionC;
    this.rlOptionD = rlOptionD;
    this.viewMaskA = viewMaskA;
    this.viewMaskB = viewMaskB;
    this.viewMaskC = viewMaskC;
    this.viewMaskD = viewMaskD;
    this.webOptionA = webOptionA;
    this.webOptionB = webOptionB;
    this.webOptionC = webOptionC;
    this.webOptionD = webOptionD;
    this.webSingleQuestionTopic = webSingleQuestionTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaSingleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaSingleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_course_single_choice_question, parent, false);
    // Attaching only happens here, after inflation with attach false, so a true flag needs a
    // non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaSingleChoiceQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // R.id.iv_bg is one app-wide id that other bindings look up too. Each lookup searches only
      // the tree passed in, so sharing the id across layouts does not clash.
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This is a RelativeLayout inside the tree, held apart from rootView even though both share
      // that type.
      id = R.id.page_single_question;
      RelativeLayout pageSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pageSingleQuestion == null) {
        break missingId;
      }

      id = R.id.rl_option_a;
      RelativeLayout rlOptionA = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionA == null) {
        break missingId;
      }

      id = R.id.rl_option_b;
      RelativeLayout rlOptionB = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionB == null) {
        break missingId;
      }

      id = R.id.rl_option_c;
      RelativeLayout rlOptionC = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionC == null) {
        break missingId;
      }

      id = R.id.rl_option_d;
      RelativeLayout rlOptionD = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionD == null) {
        break missingId;
      }

      id = R.id.view_mask_a;
      View viewMaskA = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskA == null) {
        break missingId;
      }

      id = R.id.view_mask_b;
      View viewMaskB = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskB == null) {
        break missingId;
      }

      id = R.id.view_mask_c;
      View viewMaskC = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskC == null) {
        break missingId;
      }

      id = R.id.view_mask_d;
      View viewMaskD = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskD == null) {
        break missingId;
      }

      id = R.id.web_option_a;
      WebView webOptionA = ViewBindings.findChildViewById(rootView, id);
      if (webOptionA == null) {
        break missingId;
      }

      id = R.id.web_option_b;
      WebView webOptionB = ViewBindings.findChildViewById(rootView, id);
      if (webOptionB == null) {
        break missingId;
      }

      id = R.id.web_option_c;
      WebView webOptionC = ViewBindings.findChildViewById(rootView, id);
      if (webOptionC == null) {
        break missingId;
      }

      id = R.id.web_option_d;
      WebView webOptionD = ViewBindings.findChildViewById(rootView, id);
      if (webOptionD == null) {
        break missingId;
      }

      id = R.id.web_single_question_topic;
      WebView webSingleQuestionTopic = ViewBindings.findChildViewById(rootView, id);
      if (webSingleQuestionTopic == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // five WebViews, so swapping two would compile and bind the wrong view. The cast requires
      // the root itself to be a RelativeLayout.
      return new FragmentZenbeZaSingleChoiceQuestionBinding((RelativeLayout) rootView, ivBg,
          pageSingleQuestion, rlOptionA, rlOptionB, rlOptionC, rlOptionD, viewMaskA, viewMaskB,
          viewMaskC, viewMaskD, webOptionA, webOptionB, webOptionC, webOptionD, webSingleQuestionTopic);
    }
    // If the first fourteen lookups succeed and web_single_question_topic is absent, id still
    // holds R.id.web_single_question_topic, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
