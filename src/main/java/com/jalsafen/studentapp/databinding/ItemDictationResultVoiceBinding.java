package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * The type Item dictation result voice binding.
 */
public final class ItemDictationResultVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Ll parent custom voice.
   */
  @NonNull
  public final LinearLayout llParentCustomVoice;

  /**
   * The Rl parent content.
   */
  @NonNull
  public final RelativeLayout rlParentContent;

  /**
   * The Tv duration.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * The Tv sentence.
   */
  @NonNull
  public final TextView tvSentence;

  /**
   * Private, so instances come only from bind, which has already found all four child views.
   */
  private ItemDictationResultVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentCustomVoice, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvDuration, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.llParentCustomVoice = llParentCustomVoice;
    this.rlParentContent = rlParentContent;
    this.tvDuration = tvDuration;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item dictation result voice binding.
   *
   * @param inflater the inflater
   * @return the item dictation result voice binding
   */
  @NonNull
  public static ItemDictationResultVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item dictation result voice binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  whether to add the inflated view to the parent
   * @return the item dictation result voice binding
   */
  @NonNull
  public static ItemDictationResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step, so a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_dictation_result_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item dictation result voice binding.
   *
   * @param rootView the root view
   * @return the item dictation result voice binding
   */
  @NonNull
  public static ItemDictationResultVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, and id always holds the last id tried. If several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ll_parent_custom_voice;
      LinearLayout llParentCustomVoice = ViewBindings.findChildViewById(rootView, id);
      if (llParentCustomVoice == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      // This child is a RelativeLayout, though the root cast below is still LinearLayout.
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. Any other root throws ClassCastException.
      return new ItemDictationResultVoiceBinding((LinearLayout) rootView, llParentCustomVoice,
          rlParentContent, tvDuration, tvSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
