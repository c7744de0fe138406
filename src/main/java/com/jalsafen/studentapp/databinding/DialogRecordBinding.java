/*
 * Binds the dialog_record layout, whose root is a FrameLayout. bind looks up four required
 * children in order: circle_pb, ll_parent_content, rc_audio_state_image and rc_audio_state_text.
 * It returns an immutable holder, or throws an exception naming the first one missing. inflate
 * expands the layout and passes its root to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.CircleDownProgressbar;

public final class DialogRecordBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other dialog bindings here, so
   * getRoot returns a FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleDownProgressbar circlePb;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final ImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull CircleDownProgressbar circlePb,
      @NonNull LinearLayout llParentContent, @NonNull ImageView rcAudioStateImage,
      @NonNull TextView rcAudioStateText) {
    this.rootView = rootView;
    this.circlePb = circlePb;
    this.llParentContent = llParentContent;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Adding the root manually afterwards keeps bind
    // working on the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_pb;
      // The search covers the root's descendants but not the root itself, and it returns null when
      // the ID is absent. A view that has this ID but a different class fails with
      // ClassCastException at this assignment instead.
      CircleDownProgressbar circlePb = ViewBindings.findChildViewById(rootView, id);
      if (circlePb == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_image;
      ImageView rcAudioStateImage = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogRecordBinding((FrameLayout) rootView, circlePb, llParentContent,
          rcAudioStateImage, rcAudioStateText);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
