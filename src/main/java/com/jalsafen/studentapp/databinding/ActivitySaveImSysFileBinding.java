/*
 * Binds the views of the activity_save_im_sys_file layout to typed fields, including a nested
 * binding for an included title layout. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on an existing tree. bind fetches each required child
 * by id in a fixed order. It wraps the title include in its own binding as soon as it is found,
 * and it either returns a binding holding every view or throws, naming the first missing id. The
 * instance is immutable once built.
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

public final class ActivitySaveImSysFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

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

  private ActivitySaveImSysFileBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySaveImSysFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveImSysFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_im_sys_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so that a break leaves the failing id behind. If
   * tv_file_name is absent, for example, the three lookups after it are skipped and the message
   * names tv_file_name.
   */
  @NonNull
  public static ActivitySaveImSysFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because only the nested binding below needs a concrete type.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found and before the remaining
      // lookups, so anything CommonTitleBinding.bind throws comes ahead of checks for views later
      // in this list.
      CommonTitleBinding bindingLlTitle = CommonTitleBinding.bind(llTitle);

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

      // The include's nested binding goes into the constructor in place of its view; the cast
      // requires a LinearLayout root.
      return new ActivitySaveImSysFileBinding((LinearLayout) rootView, ivFileType,
          bindingLlTitle, pbDownloadProgress, rlDownloadProgress, tvDownload, tvDownloadProgress,
          tvFileName, tvFileSize, tvOpenFile, tvOpenFileTip);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
