/*
 * Gives typed access to the sixteen views of R.layout.dialog_en_chat_word_explain: the root, eight
 * LinearLayout containers, a RecyclerView and six TextViews. inflate produces the tree and passes
 * it to bind. bind searches below the root for fifteen ids in a fixed order and builds the binding
 * only once all of them are present; otherwise it throws a NullPointerException carrying the first
 * missing id's resource name. Every field is final and set once in the private constructor, so a
 * binding reflects the tree as it was when bind ran.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogEnChatWordExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * llParentUk and llParentUkBottom are separate required views, each with its own voice container
   * and content text. bind demands both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llParentUk;

  @NonNull
  public final LinearLayout llParentUkBottom;

  @NonNull
  public final LinearLayout llParentUs;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llUkVoice;

  @NonNull
  public final LinearLayout llUkVoiceBottom;

  @NonNull
  public final LinearLayout llUsVoice;

  @NonNull
  public final RecyclerView rcSentence;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTextSentence;

  @NonNull
  public final TextView tvUkContent;

  @NonNull
  public final TextView tvUkContentBottom;

  @NonNull
  public final TextView tvUsContent;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so a binding can only be obtained through bind, which makes sure every argument is
   * non-null and was found under the same root.
   */
  private DialogEnChatWordExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentUk,
      @NonNull LinearLayout llParentUkBottom, @NonNull LinearLayout llParentUs,
      @NonNull LinearLayout llParentVoice, @NonNull LinearLayout llUkVoice,
      @NonNull LinearLayout llUkVoiceBottom, @NonNull LinearLayout llUsVoice,
      @NonNull RecyclerView rcSentence, @NonNull TextView tvExplain,
      @NonNull TextView tvTextSentence, @NonNull TextView tvUkContent,
      @NonNull TextView tvUkContentBottom, @NonNull TextView tvUsContent,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llParentUk = llParentUk;
    this.llParentUkBottom = llParentUkBottom;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUkVoiceBottom = llUkVoiceBottom;
    this.llUsVoice = llUsVoice;
    this.rcSentence = rcSentence;
    this.tvExplain = tvExplain;
    this.tvTextSentence = tvTextSentence;
    this.tvUkContent = tvUkContent;
    this.tvUkContentBottom = tvUkContentBottom;
    this.tvUsContent = tvUsContent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnChatWordExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached tree and is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnChatWordExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so root is the layout's LinearLayout.
    // parent.addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_en_chat_word_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnChatWordExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fifteen lookups follow in field order. Each one reassigns id first, so a break leaves id
      // pointing at the lookup that failed.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk;
      LinearLayout llParentUk = ViewBindings.findChildViewById(rootView, id);
      if (llParentUk == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk_bottom;
      LinearLayout llParentUkBottom = ViewBindings.findChildViewById(rootView, id);
      if (llParentUkBottom == null) {
        break missingId;
      }

      id = R.id.ll_parent_us;
      LinearLayout llParentUs = ViewBindings.findChildViewById(rootView, id);
      if (llParentUs == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice;
      LinearLayout llParentVoice = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoice == null) {
        break missingId;
      }

      id = R.id.ll_uk_voice;
      LinearLayout llUkVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoice == null) {
        break missingId;
      }

      id = R.id.ll_uk_voice_bottom;
      LinearLayout llUkVoiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoiceBottom == null) {
        break missingId;
      }

      id = R.id.ll_us_voice;
      LinearLayout llUsVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUsVoice == null) {
        break missingId;
      }

      id = R.id.rc_sentence;
      RecyclerView rcSentence = ViewBindings.findChildViewById(rootView, id);
      if (rcSentence == null) {
        break missingId;
      }

      // These lookups come after the voice containers: if both rc_sentence and tv_word are
      // missing, rc_sentence is reported because it is searched first.
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_text_sentence;
      TextView tvTextSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSentence == null) {
        break missingId;
      }

      id = R.id.tv_uk_content;
      TextView tvUkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContent == null) {
        break missingId;
      }

      id = R.id.tv_uk_content_bottom;
      TextView tvUkContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_us_content;
      TextView tvUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUsContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // rootView is cast with no prior check; a root that is not a LinearLayout throws
      // ClassCastException here, after all fifteen children have been found.
      return new DialogEnChatWordExplainBinding((LinearLayout) rootView, llClose, llParentUk,
          llParentUkBottom, llParentUs, llParentVoice, llUkVoice, llUkVoiceBottom, llUsVoice,
          rcSentence, tvExplain, tvTextSentence, tvUkContent, tvUkContentBottom, tvUsContent,
          tvWord);
    }
    // For example, with ll_uk_voice_bottom missing, the six earlier lookups succeed and the
    // message reads "Missing required view with ID:
    // com.jalsafen.studentapp:id/ll_uk_voice_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
