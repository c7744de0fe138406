/*
 * Binds the views of the activity_publish_topic layout to typed fields. Either inflate overload
 * builds the tree and calls bind, which looks up eleven required children by id and hands them to
 * the private constructor. The child under ll_title is wrapped in a CommonTitle2Binding rather
 * than kept as a plain view, so the title's own views are reached through that nested binding. A
 * missing child ends binding with a NullPointerException naming its id.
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

public final class ActivityPublishTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llSelectImg;

  @NonNull
  public final LinearLayout llSelectVideo;

  @NonNull
  public final LinearLayout llSelectVoice;

  @NonNull
  public final LinearLayout llSubject;

  /**
   * Holds a nested binding instead of a view. The included title view is not stored as a field of
   * this class.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcBbsMedia;

  @NonNull
  public final RecyclerView rcSubject;

  @NonNull
  public final RecyclerView rcWendaVoice;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores references only, with no checks. Every argument has already been found by bind.
   */
  private ActivityPublishTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llScrollContent, @NonNull LinearLayout llSelectImg,
      @NonNull LinearLayout llSelectVideo, @NonNull LinearLayout llSelectVoice,
      @NonNull LinearLayout llSubject, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView rcBbsMedia, @NonNull RecyclerView rcSubject,
      @NonNull RecyclerView rcWendaVoice, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llScrollContent = llScrollContent;
    this.llSelectImg = llSelectImg;
    this.llSelectVideo = llSelectVideo;
    this.llSelectVoice = llSelectVoice;
    this.llSubject = llSubject;
    this.llTitle = llTitle;
    this.rcBbsMedia = rcBbsMedia;
    this.rcSubject = rcSubject;
    this.rcWendaVoice = rcWendaVoice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. Attaching is done by addView,
   * which needs a non-null parent when attachToParent is true, and it happens before bind, so a
   * failed bind leaves the view attached.
   */
  @NonNull
  public static ActivityPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, not rootView itself. A view whose id matches but
   * whose class differs throws ClassCastException at assignment instead of being reported as
   * missing.
   */
  @NonNull
  public static ActivityPublishTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.ll_select_img;
      LinearLayout llSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_select_video;
      LinearLayout llSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_select_voice;
      LinearLayout llSelectVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVoice == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because this step only checks that it is present. Its contents are
      // handed to CommonTitle2Binding.bind on the next line.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the four remaining lookups, so anything CommonTitle2Binding.bind throws for
      // the title content surfaces before rc_bbs_media, rc_subject, rc_wenda_voice or tv_save are
      // checked.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_bbs_media;
      RecyclerView rcBbsMedia = ViewBindings.findChildViewById(rootView, id);
      if (rcBbsMedia == null) {
        break missingId;
      }

      id = R.id.rc_subject;
      RecyclerView rcSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcSubject == null) {
        break missingId;
      }

      id = R.id.rc_wenda_voice;
      RecyclerView rcWendaVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcWendaVoice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is then cast to LinearLayout,
      // which throws ClassCastException if the layout's top view is another type.
      return new ActivityPublishTopicBinding((LinearLayout) rootView, etContent, llScrollContent,
          llSelectImg, llSelectVideo, llSelectVoice, llSubject, binding_llTitle, rcBbsMedia,
          rcSubject, rcWendaVoice, tvSave);
    }
    // id still holds the lookup that failed. getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
