/*
 * Builds a typed holder for layout activity_edit_wrong_question_success, made of its LinearLayout
 * root and four children: llBack and three TextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each id in order and constructs the holder only when all four
 * are present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityEditWrongQuestionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvAgainAdd;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvWatchQuestion;

  private ActivityEditWrongQuestionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvAgainAdd, @NonNull TextView tvSuccessTip,
      @NonNull TextView tvWatchQuestion) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvAgainAdd = tvAgainAdd;
    this.tvSuccessTip = tvSuccessTip;
    this.tvWatchQuestion = tvWatchQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWrongQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWrongQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; adding the root is left to
    // the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_wrong_question_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWrongQuestionSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The order of the checks decides the message: if ll_back is present and tv_again_add is
      // absent, the exception names tv_again_add even when later ids are missing too.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_again_add;
      TextView tvAgainAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainAdd == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_watch_question;
      TextView tvWatchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityEditWrongQuestionSuccessBinding((LinearLayout) rootView, llBack,
          tvAgainAdd, tvSuccessTip, tvWatchQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
