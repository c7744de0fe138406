/*
 * Wraps the views of the R.layout.dialog_en_chat_voice_score layout in one object, so callers
 * reach each child through a typed final field instead of repeated lookups. An instance comes from
 * inflate, which inflates the layout and passes the new tree to bind, or from bind alone for a
 * tree that already exists. bind resolves every required child once, in a fixed order. It either
 * builds the object from all of them or throws before any instance exists, so a returned binding
 * never holds a null field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TagTextView;

public final class DialogEnChatVoiceScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbAccuracyScore;

  @NonNull
  public final ProgressBar pbFluencyScore;

  @NonNull
  public final ProgressBar pbIntegrityScore;

  @NonNull
  public final RecyclerView rcWords;

  @NonNull
  public final TagTextView tvTagTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalScore;

  private DialogEnChatVoiceScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar pbAccuracyScore, @NonNull ProgressBar pbFluencyScore,
      @NonNull ProgressBar pbIntegrityScore, @NonNull RecyclerView rcWords,
      @NonNull TagTextView tvTagTitle, @NonNull TextView tvTimer, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llRoot = llRoot;
    this.pbAccuracyScore = pbAccuracyScore;
    this.pbFluencyScore = pbFluencyScore;
    this.pbIntegrityScore = pbIntegrityScore;
    this.rcWords = rcWords;
    this.tvTagTitle = tvTagTitle;
    this.tvTimer = tvTimer;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnChatVoiceScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnChatVoiceScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so any parent only supplies layout params. Attaching is
    // done by hand below, which keeps root as the inflated layout itself rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_en_chat_voice_score, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnChatVoiceScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // The child search used for the other ids looks only below the root, so the root is cast
      // directly. A root that is not a LinearLayout fails here with a ClassCastException instead
      // of the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pb_accuracy_score;
      ProgressBar pbAccuracyScore = ViewBindings.findChildViewById(rootView, id);
      if (pbAccuracyScore == null) {
        break missingId;
      }

      id = R.id.pb_fluency_score;
      ProgressBar pbFluencyScore = ViewBindings.findChildViewById(rootView, id);
      if (pbFluencyScore == null) {
        break missingId;
      }

      id = R.id.pb_integrity_score;
      ProgressBar pbIntegrityScore = ViewBindings.findChildViewById(rootView, id);
      if (pbIntegrityScore == null) {
        break missingId;
      }

      id = R.id.rc_words;
      RecyclerView rcWords = ViewBindings.findChildViewById(rootView, id);
      if (rcWords == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TagTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      return new DialogEnChatVoiceScoreBinding((LinearLayout) rootView, llClose, llRoot,
          pbAccuracyScore, pbFluencyScore, pbIntegrityScore, rcWords, tvTagTitle, tvTimer,
          tvTotalScore);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching. A
    // missing tv_timer, for example, yields a message ending in
    // "com.jalsafen.studentapp:id/tv_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
