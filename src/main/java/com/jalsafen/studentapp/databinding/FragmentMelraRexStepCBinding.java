/*
 * Inflates or wraps R.layout.fragment_word_memory_step_c and exposes its thirteen required child
 * views as public final fields beside a LinearLayout root. Both inflate overloads hand the
 * inflated view to bind. bind looks each view up by ID in a fixed order. It then either builds the
 * holder through the private constructor or throws, naming the first ID it could not find. Nothing
 * changes after construction, so callers read the fields directly.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentMelraRexStepCBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view to LinearLayout, so a root of
   * another type fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCursor;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llParentUk;

  @NonNull
  public final LinearLayout llParentUs;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llUkVoice;

  @NonNull
  public final LinearLayout llUsVoice;

  @NonNull
  public final RecyclerView rcInputKey;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputContent;

  @NonNull
  public final TextView tvSeeTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only path to an instance and every field is known to be non-null
   * before the object exists.
   */
  private FragmentMelraRexStepCBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCursor, @NonNull ImageView ivResultIcon,
      @NonNull LinearLayout llParentUk, @NonNull LinearLayout llParentUs,
      @NonNull LinearLayout llParentVoice, @NonNull LinearLayout llUkVoice,
      @NonNull LinearLayout llUsVoice, @NonNull RecyclerView rcInputKey,
      @NonNull TextView tvCommit, @NonNull TextView tvInputContent, @NonNull TextView tvSeeTip,
      @NonNull TextView tvTipContent, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivCursor = ivCursor;
    this.ivResultIcon = ivResultIcon;
    this.llParentUk = llParentUk;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUsVoice = llUsVoice;
    this.rcInputKey = rcInputKey;
    this.tvCommit = tvCommit;
    this.tvInputContent = tvInputContent;
    this.tvSeeTip = tvSeeTip;
    this.tvTipContent = tvTipContent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelraRexStepCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelraRexStepCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than the
    // parent, which is what bind expects; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_word_memory_step_c, parent, false);
    // Attaching happens by hand afterwards. With attachToParent true the parent must be non-null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelraRexStepCBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a failed lookup leaves the block it still holds the ID of
    // the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // stop at the first missing view, so later IDs go unchecked.
    missingId: {
      id = R.id.iv_cursor;
      GlideImageView ivCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk;
      LinearLayout llParentUk = ViewBindings.findChildViewById(rootView, id);
      if (llParentUk == null) {
        break missingId;
      }

      id = R.id.ll_parent_us;
      LinearLayout llParentUs = ViewBindings.findChildViewById(rootView, id);
      if (llParentUs == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice;
      LinearLayout llParentVoice = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoice == null) {
        break missingId;
      }

      id = R.id.ll_uk_voice;
      LinearLayout llUkVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoice == null) {
        break missingId;
      }

      id = R.id.ll_us_voice;
      LinearLayout llUsVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUsVoice == null) {
        break missingId;
      }

      id = R.id.rc_input_key;
      RecyclerView rcInputKey = ViewBindings.findChildViewById(rootView, id);
      if (rcInputKey == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView tvInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContent == null) {
        break missingId;
      }

      id = R.id.tv_see_tip;
      TextView tvSeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Arguments must follow the constructor's
      // order exactly, because five LinearLayouts and five TextViews sit side by side and a swap
      // would still compile.
      return new FragmentMelraRexStepCBinding((LinearLayout) rootView, ivCursor, ivResultIcon,
          llParentUk, llParentUs, llParentVoice, llUkVoice, llUsVoice, rcInputKey, tvCommit,
          tvInputContent, tvSeeTip, tvTipContent, tvWord);
    }
    // getResourceName gives the package:type/entry form of the ID. For example, if iv_cursor
    // through tv_input_content are all found but tv_see_tip is not, id still equals
    // R.id.tv_see_tip and the message ends in id/tv_see_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
