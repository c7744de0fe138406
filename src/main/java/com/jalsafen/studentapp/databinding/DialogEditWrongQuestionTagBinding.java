/*
 * Holds typed references to the thirteen child views of the dialog_edit_wrong_question_tag layout,
 * among them tag flow layouts, two RecyclerViews and a StarBar, under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in turn and calls the
 * private constructor only after every lookup has returned a view, so a finished instance never
 * has a null field. The root is kept private and returned through getRoot.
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
import com.jalsafen.studentapp.widget.StarBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogEditWrongQuestionTagBinding implements ViewBinding {
  /**
   * This is the LinearLayout at the top of the inflated tree. Because bind casts to it, the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowCtQuestionType;

  @NonNull
  public final TagFlowLayout flowCtUserTag;

  @NonNull
  public final TagFlowLayout flowErrorReason;

  @NonNull
  public final ImageView ivOtherGradeArrow;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOtherGrade;

  @NonNull
  public final RecyclerView rcGrades;

  @NonNull
  public final RecyclerView rcSubject;

  @NonNull
  public final StarBar starDegreeImportance;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCurrentGrade;

  @NonNull
  public final TextView tvOtherGrade;

  @NonNull
  public final TextView tvTextCtQuestionType;

  private DialogEditWrongQuestionTagBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowCtQuestionType, @NonNull TagFlowLayout flowCtUserTag,
      @NonNull TagFlowLayout flowErrorReason, @NonNull ImageView ivOtherGradeArrow,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOtherGrade,
      @NonNull RecyclerView rcGrades, @NonNull RecyclerView rcSubject,
      @NonNull StarBar starDegreeImportance, @NonNull TextView tvCommit,
      @NonNull TextView tvCurrentGrade, @NonNull TextView tvOtherGrade,
      @NonNull TextView tvTextCtQuestionType) {
    this.rootView = rootView;
    this.flowCtQuestionType = flowCtQuestionType;
    this.flowCtUserTag = flowCtUserTag;
    this.flowErrorReason = flowErrorReason;
    this.ivOtherGradeArrow = ivOtherGradeArrow;
    this.llClose = llClose;
    this.llOtherGrade = llOtherGrade;
    this.rcGrades = rcGrades;
    this.rcSubject = rcSubject;
    this.starDegreeImportance = starDegreeImportance;
    this.tvCommit = tvCommit;
    this.tvCurrentGrade = tvCurrentGrade;
    this.tvOtherGrade = tvOtherGrade;
    this.tvTextCtQuestionType = tvTextCtQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater generates no layout params for the root. The caller
   * is left to size the view when it adds it.
   */
  @NonNull
  public static DialogEditWrongQuestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the new root is added to parent, because inflation itself
   * never attaches. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogEditWrongQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_wrong_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found below rootView. For
   * example, if both rc_grades and tv_commit were absent, the message would name only rc_grades,
   * since the search never reaches tv_commit.
   */
  @NonNull
  public static DialogEditWrongQuestionTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.flow_ct_question_type;
      TagFlowLayout flowCtQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (flowCtQuestionType == null) {
        break missingId;
      }

      id = R.id.flow_ct_user_tag;
      TagFlowLayout flowCtUserTag = ViewBindings.findChildViewById(rootView, id);
      if (flowCtUserTag == null) {
        break missingId;
      }

      id = R.id.flow_error_reason;
      TagFlowLayout flowErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (flowErrorReason == null) {
        break missingId;
      }

      id = R.id.iv_other_grade_arrow;
      ImageView ivOtherGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherGradeArrow == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_other_grade;
      LinearLayout llOtherGrade = ViewBindings.findChildViewById(rootView, id);
      if (llOtherGrade == null) {
        break missingId;
      }

      id = R.id.rc_grades;
      RecyclerView rcGrades = ViewBindings.findChildViewById(rootView, id);
      if (rcGrades == null) {
        break missingId;
      }

      id = R.id.rc_subject;
      RecyclerView rcSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcSubject == null) {
        break missingId;
      }

      id = R.id.star_degree_importance;
      // The lookup's result type comes from the variable it is assigned to. If the layout held a
      // different view class under star_degree_importance, this line would throw
      // ClassCastException rather than reach the null check.
      StarBar starDegreeImportance = ViewBindings.findChildViewById(rootView, id);
      if (starDegreeImportance == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_current_grade;
      TextView tvCurrentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGrade == null) {
        break missingId;
      }

      id = R.id.tv_other_grade;
      TextView tvOtherGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGrade == null) {
        break missingId;
      }

      id = R.id.tv_text_ct_question_type;
      TextView tvTextCtQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCtQuestionType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. This cast is the one place where the
      // root's type is checked.
      return new DialogEditWrongQuestionTagBinding((LinearLayout) rootView, flowCtQuestionType,
          flowCtUserTag, flowErrorReason, ivOtherGradeArrow, llClose, llOtherGrade, rcGrades,
          rcSubject, starDegreeImportance, tvCommit, tvCurrentGrade, tvOtherGrade,
          tvTextCtQuestionType);
    }
    // id still holds the last value assigned before the break, which belongs to the view that was
    // not found. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
