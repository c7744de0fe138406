/*
 * Wraps the dialog_create_dictation_task_en_word_random layout in a typed holder for its root
 * LinearLayout and eleven required child views. These are the same ones the dictation-task dialog
 * binds, plus et_num and the tv_voice_type_am and tv_voice_type_en views. Both inflate overloads
 * funnel into bind, which resolves the ids in a fixed order and fails on the first one absent from
 * the tree. Callers read the public final fields directly. The object holds no other state, and
 * nothing rebinds it to a different tree.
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

public final class DialogCreateDictationTaskEnWordRandomBinding implements ViewBinding {
  /**
   * The inflated root itself, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etNum;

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
   * Only bind calls this, after every lookup has produced a non-null view. Argument order must
   * match the field list because several parameters share the TextView type and a swap would
   * compile silently.
   */
  private DialogCreateDictationTaskEnWordRandomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull EditText etNum,
      @NonNull EditText etTitle, @NonNull LinearLayout llParentSort, @NonNull TextView tvPlayAsr,
      @NonNull TextView tvPlayAuto, @NonNull TextView tvSortRandom, @NonNull TextView tvSortSeq,
      @NonNull TextView tvVoiceTypeAm, @NonNull TextView tvVoiceTypeEn) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etNum = etNum;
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
  public static DialogCreateDictationTaskEnWordRandomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so the caller attaches the root later,
    // for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDictationTaskEnWordRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params, since attachment is deferred.
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_dictation_task_en_word_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDictationTaskEnWordRandomBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labeled block can report which
    // view was missing.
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

      id = R.id.et_num;
      // The element type is inferred from this assignment. A view of a different class under
      // et_num therefore fails with ClassCastException, not with the missing-id error below.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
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

      // Every lookup has succeeded at this point. The cast assumes the layout root is a
      // LinearLayout.
      return new DialogCreateDictationTaskEnWordRandomBinding((LinearLayout) rootView, btnLeft,
          btnRight, etNum, etTitle, llParentSort, tvPlayAsr, tvPlayAuto, tvSortRandom, tvSortSeq,
          tvVoiceTypeAm, tvVoiceTypeEn);
    }
    // Only the first missing id is reported; later ids in the sequence are never looked up once
    // one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
