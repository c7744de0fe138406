/*
 * Gives typed access to the fifteen required views inside the item_personalized_class layout,
 * including a RoundGradientProgressBar and a RecyclerView, under a LinearLayout root. Either
 * inflate overload builds that layout and passes its root to bind. bind looks up each view by id
 * in field order and stops at the first one missing. Only when all fifteen are found does the
 * private constructor receive them, so an instance never holds a null field and its references are
 * fixed for its lifetime.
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
import com.jalsafen.studentapp.widget.RoundGradientProgressBar;

public final class ItemQuavoLixBinding implements ViewBinding {
  /**
   * Kept private and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHomework;

  @NonNull
  public final LinearLayout llTeacherMessage;

  @NonNull
  public final RoundGradientProgressBar progressBar;

  /**
   * The field name and the id it is bound to differ: bind fills it from
   * R.id.rc_personalized_class_child, so renaming the field does not change which view it
   * receives.
   */
  @NonNull
  public final RecyclerView rcQuavoLixChild;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFinishLessons;

  @NonNull
  public final TextView tvFinishLessonsPre;

  @NonNull
  public final TextView tvFinishLessonsSuf;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvLabelHomeworkState;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ItemQuavoLixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llHomework, @NonNull LinearLayout llTeacherMessage,
      @NonNull RoundGradientProgressBar progressBar,
      @NonNull RecyclerView rcQuavoLixChild, @NonNull TextView tvDueDate,
      @NonNull TextView tvFinishLessons, @NonNull TextView tvFinishLessonsPre,
      @NonNull TextView tvFinishLessonsSuf, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvLabelHomeworkState, @NonNull TextView tvMessage,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llHomework = llHomework;
    this.llTeacherMessage = llTeacherMessage;
    this.progressBar = progressBar;
    this.rcQuavoLixChild = rcQuavoLixChild;
    this.tvDueDate = tvDueDate;
    this.tvFinishLessons = tvFinishLessons;
    this.tvFinishLessonsPre = tvFinishLessonsPre;
    this.tvFinishLessonsSuf = tvFinishLessonsSuf;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvLabelHomeworkState = tvLabelHomeworkState;
    this.tvMessage = tvMessage;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuavoLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuavoLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_personalized_class, whose resource name differs from this
    // class's name. attachToRoot stays false so the returned view is the item root, never the
    // parent.
    View root = inflater.inflate(R.layout.item_personalized_class, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuavoLixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id holding the first view in this
      // sequence that could not be found.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_homework;
      LinearLayout llHomework = ViewBindings.findChildViewById(rootView, id);
      if (llHomework == null) {
        break missingId;
      }

      id = R.id.ll_teacher_message;
      LinearLayout llTeacherMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is cast to the app's RoundGradientProgressBar, so the progress_bar element must
      // be that class or a subclass, or the assignment throws ClassCastException.
      RoundGradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_personalized_class_child;
      RecyclerView rcQuavoLixChild = ViewBindings.findChildViewById(rootView, id);
      if (rcQuavoLixChild == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons;
      TextView tvFinishLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessons == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons_pre;
      TextView tvFinishLessonsPre = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessonsPre == null) {
        break missingId;
      }

      id = R.id.tv_finish_lessons_suf;
      TextView tvFinishLessonsSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLessonsSuf == null) {
        break missingId;
      }

      id = R.id.tv_homework_content;
      TextView tvHomeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tv_label_homework_state;
      TextView tvLabelHomeworkState = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHomeworkState == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The same R.id.tv_title constant is bound by the day-task item binding; sharing it is
      // harmless because the search covers only this rootView's descendants.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The sixteen arguments, root included, are positional and ten are TextViews, so any two
      // TextViews swapped here would still compile yet bind fields to the wrong views; keep this
      // order matched to the constructor.
      return new ItemQuavoLixBinding((LinearLayout) rootView, ivArrow, llHomework,
          llTeacherMessage, progressBar, rcQuavoLixChild, tvDueDate, tvFinishLessons,
          tvFinishLessonsPre, tvFinishLessonsSuf, tvHomeworkContent, tvLabelHomeworkState, tvMessage,
          tvTeacherName, tvTitle, tvTotal);
    }
    // Example: with tv_message absent, id was set to R.id.tv_message before its lookup, the three
    // later lookups are skipped, and the exception text ends in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
