/*
 * Binds the activity_vip_document_download layout: a file-type icon, a title bar, a progress bar
 * inside a RelativeLayout, and six TextViews for the download button, progress text, file name,
 * size, open action and its tip, all under a LinearLayout root. Callers get an instance from
 * either inflate method or from bind on an existing view. bind resolves all ten children in order
 * and throws on the first absent one, so no field of a built instance is null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityVipDocumentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  /**
   * Holds the nested binding that CommonTitleBinding.bind builds from the ll_title view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvOpenFile;

  @NonNull
  public final TextView tvOpenFileTip;

  private ActivityVipDocumentDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileType, @NonNull CommonTitleBinding llTitle,
      @NonNull ProgressBar pbDownloadProgress, @NonNull RelativeLayout rlDownloadProgress,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvOpenFile,
      @NonNull TextView tvOpenFileTip) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.llTitle = llTitle;
    this.pbDownloadProgress = pbDownloadProgress;
    this.rlDownloadProgress = rlDownloadProgress;
    this.tvDownload = tvDownload;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvOpenFile = tvOpenFile;
    this.tvOpenFileTip = tvOpenFileTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is this layout's root, which bind casts; with true the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_vip_document_download, parent, false);
    // Callers that set attachToParent must pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDocumentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error can name the first missing view.
    int id;
    // The shared id variable records which lookup is running, so breaking out of this block leaves
    // the failing id for the error message.
    missingId: {
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built as soon as ll_title is found, before the eight lookups that follow it.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rl_download_progress;
      RelativeLayout rlDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_open_file;
      TextView tvOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFile == null) {
        break missingId;
      }

      id = R.id.tv_open_file_tip;
      TextView tvOpenFileTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFileTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; six of them are TextViews, so swapping two
      // would still compile and leave fields pointing at the wrong views.
      return new ActivityVipDocumentDownloadBinding((LinearLayout) rootView, ivFileType,
          binding_llTitle, pbDownloadProgress, rlDownloadProgress, tvDownload, tvDownloadProgress,
          tvFileName, tvFileSize, tvOpenFile, tvOpenFileTip);
    }
    // Example: if iv_file_type through tv_file_name are found but tv_file_size is not, id is
    // tv_file_size here and the message ends with its name in id/tv_file_size form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
