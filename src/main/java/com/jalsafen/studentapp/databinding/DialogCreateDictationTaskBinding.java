/*
 * Wraps the dialog_create_dictation_task layout in a typed holder for its root LinearLayout and
 * eight required child views. Either inflate overload builds the view tree and passes it to bind.
 * bind also works on a tree that is already inflated. It looks up each child by id and creates the
 * holder only when every lookup succeeds. The holder keeps nothing beyond these final references,
 * so it is only meaningful while that view tree is in use.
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

public final class DialogCreateDictationTaskBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view object that was handed to bind, cast
   * to LinearLayout.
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

  private DialogCreateDictationTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull EditText etTitle,
      @NonNull LinearLayout llParentSort, @NonNull TextView tvPlayAsr,
      @NonNull TextView tvPlayAuto, @NonNull TextView tvSortRandom, @NonNull TextView tvSortSeq) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etTitle = etTitle;
    this.llParentSort = llParentSort;
    this.tvPlayAsr = tvPlayAsr;
    this.tvPlayAuto = tvPlayAuto;
    this.tvSortRandom = tvSortRandom;
    this.tvSortSeq = tvSortSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDictationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDictationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies the root's layout
    // params; attaching happens separately through addView. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_dictation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDictationTaskBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break it names the first view
    // that was not found.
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

      // The layout's root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new DialogCreateDictationTaskBinding((LinearLayout) rootView, btnLeft, btnRight,
          etTitle, llParentSort, tvPlayAsr, tvPlayAuto, tvSortRandom, tvSortSeq);
    }
    // Reached only through a break. For example, if btn_left is found but btn_right is not, id is
    // R.id.btn_right and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
