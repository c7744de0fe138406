/*
 * Holds typed references for the course voice-call drag view layout: its FrameLayout root and a
 * GlideImageView. The no-parent inflate delegates to the three-argument one, which inflates and
 * then calls bind. bind can also wrap a root inflated elsewhere, and it throws if the image view
 * is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class LayoutDragviewCourseVoiceCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView ivPic;

  private LayoutDragviewCourseVoiceCallBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragviewCourseVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false, so the three-argument overload never reaches addView
    // from this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragviewCourseVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dragview_course_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragviewCourseVoiceCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after break, the throw below can report the missing
      // view by its resource name.
      id = R.id.iv_pic;
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutDragviewCourseVoiceCallBinding((FrameLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
