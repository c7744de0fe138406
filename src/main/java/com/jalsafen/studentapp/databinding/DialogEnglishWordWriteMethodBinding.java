/*
 * Holds direct references to the views of the dialog_english_word_write_method layout, so callers
 * can reach them without repeated id lookups. Both inflate overloads end in bind. bind looks up
 * seventeen child views by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws an exception naming the first id that is absent. The root must be a
 * LinearLayout because bind casts it, and getRoot hands that same root back to the caller. Every
 * public field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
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

public final class DialogEnglishWordWriteMethodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed
   * LinearLayout because bind casts whatever root view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every field below it are non-null, because bind reaches the constructor only
   * after each lookup has returned a view.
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

  /**
   * The two RecyclerView fields are only looked up here; no adapter or layout manager is set on
   * them, so the code using the binding must supply both.
   */
  @NonNull
  public final RecyclerView rcSentence;

  @NonNull
  public final RecyclerView rcWords;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTextExplain;

  @NonNull
  public final TextView tvTextSentence;

  @NonNull
  public final TextView tvUkContent;

  @NonNull
  public final TextView tvUkContentBottom;

  @NonNull
  public final TextView tvUsContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Arguments arrive in the same order as the lookups in bind, so adding or reordering a view must
   * change both places.
   */
  private DialogEnglishWordWriteMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentUk, @NonNull LinearLayout llParentUkBottom,
      @NonNull LinearLayout llParentUs, @NonNull LinearLayout llParentVoice,
      @NonNull LinearLayout llUkVoice, @NonNull LinearLayout llUkVoiceBottom,
      @NonNull LinearLayout llUsVoice, @NonNull RecyclerView rcSentence,
      @NonNull RecyclerView rcWords, @NonNull TextView tvExplain, @NonNull TextView tvFinish,
      @NonNull TextView tvTemp, @NonNull TextView tvTextExplain, @NonNull TextView tvTextSentence,
      @NonNull TextView tvUkContent, @NonNull TextView tvUkContentBottom,
      @NonNull TextView tvUsContent) {
    this.rootView = rootView;
    this.llParentUk = llParentUk;
    this.llParentUkBottom = llParentUkBottom;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUkVoiceBottom = llUkVoiceBottom;
    this.llUsVoice = llUsVoice;
    this.rcSentence = rcSentence;
    this.rcWords = rcWords;
    this.tvExplain = tvExplain;
    this.tvFinish = tvFinish;
    this.tvTemp = tvTemp;
    this.tvTextExplain = tvTextExplain;
    this.tvTextSentence = tvTextSentence;
    this.tvUkContent = tvUkContent;
    this.tvUkContentBottom = tvUkContentBottom;
    this.tvUsContent = tvUsContent;
  }

  /**
   * Returns the same LinearLayout object that bind received, so changes made through it affect the
   * views on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut overload. A null parent and false mean the root is inflated detached, with no parent
   * to resolve its layout params against.
   */
  @NonNull
  public static DialogEnglishWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attaching is always left to the explicit addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_english_word_write_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogEnglishWordWriteMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labelled block: each failed lookup breaks out past the return statement. The code after the
    // block therefore runs only when some view is missing, and at that point id still holds the id
    // of that view.
    missingId: {
      id = R.id.ll_parent_uk;
      // findChildViewById searches the views below rootView and yields null when none has this id,
      // which is the case the break handles.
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

      id = R.id.rc_words;
      RecyclerView rcWords = ViewBindings.findChildViewById(rootView, id);
      if (rcWords == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_text_explain;
      TextView tvTextExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTextExplain == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogEnglishWordWriteMethodBinding((LinearLayout) rootView, llParentUk,
          llParentUkBottom, llParentUs, llParentVoice, llUkVoice, llUkVoiceBottom, llUsVoice,
          rcSentence, rcWords, tvExplain, tvFinish, tvTemp, tvTextExplain, tvTextSentence,
          tvUkContent, tvUkContentBottom, tvUsContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_finish, for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
