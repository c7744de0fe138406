/*
 * Binds the item_course_chapter_multi layout, a LinearLayout root with ten children, among them a
 * GifImageView and a GlideImageView from outside libraries, exposed as final fields. inflate
 * builds the view tree from the resource and passes its root to bind. bind resolves the children
 * in a fixed order and stops at the first missing one to report its resource name; otherwise it
 * builds the instance. The constructor is private and only bind calls it, so every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemCourseChapterMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the GIF library's view, so the layout element must be of that class, or the
   * lookup's result fails to assign with a ClassCastException.
   */
  @NonNull
  public final GifImageView ivGifCurrent;

  @NonNull
  public final ImageView ivLastStudy;

  /**
   * Likewise, the layout must declare this element as a GlideImageView.
   */
  @NonNull
  public final GlideImageView ivStudyPlay;

  @NonNull
  public final LinearLayout llLiveInProgress;

  @NonNull
  public final LinearLayout llParentNode;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvNodeDesc;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this, after all ten lookups succeed.
   */
  private ItemCourseChapterMultiBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivGifCurrent, @NonNull ImageView ivLastStudy,
      @NonNull GlideImageView ivStudyPlay, @NonNull LinearLayout llLiveInProgress,
      @NonNull LinearLayout llParentNode, @NonNull TextView tvChapterName,
      @NonNull TextView tvNodeDesc, @NonNull TextView tvNodeName, @NonNull View viewLine,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivGifCurrent = ivGifCurrent;
    this.ivLastStudy = ivLastStudy;
    this.ivStudyPlay = ivStudyPlay;
    this.llLiveInProgress = llLiveInProgress;
    this.llParentNode = llParentNode;
    this.tvChapterName = tvChapterName;
    this.tvNodeDesc = tvNodeDesc;
    this.tvNodeName = tvNodeName;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater returns the item root, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_course_chapter_multi, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterMultiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is reported, so a
      // layout lacking both tv_node_name and view_space reports tv_node_name.
      id = R.id.iv_gif_current;
      GifImageView ivGifCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivGifCurrent == null) {
        break missingId;
      }

      id = R.id.iv_last_study;
      ImageView ivLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivLastStudy == null) {
        break missingId;
      }

      id = R.id.iv_study_play;
      GlideImageView ivStudyPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlay == null) {
        break missingId;
      }

      id = R.id.ll_live_in_progress;
      LinearLayout llLiveInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInProgress == null) {
        break missingId;
      }

      id = R.id.ll_parent_node;
      LinearLayout llParentNode = ViewBindings.findChildViewById(rootView, id);
      if (llParentNode == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_node_desc;
      TextView tvNodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element and runs only after every child lookup has
      // succeeded.
      return new ItemCourseChapterMultiBinding((LinearLayout) rootView, ivGifCurrent, ivLastStudy,
          ivStudyPlay, llLiveInProgress, llParentNode, tvChapterName, tvNodeDesc, tvNodeName,
          viewLine, viewSpace);
    }
    // id still holds the lookup that failed when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
