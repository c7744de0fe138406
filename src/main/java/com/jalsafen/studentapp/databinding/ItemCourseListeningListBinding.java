/*
 * Holds one row of a listening list, with folder and file name texts, a download area, and a voice
 * area that has both a static ImageView and an animated GifImageView from the pl.droidsonroids.gif
 * library. Callers inflate through either overload, which hands the root to bind. bind resolves
 * all nine children by id in declaration order and either constructs the holder or throws on the
 * first absent one. Every field is final and set once in the private constructor, and getRoot
 * returns the LinearLayout root.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemCourseListeningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifVoiceIcon;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final View viewLine;

  private ItemCourseListeningListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifVoiceIcon, @NonNull ImageView ivDownload,
      @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llFolder, @NonNull LinearLayout llVoice, @NonNull TextView tvFileName,
      @NonNull TextView tvFolderName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gifVoiceIcon = gifVoiceIcon;
    this.ivDownload = ivDownload;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llDownload = llDownload;
    this.llFolder = llFolder;
    this.llVoice = llVoice;
    this.tvFileName = tvFileName;
    this.tvFolderName = tvFolderName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListeningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself, and attaching below is optional. With a true
    // attachToParent and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_listening_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListeningListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the failing view's id, so later lookups never
    // run. Example: if ll_folder is absent, the first four lookups succeed, id becomes
    // R.id.ll_folder, and the exception reports it.
    missingId: {
      id = R.id.gif_voice_icon;
      GifImageView gifVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_download;
      // findChildViewById is generic, so the result is checked against the declared type on
      // assignment. A view with this id that is not a LinearLayout throws ClassCastException
      // instead of reaching the null check.
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here after all nine
      // children have been found.
      return new ItemCourseListeningListBinding((LinearLayout) rootView, gifVoiceIcon, ivDownload,
          ivVoiceIcon, llDownload, llFolder, llVoice, tvFileName, tvFolderName, viewLine);
    }
    // The id left by the failed step is resolved to its resource name to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
