/*
 * Binds the three child views of the dialog_course_doubt_question_guess layout, which has a
 * LinearLayout root, to final fields. inflate creates the layout and forwards it to bind. bind
 * checks ll_close, rc_doubt and tv_continue_doubt in that order, throws a NullPointerException
 * naming the first one absent, and otherwise builds the instance.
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

/**
 * 课程-我的问题 猜你问 弹框
 * */
public final class DialogCourseDoubtQuestionGuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The caller must set a layout manager and an adapter before this RecyclerView shows any rows.
   */
  @NonNull
  public final RecyclerView rcDoubt;

  @NonNull
  public final TextView tvContinueDoubt;

  private DialogCourseDoubtQuestionGuessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rcDoubt,
      @NonNull TextView tvContinueDoubt) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcDoubt = rcDoubt;
    this.tvContinueDoubt = tvContinueDoubt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseDoubtQuestionGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDoubtQuestionGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, not parent.
    // parent is still used to build the layout parameters. The view is added to it by hand only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_course_doubt_question_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseDoubtQuestionGuessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the last id tried down to the error message, so the message
    // names the missing view. The return inside the block is reached only when all three views
    // were found.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_doubt;
      RecyclerView rcDoubt = ViewBindings.findChildViewById(rootView, id);
      if (rcDoubt == null) {
        break missingId;
      }

      id = R.id.tv_continue_doubt;
      TextView tvContinueDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDoubt == null) {
        break missingId;
      }

      return new DialogCourseDoubtQuestionGuessBinding((LinearLayout) rootView, llClose, rcDoubt,
          tvContinueDoubt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
