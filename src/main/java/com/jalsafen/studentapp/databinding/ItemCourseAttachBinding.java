/*
 * Binds the item_course_attach layout: a LinearLayout root plus an image, a nested LinearLayout,
 * two TextViews and a plain View. inflate builds the tree and delegates to bind. bind resolves the
 * five children in declaration order and passes them, with the cast root, to the private
 * constructor. The holder keeps no other state, so calling bind again on the same root yields a
 * new holder over the same views.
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

public final class ItemCourseAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttachType;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvDownloaded;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  private ItemCourseAttachBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttachType,
      @NonNull LinearLayout llDownload, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvDownloaded, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAttachType = ivAttachType;
    this.llDownload = llDownload;
    this.tvAttachTitle = tvAttachTitle;
    this.tvDownloaded = tvDownloaded;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes declared on the root are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseAttachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_attach_type, ll_download, tv_attach_title, tv_downloaded, view_line. If
    // both tv_downloaded and view_line are missing, only tv_downloaded is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.iv_attach_type;
      ImageView ivAttachType = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachType == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_attach_title;
      TextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tv_downloaded;
      TextView tvDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCourseAttachBinding((LinearLayout) rootView, ivAttachType, llDownload,
          tvAttachTitle, tvDownloaded, viewLine);
    }
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // catching a different type will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
