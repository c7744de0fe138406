/*
 * Gives typed access to the ten required descendants of the item_personal_homework_rounds layout,
 * whose root is a LinearLayout. Both inflate overloads create the layout and end in bind, and bind
 * can also be called on a root the caller inflated itself. Lookups follow the order of the fields,
 * and the instance is built only after all ten succeed, so no field is ever null.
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

public final class ItemPersonalHomeworkRoundsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTeaGrade;

  @NonNull
  public final RecyclerView rcCommentImage;

  @NonNull
  public final RecyclerView rcImgs;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGradeLabel;

  @NonNull
  public final TextView tvGraderName;

  @NonNull
  public final TextView tvRoundSort;

  @NonNull
  public final TextView tvSubmitTime;

  private ItemPersonalHomeworkRoundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTeaGrade,
      @NonNull RecyclerView rcCommentImage, @NonNull RecyclerView rcImgs,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvGradeLabel,
      @NonNull TextView tvGraderName, @NonNull TextView tvRoundSort, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llTeaGrade = llTeaGrade;
    this.rcCommentImage = rcCommentImage;
    this.rcImgs = rcImgs;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGradeLabel = tvGradeLabel;
    this.tvGraderName = tvGraderName;
    this.tvRoundSort = tvRoundSort;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomeworkRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomeworkRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_homework_rounds, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomeworkRoundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_tea_grade;
      // If ll_edit was found but ll_tea_grade is not, the break leaves id equal to
      // R.id.ll_tea_grade, and the exception below names that view.
      LinearLayout llTeaGrade = ViewBindings.findChildViewById(rootView, id);
      if (llTeaGrade == null) {
        break missingId;
      }

      id = R.id.rc_comment_image;
      // The lookup result is cast on assignment, so a view with this id that is not a RecyclerView
      // fails with ClassCastException rather than breaking out of the block.
      RecyclerView rcCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (rcCommentImage == null) {
        break missingId;
      }

      id = R.id.rc_imgs;
      RecyclerView rcImgs = ViewBindings.findChildViewById(rootView, id);
      if (rcImgs == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_grade_label;
      TextView tvGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLabel == null) {
        break missingId;
      }

      id = R.id.tv_grader_name;
      TextView tvGraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGraderName == null) {
        break missingId;
      }

      id = R.id.tv_round_sort;
      TextView tvRoundSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundSort == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Constructor arguments are positional and six of them are TextViews, so swapping two in
      // this call would still compile but would attach each field to the wrong view.
      return new ItemPersonalHomeworkRoundsBinding((LinearLayout) rootView, llEdit, llTeaGrade,
          rcCommentImage, rcImgs, tvComment, tvContent, tvGradeLabel, tvGraderName, tvRoundSort,
          tvSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name rather than the bare integer id lets the message identify the
    // layout entry, such as id/tv_submit_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
