/*
 * Binds the views of layout fragment_en_fill_blank_type_b to typed, final fields, matching the
 * other binding here but with a GlideImageView and an image container in place of a RecyclerView
 * and a line container. Both inflate overloads inflate that layout and pass it to bind. bind finds
 * twenty descendant views in order and hands them, with the root, to the private constructor. A
 * failed lookup makes bind throw a NullPointerException naming the missing id, so a returned
 * binding holds every view. getRoot returns the root for display.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Immutable holder whose view fields are set once by the constructor; since only bind calls it,
 * and only after every lookup succeeds, none of them is null on a returned instance.
 */
public final class FragmentElriTecBlankTypeBBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowType1;

  @NonNull
  public final TagFlowLayout flowType2;

  @NonNull
  public final GifImageView gifVoiceLow;

  @NonNull
  public final GifImageView gifVoiceNormal;

  /**
   * A GlideImageView rather than a plain ImageView, so bind types its lookup of iv_topic_img
   * accordingly; changing this view's class in the layout breaks the typed lookup.
   */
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
   * Private; bind is the only caller and has checked every argument against null before this runs,
   * so the body just stores them.
   */
  private FragmentElriTecBlankTypeBBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowType1, @NonNull TagFlowLayout flowType2,
      @NonNull GifImageView gifVoiceLow, @NonNull GifImageView gifVoiceNormal,
      @NonNull GlideImageView ivTopicImg, @NonNull ImageView ivVoiceLow,
      @NonNull ImageView ivVoiceNormal, @NonNull LinearLayout llResultFalseView,
      @NonNull LinearLayout llResultTrueView, @NonNull LinearLayout llTopicTypeImg,
      @NonNull LinearLayout llTopicTypeVoice, @NonNull RelativeLayout rlCommitBtnView,
      @NonNull RelativeLayout rlVoiceLow, @NonNull RelativeLayout rlVoiceNormal,
      @NonNull TextView tvCommit, @NonNull TextView tvFalseNext, @NonNull TextView tvTipsResultFalse,
      @NonNull TextView tvTipsResultTrue, @NonNull TextView tvTopicTypeText,
      @NonNull TextView tvTrueNext) {
    this.rootView = rootView;
    this.flowType1 = flowType1;
    this.flowType2 = flowType2;
    this.gifVoiceLow = gifVoiceLow;
    this.gifVoiceNormal = gifVoiceNormal;
    this.ivTopicImg = ivTopicImg;
    this.ivVoiceLow = ivVoiceLow;
    this.ivVoiceNormal = ivVoiceNormal;
    this.llResultFalseView = llResultFalseView;
    this.llResultTrueView = llResultTrueView;
    this.llTopicTypeImg = llTopicTypeImg;
    this.llTopicTypeVoice = llTopicTypeVoice;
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

  /**
   * Gives back the root from bind, typed as LinearLayout because of the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the root without container layout
   * params until the caller adds it.
   */
  @NonNull
  public static FragmentElriTecBlankTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets a non-null parent provide layout params without
   * adding the view yet; addView afterwards attaches it when attachToParent is true, and with a
   * null parent that call throws a NullPointerException. bind runs after any attach, so a missing
   * view is reported after the root is already in parent.
   */
  @NonNull
  public static FragmentElriTecBlankTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_en_fill_blank_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose descendants carry all twenty ids; when several are missing,
   * the earliest lookup in this block is the one reported.
   */
  @NonNull
  public static FragmentElriTecBlankTypeBBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, so an id carried only by rootView
      // itself is not matched.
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

      // This lookup uses the id tv_Tips_result_false, spelled with a capital T, while the other
      // result tip uses tv_tips_result_true; the layout's id must match this spelling or bind
      // throws.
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

      // Reached only after all twenty lookups return views; the cast throws ClassCastException if
      // the root is some other class.
      return new FragmentElriTecBlankTypeBBinding((LinearLayout) rootView, flowType1, flowType2,
          gifVoiceLow, gifVoiceNormal, ivTopicImg, ivVoiceLow, ivVoiceNormal, llResultFalseView,
          llResultTrueView, llTopicTypeImg, llTopicTypeVoice, rlCommitBtnView, rlVoiceLow,
          rlVoiceNormal, tvCommit, tvFalseNext, tvTipsResultFalse, tvTipsResultTrue,
          tvTopicTypeText, tvTrueNext);
    }
    // Turns the numeric id left by the failed lookup into its full resource name; for example a
    // missing iv_topic_img gives a message ending in "com.jalsafen.studentapp:id/iv_topic_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
