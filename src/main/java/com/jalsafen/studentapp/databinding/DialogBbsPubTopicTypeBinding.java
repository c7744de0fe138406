/*
 * Binds the dialog_bbs_pub_topic_type layout: a LinearLayout root with a close LinearLayout and
 * two TextView options, tv_type_img and tv_type_video. bind resolves the three views in order and
 * returns an instance only when each is found. Either inflate overload produces the root and
 * passes it to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogBbsPubTopicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTypeImg;

  @NonNull
  public final TextView tvTypeVideo;

  private DialogBbsPubTopicTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TextView tvTypeImg, @NonNull TextView tvTypeVideo) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tvTypeImg = tvTypeImg;
    this.tvTypeVideo = tvTypeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBbsPubTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBbsPubTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation; the returned
    // binding is the same either way. Its getRoot gives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_bbs_pub_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBbsPubTopicTypeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // If ll_close is found but tv_type_img is missing, control leaves the block here with id set
      // to R.id.tv_type_img, and tv_type_video is not searched.
      id = R.id.tv_type_img;
      TextView tvTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeImg == null) {
        break missingId;
      }

      id = R.id.tv_type_video;
      TextView tvTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVideo == null) {
        break missingId;
      }

      // Construction happens only at the end of the block, so a thrown error never leaves a partly
      // filled binding behind.
      return new DialogBbsPubTopicTypeBinding((LinearLayout) rootView, llClose, tvTypeImg,
          tvTypeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
