/*
 * Holds typed references to the views of the activity_dictation_result layout: a tag flow, an
 * image area, a RecyclerView, several containers and three text views. inflate builds the layout
 * and passes its root to bind. bind finds each ID in turn and either builds the immutable binding
 * or throws, naming the first absent ID. No nested binding is involved, so all nine lookups run
 * directly against the root.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityDictationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TagFlowLayout from a library; bind only checks that it is present and does not set its
   * content.
   */
  @NonNull
  public final TagFlowLayout flowWord;

  @NonNull
  public final GlideImageView ivPic;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llParentTipText;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final RelativeLayout rlParentPic;

  @NonNull
  public final TextView tvAgainTake;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvFinish;

  private ActivityDictationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowWord, @NonNull GlideImageView ivPic, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llParentTipText, @NonNull RecyclerView rcContent,
      @NonNull RelativeLayout rlParentPic, @NonNull TextView tvAgainTake,
      @NonNull TextView tvErrorCount, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.flowWord = flowWord;
    this.ivPic = ivPic;
    this.ivTopBg = ivTopBg;
    this.llParentTipText = llParentTipText;
    this.rcContent = rcContent;
    this.rlParentPic = rlParentPic;
    this.tvAgainTake = tvAgainTake;
    this.tvErrorCount = tvErrorCount;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityDictationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below and only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dictation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationResultBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after this block report exactly the first ID
    // not found. For example, if rc_content is missing, the four earlier lookups pass and id holds
    // R.id.rc_content at the break.
    missingId: {
      id = R.id.flow_word;
      TagFlowLayout flowWord = ViewBindings.findChildViewById(rootView, id);
      if (flowWord == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The generic findChildViewById returns the type of the assignment target, so a view of a
      // different class under this ID fails with ClassCastException rather than null.
      GlideImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_parent_tip_text;
      LinearLayout llParentTipText = ViewBindings.findChildViewById(rootView, id);
      if (llParentTipText == null) {
        break missingId;
      }

      id = R.id.rc_content;
      RecyclerView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rl_parent_pic;
      RelativeLayout rlParentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPic == null) {
        break missingId;
      }

      id = R.id.tv_again_take;
      TextView tvAgainTake = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTake == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityDictationResultBinding((LinearLayout) rootView, flowWord, ivPic, ivTopBg,
          llParentTipText, rcContent, rlParentPic, tvAgainTake, tvErrorCount, tvFinish);
    }
    // The resource name puts a readable ID in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
