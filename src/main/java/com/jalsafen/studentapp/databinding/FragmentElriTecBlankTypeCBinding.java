/*
 * Wraps the fragment_en_fill_blank_type_c layout in an object that holds its root LinearLayout and
 * nineteen child views. Both inflate overloads build the view tree and hand it to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up every view by id
 * and passes them all to the private constructor. The fields are final and set once, so one
 * binding belongs to one inflated tree and a new tree needs a new binding. A single missing view
 * fails the whole bind instead of leaving a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentElriTecBlankTypeCBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifVoiceLow;

  @NonNull
  public final GifImageView gifVoiceNormal;

  @NonNull
  public final GlideImageView ivTopicImg;

  @NonNull
  public final ImageView ivVoiceLow;

  @NonNull
  public final ImageView ivVoiceNormal;

  @NonNull
  public final LinearLayout llResultFalseView;

  @NonNull
  public final LinearLayout llResultTrueView;

  @NonNull
  public final LinearLayout llTopicTypeImg;

  @NonNull
  public final LinearLayout llTopicTypeVoice;

  @NonNull
  public final RecyclerView rcOptions;

  @NonNull
  public final RelativeLayout rlCommitBtnView;

  @NonNull
  public final RelativeLayout rlVoiceLow;

  @NonNull
  public final RelativeLayout rlVoiceNormal;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFalseNext;

  @NonNull
  public final TextView tvTipsResultFalse;

  @NonNull
  public final TextView tvTipsResultTrue;

  @NonNull
  public final TextView tvTopicTypeText;

  @NonNull
  public final TextView tvTrueNext;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private FragmentElriTecBlankTypeCBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifVoiceLow,
      @NonNull GifImageView gifVoiceNormal, @NonNull GlideImageView ivTopicImg,
      @NonNull ImageView ivVoiceLow, @NonNull ImageView ivVoiceNormal,
      @NonNull LinearLayout llResultFalseView, @NonNull LinearLayout llResultTrueView,
      @NonNull LinearLayout llTopicTypeImg, @NonNull LinearLayout llTopicTypeVoice,
      @NonNull RecyclerView rcOptions, @NonNull RelativeLayout rlCommitBtnView,
      @NonNull RelativeLayout rlVoiceLow, @NonNull RelativeLayout rlVoiceNormal,
      @NonNull TextView tvCommit, @NonNull TextView tvFalseNext, @NonNull TextView tvTipsResultFalse,
      @NonNull TextView tvTipsResultTrue, @NonNull TextView tvTopicTypeText,
      @NonNull TextView tvTrueNext) {
    this.rootView = rootView;
    this.gifVoiceLow = gifVoiceLow;
    this.gifVoiceNormal = gifVoiceNormal;
    this.ivTopicImg = ivTopicImg;
    this.ivVoiceLow = ivVoiceLow;
    this.ivVoiceNormal = ivVoiceNormal;
    this.llResultFalseView = llResultFalseView;
    this.llResultTrueView = llResultTrueView;
    this.llTopicTypeImg = llTopicTypeImg;
    this.llTopicTypeVoice = llTopicTypeVoice;
    this.rcOptions = rcOptions;
    this.rlCommitBtnView = rlCommitBtnView;
    this.rlVoiceLow = rlVoiceLow;
    this.rlVoiceNormal = rlVoiceNormal;
    this.tvCommit = tvCommit;
    this.tvFalseNext = tvFalseNext;
    this.tvTipsResultFalse = tvTipsResultFalse;
    this.tvTipsResultTrue = tvTipsResultTrue;
    this.tvTopicTypeText = tvTopicTypeText;
    this.tvTrueNext = tvTrueNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElriTecBlankTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriTecBlankTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params that fit it, but the inflater
    // never attaches. Attaching, when asked for, is done by addView below, so bind always receives
    // this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_en_fill_blank_type_c, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriTecBlankTypeCBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in a fixed order, so when several views are missing the error names only
    // the earliest one in this sequence.
    missingId: {
      id = R.id.gif_voice_low;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot stand in for any of these ids.
      GifImageView gifVoiceLow = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceLow == null) {
        break missingId;
      }

      id = R.id.gif_voice_normal;
      GifImageView gifVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (gifVoiceNormal == null) {
        break missingId;
      }

      id = R.id.iv_topic_img;
      GlideImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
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

      id = R.id.ll_result_false_view;
      LinearLayout llResultFalseView = ViewBindings.findChildViewById(rootView, id);
      if (llResultFalseView == null) {
        break missingId;
      }

      id = R.id.ll_result_true_view;
      LinearLayout llResultTrueView = ViewBindings.findChildViewById(rootView, id);
      if (llResultTrueView == null) {
        break missingId;
      }

      id = R.id.ll_topic_type_img;
      LinearLayout llTopicTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTypeImg == null) {
        break missingId;
      }

      id = R.id.ll_topic_type_voice;
      LinearLayout llTopicTypeVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTypeVoice == null) {
        break missingId;
      }

      id = R.id.rc_options;
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      id = R.id.rl_commit_btn_view;
      RelativeLayout rlCommitBtnView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitBtnView == null) {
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

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_false_next;
      TextView tvFalseNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFalseNext == null) {
        break missingId;
      }

      // This id keeps its capital T; resource ids are case-sensitive, so the layout must spell it
      // exactly this way to be found.
      id = R.id.tv_Tips_result_false;
      TextView tvTipsResultFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsResultFalse == null) {
        break missingId;
      }

      id = R.id.tv_tips_result_true;
      TextView tvTipsResultTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsResultTrue == null) {
        break missingId;
      }

      id = R.id.tv_topic_type_text;
      TextView tvTopicTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeText == null) {
        break missingId;
      }

      id = R.id.tv_true_next;
      TextView tvTrueNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueNext == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes bind throw ClassCastException after all lookups have succeeded.
      return new FragmentElriTecBlankTypeCBinding((LinearLayout) rootView, gifVoiceLow,
          gifVoiceNormal, ivTopicImg, ivVoiceLow, ivVoiceNormal, llResultFalseView,
          llResultTrueView, llTopicTypeImg, llTopicTypeVoice, rcOptions, rlCommitBtnView,
          rlVoiceLow, rlVoiceNormal, tvCommit, tvFalseNext, tvTipsResultFalse, tvTipsResultTrue,
          tvTopicTypeText, tvTrueNext);
    }
    // Example: if gif_voice_low and gif_voice_normal are found but iv_topic_img is not, id holds
    // R.id.iv_topic_img here. The message then ends with a name of the form
    // package:id/iv_topic_img, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
