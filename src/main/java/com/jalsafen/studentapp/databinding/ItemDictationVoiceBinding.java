/*
 * Holds typed references to the ten child views of the item_dictation_voice layout, plus its
 * LinearLayout root. Instances come only from bind, which inflate calls after building and
 * optionally attaching the tree. bind checks each id in turn and either constructs the binding or
 * throws with the resource name of the first view not found. Two of the views are GIF-capable
 * image views and one is a plain View, so callers get each by its exact type without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemDictationVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Declared as GifImageView rather than ImageView, so the layout must use that class for iv_play
   * or the assignment in bind fails.
   */
  @NonNull
  public final GifImageView ivPlay;

  @NonNull
  public final GifImageView ivPlayAnim;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvSort;

  /**
   * Kept as a plain View because bind asks for no narrower type for view_line, so any view class
   * under that id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemDictationVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull GifImageView ivPlay, @NonNull GifImageView ivPlayAnim, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvAgain, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationUnit, @NonNull TextView tvSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.ivPlayAnim = ivPlayAnim;
    this.llDel = llDel;
    this.llParentContent = llParentContent;
    this.tvAgain = tvAgain;
    this.tvDuration = tvDuration;
    this.tvDurationUnit = tvDurationUnit;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictationVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout attributes become LayoutParams;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_dictation_voice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictationVoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the missing view,
    // and every view checked before it was found.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      GifImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_anim;
      GifImageView ivPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAnim == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_unit;
      TextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; casting rootView assumes the layout's
      // root element is a LinearLayout.
      return new ItemDictationVoiceBinding((LinearLayout) rootView, ivDel, ivPlay, ivPlayAnim,
          llDel, llParentContent, tvAgain, tvDuration, tvDurationUnit, tvSort, viewLine);
    }
    // getResourceName converts the numeric id to its name, so the exception message shows
    // something like id/view_line rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
