/*
 * Binds the activity_test_anim layout, exposing thirteen required child views: two TagFlowLayouts,
 * two GifImageViews, two ImageViews, three LinearLayouts, two RelativeLayouts and two TextViews.
 * Views arrive either through inflate, which always builds the root unattached and then optionally
 * adds it to a parent, or through bind directly. Both paths end in bind, the only caller of the
 * private constructor. bind looks the views up in a fixed order and throws a NullPointerException
 * naming the first missing ID, so a binding either holds every view non-null or is never created.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTestAnimBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flowType1 and flowType2 are distinct TagFlowLayout instances found under flow_type_1 and
   * flow_type_2, and neither may be absent from the layout.
   */
  @NonNull
  public final TagFlowLayout flowType1;

  @NonNull
  public final TagFlowLayout flowType2;

  /**
   * The voice views come in low and normal pairs of GifImageView, ImageView and RelativeLayout;
   * each is looked up by its own ID, and all of them are required.
   */
  @NonNull
  public final GifImageView gifVoiceLow;

  @NonNull
  public final GifImageView gifVoiceNormal;

  @NonNull
  public final ImageView ivVoiceLow;

  @NonNull
  public final ImageView ivVoiceNormal;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llTopicTypeVoice;

  @NonNull
  public final RelativeLayout rlVoiceLow;

  @NonNull
  public final RelativeLayout rlVoiceNormal;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTopicTypeText;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and performs
   * no checks of its own.
   */
  private ActivityTestAnimBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowType1, @NonNull TagFlowLayout flowType2,
      @NonNull GifImageView gifVoiceLow, @NonNull GifImageView gifVoiceNormal,
      @NonNull ImageView ivVoiceLow, @NonNull ImageView ivVoiceNormal,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCommit,
      @NonNull LinearLayout llTopicTypeVoice, @NonNull RelativeLayout rlVoiceLow,
      @NonNull RelativeLayout rlVoiceNormal, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTopicTypeText) {
    this.rootView = rootView;
    this.flowType1 = flowType1;
    this.flowType2 = flowType2;
    this.gifVoiceLow = gifVoiceLow;
    this.gifVoiceNormal = gifVoiceNormal;
    this.ivVoiceLow = ivVoiceLow;
    this.ivVoiceNormal = ivVoiceNormal;
    this.llBack = llBack;
    this.llCommit = llCommit;
    this.llTopicTypeVoice = llTopicTypeVoice;
    this.rlVoiceLow = rlVoiceLow;
    this.rlVoiceNormal = rlVoiceNormal;
    this.tvTitleContent = tvTitleContent;
    this.tvTopicTypeText = tvTopicTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached and root
    // layout params that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test_anim, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAnimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only via a break, and id keeps the ID
    // whose lookup just failed. If ll_back and tv_topic_type_text are both missing, ll_back is
    // named because it is checked first.
    missingId: {
      id = R.id.flow_type_1;
      TagFlowLayout flowType1 = ViewBindings.findChildViewById(rootView, id);
      if (flowType1 == null) {
        break missingId;
      }

      id = R.id.flow_type_2;
      TagFlowLayout flowType2 = ViewBindings.findChildViewById(rootView, id);
      if (flowType2 == null) {
        break missingId;
      }

      id = R.id.gif_voice_low;
      GifImageView gifVoiceLow = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceLow == null) {
        break missingId;
      }

      id = R.id.gif_voice_normal;
      GifImageView gifVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceNormal == null) {
        break missingId;
      }

      id = R.id.iv_voice_low;
      ImageView ivVoiceLow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLow == null) {
        break missingId;
      }

      id = R.id.iv_voice_normal;
      ImageView ivVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceNormal == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_topic_type_voice;
      LinearLayout llTopicTypeVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTypeVoice == null) {
        break missingId;
      }

      id = R.id.rl_voice_low;
      RelativeLayout rlVoiceLow = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceLow == null) {
        break missingId;
      }

      id = R.id.rl_voice_normal;
      RelativeLayout rlVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceNormal == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_type_text;
      TextView tvTopicTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeText == null) {
        break missingId;
      }

      // All thirteen views were found at this point; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityTestAnimBinding((LinearLayout) rootView, flowType1, flowType2, gifVoiceLow,
          gifVoiceNormal, ivVoiceLow, ivVoiceNormal, llBack, llCommit, llTopicTypeVoice,
          rlVoiceLow, rlVoiceNormal, tvTitleContent, tvTopicTypeText);
    }
    // Builds the message from the full resource name, for example Missing required view with ID:
    // com.jalsafen.studentapp:id/ll_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
