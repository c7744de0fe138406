/*
 * Wraps the view tree of the activity_edit_course_review_card layout and holds a direct, final
 * reference to each required child view, so callers don't repeat lookups. Both inflate overloads
 * end in bind, which finds every child by id in a fixed order and builds the object only when all
 * of them are present. The first missing id stops the lookups and is reported by its resource name
 * in a NullPointerException. getRoot exposes the LinearLayout at the top of the layout.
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

public final class ActivityEditDalnoLioBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the given root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHpSwitch;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final LinearLayout llHpSwitch;

  @NonNull
  public final LinearLayout llImageAdd;

  @NonNull
  public final LinearLayout llImageDelete;

  @NonNull
  public final LinearLayout llImageRotate;

  @NonNull
  public final LinearLayout llLinkPosition;

  /**
   * Not a view but a nested binding built from the view with id ll_title, so that view's children
   * are reached through this object rather than looked up again.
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
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHpSwitch;

  @NonNull
  public final TextView tvLinkPosition;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores the references.
   */
  private ActivityEditDalnoLioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHpSwitch, @NonNull GlideImageView ivImage,
      @NonNull ImageView ivVoiceStatus, @NonNull LinearLayout llHpSwitch,
      @NonNull LinearLayout llImageAdd, @NonNull LinearLayout llImageDelete,
      @NonNull LinearLayout llImageRotate, @NonNull LinearLayout llLinkPosition,
      @NonNull CommonTitleBinding llTitle, @NonNull LinearLayout llVoiceAdd,
      @NonNull LinearLayout llVoiceContent, @NonNull LinearLayout llVoiceDelete,
      @NonNull LinearLayout llVoicePlay, @NonNull RelativeLayout rlContentImage,
      @NonNull ForbidDragSeekBar seekBar, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCreate, @NonNull TextView tvHpSwitch, @NonNull TextView tvLinkPosition,
      @NonNull TextView tvProgress, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivHpSwitch = ivHpSwitch;
    this.ivImage = ivImage;
    this.ivVoiceStatus = ivVoiceStatus;
    this.llHpSwitch = llHpSwitch;
    this.llImageAdd = llImageAdd;
    this.llImageDelete = llImageDelete;
    this.llImageRotate = llImageRotate;
    this.llLinkPosition = llLinkPosition;
    this.llTitle = llTitle;
    this.llVoiceAdd = llVoiceAdd;
    this.llVoiceContent = llVoiceContent;
    this.llVoiceDelete = llVoiceDelete;
    this.llVoicePlay = llVoicePlay;
    this.rlContentImage = rlContentImage;
    this.seekBar = seekBar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCreate = tvCreate;
    this.tvHpSwitch = tvHpSwitch;
    this.tvLinkPosition = tvLinkPosition;
    this.tvProgress = tvProgress;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEditDalnoLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDalnoLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type.
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done on the next lines with addView.
    View root = inflater.inflate(R.layout.activity_edit_course_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDalnoLioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // Each step assigns id before searching, so the value is always the one whose lookup came back
    // null.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks out to the error path, and
    // success leaves only by returning. Lookups run in field order, so if several views are
    // missing, only the first is named (iv_hp_switch before iv_image, and so on).
    missingId: {
      id = R.id.iv_hp_switch;
      // The result type is taken from the variable. A view with this id but an incompatible class
      // therefore fails with ClassCastException instead of reaching the null check.
      ImageView ivHpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHpSwitch == null) {
        break missingId;
      }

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

      id = R.id.ll_hp_switch;
      LinearLayout llHpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llHpSwitch == null) {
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

      id = R.id.ll_link_position;
      LinearLayout llLinkPosition = ViewBindings.findChildViewById(rootView, id);
      if (llLinkPosition == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because it is used only as input to CommonTitleBinding.bind. Any
      // exception from that call propagates as it is, not through the missing-id message below.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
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

      id = R.id.seek_bar;
      ForbidDragSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_hp_switch;
      TextView tvHpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHpSwitch == null) {
        break missingId;
      }

      id = R.id.tv_link_position;
      TextView tvLinkPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPosition == null) {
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

      // Assumes the layout's top element is a LinearLayout; a root of any other class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityEditDalnoLioBinding((LinearLayout) rootView, ivHpSwitch, ivImage,
          ivVoiceStatus, llHpSwitch, llImageAdd, llImageDelete, llImageRotate, llLinkPosition,
          binding_llTitle, llVoiceAdd, llVoiceContent, llVoiceDelete, llVoicePlay, rlContentImage,
          seekBar, tvCourseTitle, tvCreate, tvHpSwitch, tvLinkPosition, tvProgress,
          tvVoiceDuration);
    }
    // Reached only by a break. getResourceName turns the failing id into a readable name of the
    // form package:type/entry, e.g. one ending in id/tv_progress, so the message names the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
