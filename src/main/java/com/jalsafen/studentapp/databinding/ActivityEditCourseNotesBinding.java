/*
 * Gives the course-notes editing screen typed access to its views. inflate builds the tree from
 * R.layout.activity_edit_course_notes and passes its root to bind. bind checks eight child IDs in
 * order, wrapping the included title in a CommonTitleBinding, and hands them to the private
 * constructor. It either returns a complete binding or throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityEditCourseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llSelectImg;

  @NonNull
  public final LinearLayout llSelectVoice;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rcImage;

  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityEditCourseNotesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull LinearLayout llSelectImg,
      @NonNull LinearLayout llSelectVoice, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcImage, @NonNull RecyclerView rcVoice, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llSelectImg = llSelectImg;
    this.llSelectVoice = llSelectVoice;
    this.llTitle = llTitle;
    this.rcImage = rcImage;
    this.rcVoice = rcVoice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root's layout params here; it is attached below only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCourseNotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first. If et_content and et_title exist but
      // ll_select_img does not, id equals R.id.ll_select_img when the break runs.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_select_img;
      LinearLayout llSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_select_voice;
      LinearLayout llSelectVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVoice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Checked as a plain View; the nested binding built next binds the title's inner views.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // An exception from this nested bind propagates directly and skips the message below.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_image;
      RecyclerView rcImage = ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityEditCourseNotesBinding((LinearLayout) rootView, etContent, etTitle,
          llSelectImg, llSelectVoice, binding_llTitle, rcImage, rcVoice, tvSave);
    }
    // Reached only after a break. getResourceName gives the readable name of the ID stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
