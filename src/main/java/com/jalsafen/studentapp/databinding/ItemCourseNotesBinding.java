/*
 * Wraps a course-note row with a title, content text, a LinearLayout, two RecyclerViews for image
 * and voice entries, and a divider under a LinearLayout root. The inflate overloads create the
 * tree and pass it to bind. bind resolves the six children by id in order and either builds the
 * holder or throws with the first missing id. All fields are final and assigned once in the
 * private constructor.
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

public final class ItemCourseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final RecyclerView rcCourseNotesImg;

  @NonNull
  public final RecyclerView rcCourseNotesVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemCourseNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDeal,
      @NonNull RecyclerView rcCourseNotesImg, @NonNull RecyclerView rcCourseNotesVoice,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llDeal = llDeal;
    this.rcCourseNotesImg = rcCourseNotesImg;
    this.rcCourseNotesVoice = rcCourseNotesVoice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the note row root. Attaching is manual below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id, skipping the remaining
    // lookups and the constructor. Example: if rc_course_notes_voice is absent, ll_deal and
    // rc_course_notes_img resolve, and the message names rc_course_notes_voice.
    missingId: {
      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.rc_course_notes_img;
      RecyclerView rcCourseNotesImg = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseNotesImg == null) {
        break missingId;
      }

      id = R.id.rc_course_notes_voice;
      RecyclerView rcCourseNotesVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseNotesVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ItemCourseNotesBinding((LinearLayout) rootView, llDeal, rcCourseNotesImg,
          rcCourseNotesVoice, tvContent, tvTitle, viewLine);
    }
    // The numeric id is translated to its resource name so the NullPointerException shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
