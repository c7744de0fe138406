/*
 * Binds the views of the fragment_course_review_card_vp_fragment layout to typed fields on a root
 * LinearLayout: an image inside a RelativeLayout, a voice row with an icon, a GIF and a duration
 * text, and a second TextView. Either inflate method creates the tree and passes its root to bind.
 * bind resolves eight child ids in order and returns a binding only when all eight are found;
 * otherwise it throws, naming the first missing id.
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
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentDalnoLioVpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifVoicePlay;

  /**
   * GlideImageView comes from the com.sunfusheng library. The view found under iv_image is cast to
   * this type when assigned, so a plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llParentVoiceContent;

  @NonNull
  public final RelativeLayout rlContentImage;

  @NonNull
  public final TextView tvTextTeacherSay;

  @NonNull
  public final TextView tvVoiceTimeLength;

  private FragmentDalnoLioVpFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifVoicePlay, @NonNull GlideImageView ivImage,
      @NonNull ImageView ivVoicePlay, @NonNull LinearLayout llParentVoice,
      @NonNull LinearLayout llParentVoiceContent, @NonNull RelativeLayout rlContentImage,
      @NonNull TextView tvTextTeacherSay, @NonNull TextView tvVoiceTimeLength) {
    this.rootView = rootView;
    this.gifVoicePlay = gifVoicePlay;
    this.ivImage = ivImage;
    this.ivVoicePlay = ivVoicePlay;
    this.llParentVoice = llParentVoice;
    this.llParentVoiceContent = llParentVoiceContent;
    this.rlContentImage = rlContentImage;
    this.tvTextTeacherSay = tvTextTeacherSay;
    this.tvVoiceTimeLength = tvVoiceTimeLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalnoLioVpFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalnoLioVpFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root rather than parent. bind then
    // checks its ids against whatever tree it receives here.
    View root = inflater.inflate(R.layout.fragment_course_review_card_vp_fragment, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalnoLioVpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gif_voice_play;
      // Checks run top to bottom, and the first null leaves the block with id naming that view.
      GifImageView gifVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (gifVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice;
      LinearLayout llParentVoice = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoice == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice_content;
      LinearLayout llParentVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoiceContent == null) {
        break missingId;
      }

      id = R.id.rl_content_image;
      RelativeLayout rlContentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImage == null) {
        break missingId;
      }

      id = R.id.tv_text_teacher_say;
      TextView tvTextTeacherSay = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTeacherSay == null) {
        break missingId;
      }

      id = R.id.tv_voice_time_length;
      TextView tvVoiceTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimeLength == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass, so a root of another
      // type with every id present fails here with ClassCastException.
      return new FragmentDalnoLioVpFragmentBinding((LinearLayout) rootView, gifVoicePlay,
          ivImage, ivVoicePlay, llParentVoice, llParentVoiceContent, rlContentImage,
          tvTextTeacherSay, tvVoiceTimeLength);
    }
    // For example, if gif_voice_play exists but iv_image does not, id is R.id.iv_image and the
    // message ends with id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
