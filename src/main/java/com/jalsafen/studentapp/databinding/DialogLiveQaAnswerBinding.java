/*
 * Binds the dialog_live_qa_answer layout, whose root is a DraggableFrameLayout. bind finds two
 * LinearLayouts, a RecyclerView and a TextView by id and returns them with the root. myDragView is
 * not looked up: it is the root itself, so rootView, getRoot() and myDragView all refer to one
 * object. Only the four looked-up ids can be reported missing, through a NullPointerException
 * carrying the resource name.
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
import com.jalsafen.studentapp.widget.DraggableFrameLayout;

public final class DialogLiveQaAnswerBinding implements ViewBinding {
  @NonNull
  private final DraggableFrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStopQa;

  /**
   * Holds the same object as rootView; it cannot be missing, since bind takes it from the root by
   * cast.
   */
  @NonNull
  public final DraggableFrameLayout myDragView;

  @NonNull
  public final RecyclerView rcAnswer;

  @NonNull
  public final TextView tvCommit;

  private DialogLiveQaAnswerBinding(@NonNull DraggableFrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStopQa,
      @NonNull DraggableFrameLayout myDragView, @NonNull RecyclerView rcAnswer,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llStopQa = llStopQa;
    this.myDragView = myDragView;
    this.rcAnswer = rcAnswer;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public DraggableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment, if asked for, is done with
    // addView on the next step, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_live_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQaAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. If both ll_content and
      // rc_answer are absent, only ll_content is named.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_stop_qa;
      LinearLayout llStopQa = ViewBindings.findChildViewById(rootView, id);
      if (llStopQa == null) {
        break missingId;
      }

      // The root view itself is the drag view.
      DraggableFrameLayout myDragView = (DraggableFrameLayout) rootView;

      // The root assignment above neither sets id nor breaks, so id still holds R.id.ll_stop_qa
      // until this line replaces it.
      id = R.id.rc_answer;
      RecyclerView rcAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rcAnswer == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root is cast twice, once for myDragView and once here; a root that is not a
      // DraggableFrameLayout fails with ClassCastException before any lookup is reported.
      return new DialogLiveQaAnswerBinding((DraggableFrameLayout) rootView, llContent, llStopQa,
          myDragView, rcAnswer, tvCommit);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
