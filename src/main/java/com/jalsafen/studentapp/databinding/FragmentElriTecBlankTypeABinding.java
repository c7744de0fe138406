/*
 * Binds the views of layout fragment_en_fill_blank_type_a to typed, final fields so callers reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass the
 * result to bind. bind finds twenty descendant views one after another and hands them, with the
 * root, to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that id, so every binding it returns holds all twenty views. The object keeps no other
 * state, and getRoot gives back the root for the caller to show.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Immutable holder: every view field is assigned once in the constructor, and bind reaches the
 * constructor only after all its lookups succeed, so no field is null on a returned instance.
 */
public final class FragmentElriTecBlankTypeABinding implements ViewBinding {
  /**
   * The same View object that was given to bind, cast to LinearLayout; it is kept private and
   * exposed through getRoot.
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

  @NonNull
  public final ImageView ivVoiceLow;

  @NonNull
  public final ImageView ivVoiceNormal;

  @NonNull
  public final LinearLayout llResultFalseView;

  @NonNull
  public final LinearLayout llResultTrueView;

  @NonNull
  public final LinearLayout llTopicTypeVoice;

  /**
   * Filled from R.id.rc_en_fill_line, so the field name and the layout id differ, and renaming the
   * id in the layout means changing that lookup in bind, not this field.
   */
  @NonNull
  public final RecyclerView rcElriTecLine;

  @NonNull
  public final RelativeLayout rlCommitBtnView;

  @NonNull
  public final RelativeLayout rlParentLineBlank;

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
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores them.
   */
  private FragmentElriTecBlankTypeABinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowType1, @NonNull TagFlowLayout flowType2,
      @NonNull GifImageView gifVoiceLow, @NonNull GifImageView gifVoiceNormal,
      @NonNull ImageView ivVoiceLow, @NonNull ImageView ivVoiceNormal,
      @NonNull LinearLayout llResultFalseView, @NonNull LinearLayout llResultTrueView,
      @NonNull LinearLayout llTopicTypeVoice, @NonNull RecyclerView rcElriTecLine,
      @NonNull RelativeLayout rlCommitBtnView, @NonNull RelativeLayout rlParentLineBlank,
      @NonNull RelativeLayout rlVoiceLow, @NonNull RelativeLayout rlVoiceNormal,
      @NonNull TextView tvCommit, @NonNull TextView tvFalseNext, @NonNull TextView tvTipsResultFalse,
      @NonNull TextView tvTipsResultTrue, @NonNull TextView tvTopicTypeText,
      @NonNull TextView tvTrueNext) {
    this.rootView = rootView;
    this.flowType1 = flowType1;
    this.flowType2 = flowType2;
    this.gifVoiceLow = gifVoiceLow;
    this.gifVoiceNormal = gifVoiceNormal;
    this.ivVoiceLow = ivVoiceLow;
    this.ivVoiceNormal = ivVoiceNormal;
    this.llResultFalseView = llResultFalseView;
    this.llResultTrueView = llResultTrueView;
    this.llTopicTypeVoice = llTopicTypeVoice;
    this.rcElriTecLine = rcElriTecLine;
    this.rlCommitBtnView = rlCommitBtnView;
    this.rlParentLineBlank = rlParentLineBlank;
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
   * Returns the root that bind received, typed as LinearLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a container and the caller must add it somewhere to show it.
   */
  @NonNull
  public static FragmentElriTecBlankTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but with attachToRoot false, so a non-null parent still
   * supplies matching layout params while the view is not yet added. When attachToParent is true,
   * parent.addView then attaches it, which needs a non-null parent, since a null one throws a
   * NullPointerException there. Either way the lookups run in bind afterwards, so a layout missing
   * a view fails only after an attach.
   */
  @NonNull
  public static FragmentElriTecBlankTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_en_fill_blank_type_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as it is a LinearLayout whose descendants carry
   * all twenty ids. The order of lookups fixes which id is reported when several are missing: the
   * earliest one in this block.
   */
  @NonNull
  public static FragmentElriTecBlankTypeABinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups search rootView's descendants through ViewBindings.findChildViewById, so a view
      // whose id matches only rootView itself would not be found here.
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

      id = R.id.ll_topic_type_voice;
      LinearLayout llTopicTypeVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTypeVoice == null) {
        break missingId;
      }

      id = R.id.rc_en_fill_line;
      RecyclerView rcElriTecLine = ViewBindings.findChildViewById(rootView, id);
      if (rcElriTecLine == null) {
        break missingId;
      }

      id = R.id.rl_commit_btn_view;
      RelativeLayout rlCommitBtnView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitBtnView == null) {
        break missingId;
      }

      id = R.id.rl_parent_line_blank;
      RelativeLayout rlParentLineBlank = ViewBindings.findChildViewById(rootView, id);
      if (rlParentLineBlank == null) {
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

      id = R.id.tv_tips_result_false;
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

      // Reached only when all twenty lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentElriTecBlankTypeABinding((LinearLayout) rootView, flowType1, flowType2,
          gifVoiceLow, gifVoiceNormal, ivVoiceLow, ivVoiceNormal, llResultFalseView,
          llResultTrueView, llTopicTypeVoice, rcElriTecLine, rlCommitBtnView, rlParentLineBlank,
          rlVoiceLow, rlVoiceNormal, tvCommit, tvFalseNext, tvTipsResultFalse, tvTipsResultTrue,
          tvTopicTypeText, tvTrueNext);
    }
    // getResourceName turns the failing int id into its full name, for example if flow_type_1 and
    // flow_type_2 are found but gif_voice_low is not, id holds R.id.gif_voice_low and the message
    // ends with "com.jalsafen.studentapp:id/gif_voice_low".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
