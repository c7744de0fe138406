/*
 * Binds the views of the dialog_translate_help layout to typed final fields: recording widgets,
 * recognized text, translation results and a word list. Either inflate overload parses the layout
 * and passes the root to bind. bind looks up twenty-three children by id in a fixed order and
 * reuses the root itself as llRoot. It calls the private constructor only when every lookup
 * succeeds. A missing child ends the build with a NullPointerException naming that view, so a
 * caller never gets a binding with a null field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.MaxScrollView;
import com.jalsafen.studentapp.widget.TranslateHelpRecordButton;

import pl.droidsonroids.gif.GifImageView;

public final class DialogTranslateHelpBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifRecord;

  @NonNull
  public final ImageView ivRecordCan;

  @NonNull
  public final ImageView ivRecordNot;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llParentTranslateResult;

  /**
   * Not looked up by id; bind fills it by casting the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTextTranslateResult;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llWords;

  /**
   * Only the RecyclerView object is bound here; its adapter and layout manager must be set by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView rcWords;

  @NonNull
  public final TranslateHelpRecordButton recordBtn;

  @NonNull
  public final MaxScrollView scrollView;

  @NonNull
  public final TextView tvCancelTranslate;

  @NonNull
  public final TextView tvInRecognize;

  @NonNull
  public final TextView tvInTranslate;

  @NonNull
  public final TextView tvRecognizeText;

  @NonNull
  public final TextView tvSureTranslate;

  @NonNull
  public final TextView tvTextTranslateResult;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTipPressSay;

  @NonNull
  public final TextView tvTranslateResultContent;

  /**
   * Private, so bind is the only way to build an instance; bind passes only checked, non-null
   * views, and rootView and llRoot arrive as the same object.
   */
  private DialogTranslateHelpBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifRecord,
      @NonNull ImageView ivRecordCan, @NonNull ImageView ivRecordNot,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llClose, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llParentTranslateResult,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTextTranslateResult,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout llWords, @NonNull RecyclerView rcWords,
      @NonNull TranslateHelpRecordButton recordBtn, @NonNull MaxScrollView scrollView,
      @NonNull TextView tvCancelTranslate, @NonNull TextView tvInRecognize,
      @NonNull TextView tvInTranslate, @NonNull TextView tvRecognizeText,
      @NonNull TextView tvSureTranslate, @NonNull TextView tvTextTranslateResult,
      @NonNull TextView tvTimer, @NonNull TextView tvTipPressSay,
      @NonNull TextView tvTranslateResultContent) {
    this.rootView = rootView;
    this.gifRecord = gifRecord;
    this.ivRecordCan = ivRecordCan;
    this.ivRecordNot = ivRecordNot;
    this.llClear = llClear;
    this.llClose = llClose;
    this.llCopy = llCopy;
    this.llParentContent = llParentContent;
    this.llParentTranslateResult = llParentTranslateResult;
    this.llRoot = llRoot;
    this.llTextTranslateResult = llTextTranslateResult;
    this.llVoice = llVoice;
    this.llWords = llWords;
    this.rcWords = rcWords;
    this.recordBtn = recordBtn;
    this.scrollView = scrollView;
    this.tvCancelTranslate = tvCancelTranslate;
    this.tvInRecognize = tvInRecognize;
    this.tvInTranslate = tvInTranslate;
    this.tvRecognizeText = tvRecognizeText;
    this.tvSureTranslate = tvSureTranslate;
    this.tvTextTranslateResult = tvTextTranslateResult;
    this.tvTimer = tvTimer;
    this.tvTipPressSay = tvTipPressSay;
    this.tvTranslateResultContent = tvTranslateResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, the usual
   * case when the view becomes a dialog's content.
   */
  @NonNull
  public static DialogTranslateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens below only when attachToParent is
    // true; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_translate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Searches only the children of rootView through ViewBindings.findChildViewById, in alphabetical
   * order of the field names; the first view that is not found stops the search, and the ones
   * after it are never looked up.
   */
  @NonNull
  public static DialogTranslateHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The custom widgets GifImageView, TranslateHelpRecordButton and MaxScrollView are checked
      // like plain views; a view with the right id but another class fails on the generic return
      // with ClassCastException, not with the missing-id exception.
      id = R.id.gif_record;
      GifImageView gifRecord = ViewBindings.findChildViewById(rootView, id);
      if (gifRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_can;
      ImageView ivRecordCan = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordCan == null) {
        break missingId;
      }

      id = R.id.iv_record_not;
      ImageView ivRecordNot = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNot == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_translate_result;
      LinearLayout llParentTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (llParentTranslateResult == null) {
        break missingId;
      }

      // The root needs no lookup or null check, because findChildViewById would not match the root
      // itself; the cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The id variable is set before each lookup, so after the llRoot step it again tracks the
      // next view to be checked.
      id = R.id.ll_text_translate_result;
      LinearLayout llTextTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (llTextTranslateResult == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.ll_words;
      LinearLayout llWords = ViewBindings.findChildViewById(rootView, id);
      if (llWords == null) {
        break missingId;
      }

      id = R.id.rc_words;
      RecyclerView rcWords = ViewBindings.findChildViewById(rootView, id);
      if (rcWords == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TranslateHelpRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MaxScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_translate;
      TextView tvCancelTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTranslate == null) {
        break missingId;
      }

      id = R.id.tv_in_recognize;
      TextView tvInRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvInRecognize == null) {
        break missingId;
      }

      id = R.id.tv_in_translate;
      TextView tvInTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvInTranslate == null) {
        break missingId;
      }

      id = R.id.tv_recognize_text;
      TextView tvRecognizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizeText == null) {
        break missingId;
      }

      id = R.id.tv_sure_translate;
      TextView tvSureTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTranslate == null) {
        break missingId;
      }

      id = R.id.tv_text_translate_result;
      TextView tvTextTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTranslateResult == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip_press_say;
      TextView tvTipPressSay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPressSay == null) {
        break missingId;
      }

      id = R.id.tv_translate_result_content;
      TextView tvTranslateResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateResultContent == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; rootView is cast a second
      // time here for the root field, giving the same object as llRoot.
      return new DialogTranslateHelpBinding((LinearLayout) rootView, gifRecord, ivRecordCan,
          ivRecordNot, llClear, llClose, llCopy, llParentContent, llParentTranslateResult, llRoot,
          llTextTranslateResult, llVoice, llWords, rcWords, recordBtn, scrollView,
          tvCancelTranslate, tvInRecognize, tvInTranslate, tvRecognizeText, tvSureTranslate,
          tvTextTranslateResult, tvTimer, tvTipPressSay, tvTranslateResultContent);
    }
    // Example: if tv_timer is absent, the twenty views before it pass, id holds R.id.tv_timer when
    // the block breaks, and the exception message ends with that id's full resource name, so the
    // missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
