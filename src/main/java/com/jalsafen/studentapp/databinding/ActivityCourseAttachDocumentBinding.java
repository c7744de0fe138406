/*
 * Gives typed access to the views of the activity_course_attach_document layout: a file-type
 * image, a title bar wrapped in CommonTitleBinding, a download ProgressBar inside a
 * RelativeLayout, and five TextViews. Both inflate methods finish in bind, which looks up the nine
 * children in field order. If any lookup finds nothing, bind stops at that point and throws,
 * naming the id. Every field is final and non-null once construction succeeds.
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

public final class ActivityCourseAttachDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  /**
   * A nested binding for the included title bar, not the bar's view, so its own child views are
   * reached through this object.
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
  public final TextView tvOpenFile;

  @NonNull
  public final TextView tvOpenFileTip;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private ActivityCourseAttachDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileType, @NonNull CommonTitleBinding llTitle,
      @NonNull ProgressBar pbDownloadProgress, @NonNull RelativeLayout rlDownloadProgress,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvOpenFile,
      @NonNull TextView tvOpenFileTip) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.llTitle = llTitle;
    this.pbDownloadProgress = pbDownloadProgress;
    this.rlDownloadProgress = rlDownloadProgress;
    this.tvDownload = tvDownload;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileName = tvFileName;
    this.tvOpenFile = tvOpenFile;
    this.tvOpenFileTip = tvOpenFileTip;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAttachDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that inflate returns the layout root rather than parent;
   * qtypeValue true then adds it to parent, which has to be non-null for that.
   */
  @NonNull
  public static ActivityCourseAttachDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_course_attach_document, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAttachDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id holding the
    // lookup that just failed.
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
      // Converts the found title view into its nested binding before the later lookups run.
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

      // Reached only after all nine lookups succeeded; a layout root other than LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityCourseAttachDocumentBinding((LinearLayout) rootView, ivFileType,
          binding_llTitle, pbDownloadProgress, rlDownloadProgress, tvDownload, tvDownloadProgress,
          tvFileName, tvOpenFile, tvOpenFileTip);
    }
    // The resource name of the failed id, in package:type/entry form, is appended to the message
    // so the missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
