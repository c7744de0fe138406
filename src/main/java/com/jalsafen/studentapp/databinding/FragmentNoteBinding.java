/*
 * Wraps the view tree inflated from the fragment_note layout and exposes its id-bearing child
 * views as typed final fields. Both inflate overloads read the layout and pass the resulting root
 * to bind. Bind looks up each required child by id in a fixed order, stops at the first one that
 * is absent and throws an exception naming it, and otherwise passes every found view to the
 * private constructor. The root must be a LinearLayout, because bind casts it to one. Once built,
 * a binding keeps the same view references and holds no other state.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentNoteBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, assigned once in the constructor and never null, because bind
   * reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final ImageView ivPaperEnterTip;

  @NonNull
  public final ImageView ivTakePaper;

  @NonNull
  public final ImageView ivTakeUpload;

  @NonNull
  public final ImageView ivTakeUploadEnter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llNoteComposePapers;

  @NonNull
  public final LinearLayout llNotePaper;

  /**
   * Filled from the view with id ll_note_review, so the field name and the layout id differ; look
   * for that id, not the field name, when editing the layout.
   */
  @NonNull
  public final LinearLayout llZenveVel;

  @NonNull
  public final LinearLayout llParentNoteMainEnter;

  @NonNull
  public final LinearLayout llParentTakeEnter;

  @NonNull
  public final LinearLayout llParentVip;

  @NonNull
  public final LinearLayout llTakePaper;

  @NonNull
  public final LinearLayout llTakeUpload;

  @NonNull
  public final LinearLayout llTopEnterTakeUpload;

  @NonNull
  public final RecyclerView rcNoteSubject;

  @NonNull
  public final SmartRefreshLayout smartNoteHome;

  @NonNull
  public final TextView tvComposePapersNum;

  @NonNull
  public final TextView tvNewReviewTip;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvTextComposePapersTitle;

  @NonNull
  public final TextView tvTextPaperTitle;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order matches the lookup order in bind.
   */
  private FragmentNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaperEnterTip,
      @NonNull ImageView ivTakePaper, @NonNull ImageView ivTakeUpload,
      @NonNull ImageView ivTakeUploadEnter, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llNoteComposePapers, @NonNull LinearLayout llNotePaper,
      @NonNull LinearLayout llZenveVel, @NonNull LinearLayout llParentNoteMainEnter,
      @NonNull LinearLayout llParentTakeEnter, @NonNull LinearLayout llParentVip,
      @NonNull LinearLayout llTakePaper, @NonNull LinearLayout llTakeUpload,
      @NonNull LinearLayout llTopEnterTakeUpload, @NonNull RecyclerView rcNoteSubject,
      @NonNull SmartRefreshLayout smartNoteHome, @NonNull TextView tvComposePapersNum,
      @NonNull TextView tvNewReviewTip, @NonNull TextView tvReviewNum,
      @NonNull TextView tvTextComposePapersTitle, @NonNull TextView tvTextPaperTitle,
      @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.ivPaperEnterTip = ivPaperEnterTip;
    this.ivTakePaper = ivTakePaper;
    this.ivTakeUpload = ivTakeUpload;
    this.ivTakeUploadEnter = ivTakeUploadEnter;
    this.llBack = llBack;
    this.llFinish = llFinish;
    this.llManage = llManage;
    this.llNoteComposePapers = llNoteComposePapers;
    this.llNotePaper = llNotePaper;
    this.llZenveVel = llZenveVel;
    this.llParentNoteMainEnter = llParentNoteMainEnter;
    this.llParentTakeEnter = llParentTakeEnter;
    this.llParentVip = llParentVip;
    this.llTakePaper = llTakePaper;
    this.llTakeUpload = llTakeUpload;
    this.llTopEnterTakeUpload = llTopEnterTakeUpload;
    this.rcNoteSubject = rcNoteSubject;
    this.smartNoteHome = smartNoteHome;
    this.tvComposePapersNum = tvComposePapersNum;
    this.tvNewReviewTip = tvNewReviewTip;
    this.tvReviewNum = tvReviewNum;
    this.tvTextComposePapersTitle = tvTextComposePapersTitle;
    this.tvTextPaperTitle = tvTextPaperTitle;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while leaving attachment to the branch below; parent may be null only when
    // attachToParent is false, since that branch calls addView on it.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout's own root; with attachToRoot true,
      // LayoutInflater would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first missing id
      // is reported; if both iv_take_paper and tv_vip_desc were absent, the message would name
      // iv_take_paper and later ids would go unchecked.
      id = R.id.iv_paper_enter_tip;
      // A null result means no view with this id was found under rootView, and the check below
      // then jumps out of the labelled block with id still set to this lookup's id.
      ImageView ivPaperEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperEnterTip == null) {
        break missingId;
      }

      id = R.id.iv_take_paper;
      ImageView ivTakePaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePaper == null) {
        break missingId;
      }

      id = R.id.iv_take_upload;
      ImageView ivTakeUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeUpload == null) {
        break missingId;
      }

      id = R.id.iv_take_upload_enter;
      ImageView ivTakeUploadEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeUploadEnter == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_note_compose_papers;
      LinearLayout llNoteComposePapers = ViewBindings.findChildViewById(rootView, id);
      if (llNoteComposePapers == null) {
        break missingId;
      }

      id = R.id.ll_note_paper;
      LinearLayout llNotePaper = ViewBindings.findChildViewById(rootView, id);
      if (llNotePaper == null) {
        break missingId;
      }

      id = R.id.ll_note_review;
      LinearLayout llZenveVel = ViewBindings.findChildViewById(rootView, id);
      if (llZenveVel == null) {
        break missingId;
      }

      id = R.id.ll_parent_note_main_enter;
      LinearLayout llParentNoteMainEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentNoteMainEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_take_enter;
      LinearLayout llParentTakeEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentTakeEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_vip;
      LinearLayout llParentVip = ViewBindings.findChildViewById(rootView, id);
      if (llParentVip == null) {
        break missingId;
      }

      id = R.id.ll_take_paper;
      LinearLayout llTakePaper = ViewBindings.findChildViewById(rootView, id);
      if (llTakePaper == null) {
        break missingId;
      }

      id = R.id.ll_take_upload;
      LinearLayout llTakeUpload = ViewBindings.findChildViewById(rootView, id);
      if (llTakeUpload == null) {
        break missingId;
      }

      id = R.id.ll_top_enter_take_upload;
      LinearLayout llTopEnterTakeUpload = ViewBindings.findChildViewById(rootView, id);
      if (llTopEnterTakeUpload == null) {
        break missingId;
      }

      id = R.id.rc_note_subject;
      RecyclerView rcNoteSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcNoteSubject == null) {
        break missingId;
      }

      id = R.id.smart_note_home;
      // The result is cast to SmartRefreshLayout at this assignment, so a view of another class
      // under smart_note_home fails with ClassCastException rather than the missing-view message.
      SmartRefreshLayout smartNoteHome = ViewBindings.findChildViewById(rootView, id);
      if (smartNoteHome == null) {
        break missingId;
      }

      id = R.id.tv_compose_papers_num;
      TextView tvComposePapersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComposePapersNum == null) {
        break missingId;
      }

      id = R.id.tv_new_review_tip;
      TextView tvNewReviewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReviewTip == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_text_compose_papers_title;
      TextView tvTextComposePapersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextComposePapersTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_paper_title;
      TextView tvTextPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if bind is
      // handed a root that is not a LinearLayout.
      return new FragmentNoteBinding((LinearLayout) rootView, ivPaperEnterTip, ivTakePaper,
          ivTakeUpload, ivTakeUploadEnter, llBack, llFinish, llManage, llNoteComposePapers,
          llNotePaper, llZenveVel, llParentNoteMainEnter, llParentTakeEnter, llParentVip,
          llTakePaper, llTakeUpload, llTopEnterTakeUpload, rcNoteSubject, smartNoteHome,
          tvComposePapersNum, tvNewReviewTip, tvReviewNum, tvTextComposePapersTitle,
          tvTextPaperTitle, tvVipDesc);
    }
    // Runs only after a break, when id holds the failed lookup's id; getResourceName renders it in
    // package:type/entry form, so a missing tv_vip_desc yields a name ending in id/tv_vip_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view shows up when bind runs, instead of later when some code
    // first touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
