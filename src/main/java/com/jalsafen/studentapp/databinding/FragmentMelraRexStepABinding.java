/*
 * Binds the fragment_word_memory_step_a layout, a RelativeLayout root with twelve required
 * children, including a RecyclerView and several LinearLayout and TextView views. Both inflate
 * overloads end in bind, which looks the IDs up in a fixed order and constructs the holder only if
 * all are found. Otherwise bind throws, naming the first missing ID. Fields are final and set once
 * in the private constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentMelraRexStepABinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top element must really be a RelativeLayout, because bind
   * casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParentUk;

  @NonNull
  public final LinearLayout llParentUkBottom;

  @NonNull
  public final LinearLayout llParentUs;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llUkVoice;

  @NonNull
  public final LinearLayout llUkVoiceBottom;

  @NonNull
  public final LinearLayout llUsVoice;

  /**
   * RecyclerView bound to rc_option. The holder only finds it and sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcOption;

  @NonNull
  public final TextView tvUkContent;

  @NonNull
  public final TextView tvUkContentBottom;

  @NonNull
  public final TextView tvUsContent;

  @NonNull
  public final TextView tvWord;

  /**
   * Reachable only from bind, after all twelve views were found.
   */
  private FragmentMelraRexStepABinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParentUk, @NonNull LinearLayout llParentUkBottom,
      @NonNull LinearLayout llParentUs, @NonNull LinearLayout llParentVoice,
      @NonNull LinearLayout llUkVoice, @NonNull LinearLayout llUkVoiceBottom,
      @NonNull LinearLayout llUsVoice, @NonNull RecyclerView rcOption,
      @NonNull TextView tvUkContent, @NonNull TextView tvUkContentBottom,
      @NonNull TextView tvUsContent, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.llParentUk = llParentUk;
    this.llParentUkBottom = llParentUkBottom;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUkVoiceBottom = llUkVoiceBottom;
    this.llUsVoice = llUsVoice;
    this.rcOption = rcOption;
    this.tvUkContent = tvUkContent;
    this.tvUkContentBottom = tvUkContentBottom;
    this.tvUsContent = tvUsContent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelraRexStepABinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When qtypeValue is true the new root is added to parent, so parent must then be non-null. When
   * it is false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentMelraRexStepABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.fragment_word_memory_step_a, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups start at this layout even after it
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMelraRexStepABinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found. For
    // example, a layout lacking rc_option ends with id equal to R.id.rc_option, and tv_uk_content
    // and the views after it are never searched.
    missingId: {
      id = R.id.ll_parent_uk;
      LinearLayout llParentUk = ViewBindings.findChildViewById(rootView, id);
      if (llParentUk == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk_bottom;
      LinearLayout llParentUkBottom = ViewBindings.findChildViewById(rootView, id);
      if (llParentUkBottom == null) {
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

      id = R.id.ll_uk_voice_bottom;
      LinearLayout llUkVoiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoiceBottom == null) {
        break missingId;
      }

      id = R.id.ll_us_voice;
      LinearLayout llUsVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUsVoice == null) {
        break missingId;
      }

      id = R.id.rc_option;
      RecyclerView rcOption = ViewBindings.findChildViewById(rootView, id);
      if (rcOption == null) {
        break missingId;
      }

      id = R.id.tv_uk_content;
      TextView tvUkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContent == null) {
        break missingId;
      }

      id = R.id.tv_uk_content_bottom;
      TextView tvUkContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_us_content;
      TextView tvUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUsContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The unchecked cast to RelativeLayout throws ClassCastException if a view with a different
      // root type is passed in.
      return new FragmentMelraRexStepABinding((RelativeLayout) rootView, llParentUk,
          llParentUkBottom, llParentUs, llParentVoice, llUkVoice, llUkVoiceBottom, llUsVoice,
          rcOption, tvUkContent, tvUkContentBottom, tvUsContent, tvWord);
    }
    // Converts the numeric ID into its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
