/*
 * Binds the feedback detail layout to typed fields: a reply section, an included title held as a
 * CommonTitleBinding, two image lists and seven text views for the question and the reply. inflate
 * loads R.layout.activity_feedback_detail and passes the root to bind. bind resolves eleven ids in
 * order and, if any is absent, throws a NullPointerException naming the first missing one. The
 * root is cast to LinearLayout, so the layout must use one as its root.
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
 * 意见反馈
 * 反馈详情
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout holding the reply content; like every other field, it must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout clReplySection;

  /**
   * A nested binding created from the view found under ll_title, so the title's inner views are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * rcReplyImg and rcUploadImg are separate RecyclerViews found under different ids; each needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView rcReplyImg;

  @NonNull
  public final RecyclerView rcUploadImg;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionPhone;

  @NonNull
  public final TextView tvQuestionStatus;

  @NonNull
  public final TextView tvQuestionSubmitTime;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * Receives only views that bind has already checked for null, and the caller cannot construct it
   * directly.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clReplySection, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcReplyImg, @NonNull RecyclerView rcUploadImg,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionPhone,
      @NonNull TextView tvQuestionStatus, @NonNull TextView tvQuestionSubmitTime,
      @NonNull TextView tvQuestionType, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.clReplySection = clReplySection;
    this.llTitle = llTitle;
    this.rcReplyImg = rcReplyImg;
    this.rcUploadImg = rcUploadImg;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionPhone = tvQuestionPhone;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvQuestionSubmitTime = tvQuestionSubmitTime;
    this.tvQuestionType = tvQuestionType;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Inflating detached returns the layout root itself, which bind needs; attaching to parent, if
    // requested, is done by the next statement.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // qtypeValue true with a null parent throws at parent.addView.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup leave through one shared exit. Because id is
    // assigned before each search, the exit always reports the view that failed.
    missingId: {
      id = R.id.cl_reply_section;
      LinearLayout clReplySection = ViewBindings.findChildViewById(rootView, id);
      if (clReplySection == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View and then wrapped, because the field stores a CommonTitleBinding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind is called here, in the middle of the lookup sequence, so it runs before
      // the eight lookups that follow.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_reply_img;
      RecyclerView rcReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (rcReplyImg == null) {
        break missingId;
      }

      id = R.id.rc_upload_img;
      RecyclerView rcUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (rcUploadImg == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_phone;
      TextView tvQuestionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPhone == null) {
        break missingId;
      }

      id = R.id.tv_question_status;
      TextView tvQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_question_submit_time;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails with ClassCastException at the assignment and not with the null check.
      TextView tvQuestionSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast of rootView can still fail if the
      // root is not a LinearLayout.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, clReplySection,
          binding_llTitle, rcReplyImg, rcUploadImg, tvQuestionContent, tvQuestionPhone,
          tvQuestionStatus, tvQuestionSubmitTime, tvQuestionType, tvReplyContent, tvReplyTime);
    }
    // Example: if the first eight views exist but tv_question_type does not, id is
    // R.id.tv_question_type and the message names that entry via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
