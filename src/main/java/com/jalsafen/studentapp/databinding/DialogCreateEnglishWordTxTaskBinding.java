/*
 * Wraps the dialog_create_english_word_tx_task layout in a typed holder for its root LinearLayout
 * and ten required child views. It matches the en-word-random binding except that there is no
 * et_num view. inflate creates the tree and delegates to bind. bind checks each id in turn and
 * either returns a fully populated holder or throws, so a caller never sees a partly bound
 * instance. The fields are final and set once, so the holder stays tied to the tree it was built
 * from.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogCreateEnglishWordTxTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llParentSort;

  @NonNull
  public final TextView tvPlayAsr;

  @NonNull
  public final TextView tvPlayAuto;

  @NonNull
  public final TextView tvSortRandom;

  @NonNull
  public final TextView tvSortSeq;

  @NonNull
  public final TextView tvVoiceTypeAm;

  @NonNull
  public final TextView tvVoiceTypeEn;

  /**
   * Unreachable from outside, so every instance has passed the null checks in bind.
   */
  private DialogCreateEnglishWordTxTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull EditText etTitle,
      @NonNull LinearLayout llParentSort, @NonNull TextView tvPlayAsr,
      @NonNull TextView tvPlayAuto, @NonNull TextView tvSortRandom, @NonNull TextView tvSortSeq,
      @NonNull TextView tvVoiceTypeAm, @NonNull TextView tvVoiceTypeEn) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etTitle = etTitle;
    this.llParentSort = llParentSort;
    this.tvPlayAsr = tvPlayAsr;
    this.tvPlayAuto = tvPlayAuto;
    this.tvSortRandom = tvSortRandom;
    this.tvSortSeq = tvSortSeq;
    this.tvVoiceTypeAm = tvVoiceTypeAm;
    this.tvVoiceTypeEn = tvVoiceTypeEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateEnglishWordTxTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateEnglishWordTxTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below. A null parent
    // together with attachToParent true ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_create_english_word_tx_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateEnglishWordTxTaskBinding bind(@NonNull View rootView) {
    // The last value written to id before a break identifies the view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_sort;
      LinearLayout llParentSort = ViewBindings.findChildViewById(rootView, id);
      if (llParentSort == null) {
        break missingId;
      }

      id = R.id.tv_play_asr;
      TextView tvPlayAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAsr == null) {
        break missingId;
      }

      id = R.id.tv_play_auto;
      TextView tvPlayAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAuto == null) {
        break missingId;
      }

      id = R.id.tv_sort_random;
      TextView tvSortRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRandom == null) {
        break missingId;
      }

      id = R.id.tv_sort_seq;
      TextView tvSortSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSeq == null) {
        break missingId;
      }

      // Same pattern as above: assign the id first, then look it up, so a null result leaves the
      // right id behind for the error message.
      id = R.id.tv_voice_type_am;
      TextView tvVoiceTypeAm = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTypeAm == null) {
        break missingId;
      }

      id = R.id.tv_voice_type_en;
      TextView tvVoiceTypeEn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTypeEn == null) {
        break missingId;
      }

      // Built only after all ten lookups return views. The cast on rootView requires a
      // LinearLayout root.
      return new DialogCreateEnglishWordTxTaskBinding((LinearLayout) rootView, btnLeft, btnRight,
          etTitle, llParentSort, tvPlayAsr, tvPlayAuto, tvSortRandom, tvSortSeq, tvVoiceTypeAm,
          tvVoiceTypeEn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    // Execution reaches here only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
