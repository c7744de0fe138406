/*
 * Inflates or wraps R.layout.fragment_word_memory_step_explain and holds its fifteen required
 * child views as public final fields next to a LinearLayout root: seven LinearLayouts, seven
 * TextViews and one RecyclerView. Either inflate overload ends in bind, which resolves each ID in
 * turn. It creates the holder only when every view is present; otherwise it throws with the name
 * of the first absent ID.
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

public final class FragmentMelraRexStepExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvNext;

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
   * Private and called only from bind after all fifteen lookups succeed, so no field is ever null.
   */
  private FragmentMelraRexStepExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentUk, @NonNull LinearLayout llParentUkBottom,
      @NonNull LinearLayout llParentUs, @NonNull LinearLayout llParentVoice,
      @NonNull LinearLayout llUkVoice, @NonNull LinearLayout llUkVoiceBottom,
      @NonNull LinearLayout llUsVoice, @NonNull RecyclerView rcSentence,
      @NonNull TextView tvExplain, @NonNull TextView tvNext, @NonNull TextView tvTextSentence,
      @NonNull TextView tvUkContent, @NonNull TextView tvUkContentBottom,
      @NonNull TextView tvUsContent, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.llParentUk = llParentUk;
    this.llParentUkBottom = llParentUkBottom;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUkVoiceBottom = llUkVoiceBottom;
    this.llUsVoice = llUsVoice;
    this.rcSentence = rcSentence;
    this.tvExplain = tvExplain;
    this.tvNext = tvNext;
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

  /**
   * Shorthand for inflate(inflater, null, false). The root gets no parent and no parent layout
   * params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMelraRexStepExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelraRexStepExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, not the parent, for
    // bind. The parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_word_memory_step_explain, parent, false);
    // Manual attach; a true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelraRexStepExplainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block can report which ID was being
    // searched when a lookup came back null.
    int id;
    // Each null result breaks out of this block to the throw below. When several views are
    // missing, the one reported is the first in this lookup order.
    missingId: {
      id = R.id.ll_parent_uk;
      // findChildViewById searches below rootView rather than at rootView itself, and yields null
      // when no descendant carries the ID.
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

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor exactly, since the seven LinearLayouts or the seven TextViews could be swapped
      // without a compile error.
      return new FragmentMelraRexStepExplainBinding((LinearLayout) rootView, llParentUk,
          llParentUkBottom, llParentUs, llParentVoice, llUkVoice, llUkVoiceBottom, llUsVoice,
          rcSentence, tvExplain, tvNext, tvTextSentence, tvUkContent, tvUkContentBottom,
          tvUsContent, tvWord);
    }
    // getResourceName turns the int into package:type/entry form. Suppose only ll_parent_uk_bottom
    // is absent: ll_parent_uk is found, id becomes R.id.ll_parent_uk_bottom, and the next lookup
    // returns null. The message then ends in id/ll_parent_uk_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
