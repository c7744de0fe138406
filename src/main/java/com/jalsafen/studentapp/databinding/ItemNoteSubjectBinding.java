/*
 * Holds direct references to the seven identified child views of one item_note_subject layout
 * tree, so callers can fill the item without repeated lookups. Both inflate overloads build the
 * tree and hand it to bind, which finds each child by ID and passes them all to the private
 * constructor. Fields are final and set once, so an instance stays tied to the tree it was bound
 * from. A tree lacking any ID yields no instance but a NullPointerException naming that ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemNoteSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final GlideImageView ivNoteSubjectThumb;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final RelativeLayout rlParentThumb;

  @NonNull
  public final TextView tvPaperNum;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvSubjectName;

  private ItemNoteSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull GlideImageView ivNoteSubjectThumb, @NonNull LinearLayout llParentContent,
      @NonNull RelativeLayout rlParentThumb, @NonNull TextView tvPaperNum,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivNoteSubjectThumb = ivNoteSubjectThumb;
    this.llParentContent = llParentContent;
    this.rlParentThumb = rlParentThumb;
    this.tvPaperNum = tvPaperNum;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for its layout params while attaching stays false;
    // attaching happens below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_note_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSubjectBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_del;
      // Lookups run in this fixed order, so when several IDs are absent only the first missing one
      // in this order is reported.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_note_subject_thumb;
      GlideImageView ivNoteSubjectThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteSubjectThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.rl_parent_thumb;
      RelativeLayout rlParentThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlParentThumb == null) {
        break missingId;
      }

      id = R.id.tv_paper_num;
      TextView tvPaperNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even after
      // every child was found.
      return new ItemNoteSubjectBinding((RelativeLayout) rootView, ivDel, ivNoteSubjectThumb,
          llParentContent, rlParentThumb, tvPaperNum, tvQuestionNum, tvSubjectName);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
