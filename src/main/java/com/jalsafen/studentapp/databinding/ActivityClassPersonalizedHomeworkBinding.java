/*
 * Wraps the layout activity_class_personalized_homework. inflate builds the views and hands the
 * root to bind, which looks up by id an EditText, a commit form container, an included title, a
 * NestedScrollView, three RecyclerViews, a SmartRefreshLayout and several TextViews. The lookups
 * run in a fixed order, and the first one that finds nothing ends the search with a
 * NullPointerException naming that id, so no binding exists with a view missing. Callers use
 * getRoot as the screen's content and reach each child through the public final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityClassPersonalizedHomeworkBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to LinearLayout, so a layout with a different root class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCommitForm;

  /**
   * The included title, held as a CommonTitle2Binding, so its inner views are reached through this
   * field's own fields.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final NestedScrollView nestedScrollPersonalHomework;

  @NonNull
  public final RecyclerView rcHomeworkFile;

  @NonNull
  public final RecyclerView rcHomeworkRounds;

  @NonNull
  public final RecyclerView rcPersonalHomeworkImg;

  /**
   * bind assigns the looked-up view to this library type, so the layout must declare that class
   * under smart_personal_homework.
   */
  @NonNull
  public final SmartRefreshLayout smartPersonalHomework;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvCommitFormTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDueDateAndTea;

  @NonNull
  public final TextView tvLabelHomeworkState;

  @NonNull
  public final TextView tvTitle;

  private ActivityClassPersonalizedHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llCommitForm,
      @NonNull CommonTitle2Binding llTitle, @NonNull NestedScrollView nestedScrollPersonalHomework,
      @NonNull RecyclerView rcHomeworkFile, @NonNull RecyclerView rcHomeworkRounds,
      @NonNull RecyclerView rcPersonalHomeworkImg, @NonNull SmartRefreshLayout smartPersonalHomework,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvCommitFormTitle,
      @NonNull TextView tvContent, @NonNull TextView tvDueDateAndTea,
      @NonNull TextView tvLabelHomeworkState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCommitForm = llCommitForm;
    this.llTitle = llTitle;
    this.nestedScrollPersonalHomework = nestedScrollPersonalHomework;
    this.rcHomeworkFile = rcHomeworkFile;
    this.rcHomeworkRounds = rcHomeworkRounds;
    this.rcPersonalHomeworkImg = rcPersonalHomeworkImg;
    this.smartPersonalHomework = smartPersonalHomework;
    this.tvBtnCommit = tvBtnCommit;
    this.tvCommitFormTitle = tvCommitFormTitle;
    this.tvContent = tvContent;
    this.tvDueDateAndTea = tvDueDateAndTea;
    this.tvLabelHomeworkState = tvLabelHomeworkState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPersonalizedHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPersonalizedHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the layout parameters,
    // and addView below attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_personalized_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPersonalizedHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps out it still holds the id that
    // failed; for example, if rc_homework_rounds is absent, rc_homework_file has already been
    // found, and the message names rc_homework_rounds.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_commit_form;
      LinearLayout llCommitForm = ViewBindings.findChildViewById(rootView, id);
      if (llCommitForm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding as soon as it is found, before the lookups
      // that follow it.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.nested_scroll_personal_homework;
      NestedScrollView nestedScrollPersonalHomework = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollPersonalHomework == null) {
        break missingId;
      }

      id = R.id.rc_homework_file;
      RecyclerView rcHomeworkFile = ViewBindings.findChildViewById(rootView, id);
      if (rcHomeworkFile == null) {
        break missingId;
      }

      id = R.id.rc_homework_rounds;
      RecyclerView rcHomeworkRounds = ViewBindings.findChildViewById(rootView, id);
      if (rcHomeworkRounds == null) {
        break missingId;
      }

      id = R.id.rc_personal_homework_img;
      RecyclerView rcPersonalHomeworkImg = ViewBindings.findChildViewById(rootView, id);
      if (rcPersonalHomeworkImg == null) {
        break missingId;
      }

      id = R.id.smart_personal_homework;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      SmartRefreshLayout smartPersonalHomework = ViewBindings.findChildViewById(rootView, id);
      if (smartPersonalHomework == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_commit_form_title;
      TextView tvCommitFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_due_date_and_tea;
      TextView tvDueDateAndTea = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateAndTea == null) {
        break missingId;
      }

      id = R.id.tv_label_homework_state;
      TextView tvLabelHomeworkState = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHomeworkState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the private
      // constructor's parameter order; several share the TextView type, so a swap would still
      // compile.
      return new ActivityClassPersonalizedHomeworkBinding((LinearLayout) rootView, etContent,
          llCommitForm, binding_llTitle, nestedScrollPersonalHomework, rcHomeworkFile,
          rcHomeworkRounds, rcPersonalHomeworkImg, smartPersonalHomework, tvBtnCommit,
          tvCommitFormTitle, tvContent, tvDueDateAndTea, tvLabelHomeworkState, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, such as
    // com.jalsafen.studentapp:id/tv_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
