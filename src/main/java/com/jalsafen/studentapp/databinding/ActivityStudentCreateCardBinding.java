/*
 * Binds the student create-card layout, a LinearLayout root with image, voice, card-set and
 * progress controls, to typed fields. inflate builds the tree and hands its root to bind. bind
 * resolves sixteen required views by ID in a fixed order; ll_title is treated as an included
 * layout and wrapped in its own CommonTitleBinding. Only when every lookup succeeds is the private
 * constructor called. Otherwise a NullPointerException names the first missing view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;
import com.sunfusheng.GlideImageView;

public final class ActivityStudentCreateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final LinearLayout llImageAdd;

  @NonNull
  public final LinearLayout llImageDelete;

  @NonNull
  public final LinearLayout llImageRotate;

  @NonNull
  public final LinearLayout llSelectCardSet;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.ll_title, and
   * its fields are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llVoiceAdd;

  @NonNull
  public final LinearLayout llVoiceContent;

  @NonNull
  public final LinearLayout llVoiceDelete;

  @NonNull
  public final LinearLayout llVoicePlay;

  @NonNull
  public final RelativeLayout rlContentImage;

  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final TextView tvCardSetTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Private; bind is its only caller, and it passes the nested title binding in place of the raw
   * ll_title view.
   */
  private ActivityStudentCreateCardBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivImage, @NonNull ImageView ivVoiceStatus,
      @NonNull LinearLayout llImageAdd, @NonNull LinearLayout llImageDelete,
      @NonNull LinearLayout llImageRotate, @NonNull LinearLayout llSelectCardSet,
      @NonNull CommonTitleBinding llTitle, @NonNull LinearLayout llVoiceAdd,
      @NonNull LinearLayout llVoiceContent, @NonNull LinearLayout llVoiceDelete,
      @NonNull LinearLayout llVoicePlay, @NonNull RelativeLayout rlContentImage,
      @NonNull ForbidDragSeekBar seekBar, @NonNull TextView tvCardSetTitle,
      @NonNull TextView tvCreate, @NonNull TextView tvProgress, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVoiceStatus = ivVoiceStatus;
    this.llImageAdd = llImageAdd;
    this.llImageDelete = llImageDelete;
    this.llImageRotate = llImageRotate;
    this.llSelectCardSet = llSelectCardSet;
    this.llTitle = llTitle;
    this.llVoiceAdd = llVoiceAdd;
    this.llVoiceContent = llVoiceContent;
    this.llVoiceDelete = llVoiceDelete;
    this.llVoicePlay = llVoicePlay;
    this.rlContentImage = rlContentImage;
    this.seekBar = seekBar;
    this.tvCardSetTitle = tvCardSetTitle;
    this.tvCreate = tvCreate;
    this.tvProgress = tvProgress;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, so root remains the layout's own top view rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_student_create_card, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCreateCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // The first failed lookup in this order decides the error message. For example, if iv_image
      // and tv_create are both missing, only iv_image is reported.
      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_status;
      ImageView ivVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_image_add;
      LinearLayout llImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (llImageAdd == null) {
        break missingId;
      }

      id = R.id.ll_image_delete;
      LinearLayout llImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (llImageDelete == null) {
        break missingId;
      }

      id = R.id.ll_image_rotate;
      LinearLayout llImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (llImageRotate == null) {
        break missingId;
      }

      id = R.id.ll_select_card_set;
      LinearLayout llSelectCardSet = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCardSet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because it is only used as the root handed to
      // CommonTitleBinding.bind.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and propagates out of this
      // method before the remaining lookups run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_voice_add;
      LinearLayout llVoiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAdd == null) {
        break missingId;
      }

      id = R.id.ll_voice_content;
      LinearLayout llVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceContent == null) {
        break missingId;
      }

      id = R.id.ll_voice_delete;
      LinearLayout llVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceDelete == null) {
        break missingId;
      }

      id = R.id.ll_voice_play;
      LinearLayout llVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (llVoicePlay == null) {
        break missingId;
      }

      id = R.id.rl_content_image;
      RelativeLayout rlContentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImage == null) {
        break missingId;
      }

      // The seek bar is found as ForbidDragSeekBar; a view with this ID of another type would fail
      // the assignment with ClassCastException rather than return null.
      id = R.id.seek_bar;
      ForbidDragSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_card_set_title;
      TextView tvCardSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root is detected after all sixteen
      // children were found.
      return new ActivityStudentCreateCardBinding((LinearLayout) rootView, ivImage, ivVoiceStatus,
          llImageAdd, llImageDelete, llImageRotate, llSelectCardSet, binding_llTitle, llVoiceAdd,
          llVoiceContent, llVoiceDelete, llVoicePlay, rlContentImage, seekBar, tvCardSetTitle,
          tvCreate, tvProgress, tvVoiceDuration);
    }
    // id holds the last ID tried, e.g. "com.jalsafen.studentapp:id/seek_bar" when the seek bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and escapes both bind and inflate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
