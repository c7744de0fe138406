package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * The type Item dictation custom content voice binding.
 */
public final class ItemDictationCustomContentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Ll parent content.
   */
  @NonNull
  public final LinearLayout llParentContent;

  /**
   * The Tv voice duration.
   */
  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Private, so instances come only from bind, which has already found both child views.
   */
  private ItemDictationCustomContentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.llParentContent = llParentContent;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item dictation custom content voice binding.
   *
   * @param inflater the inflater
   * @return the item dictation custom content voice binding
   */
  @NonNull
  public static ItemDictationCustomContentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item dictation custom content voice binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  whether to add the inflated view to the parent
   * @return the item dictation custom content voice binding
   */
  @NonNull
  public static ItemDictationCustomContentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked, happens in the next step,
    // so a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_dictation_custom_content_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item dictation custom content voice binding.
   *
   * @param rootView the root view
   * @return the item dictation custom content voice binding
   */
  @NonNull
  public static ItemDictationCustomContentVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the last id tried, so after a break it names the missing view. If both are absent,
    // only ll_parent_content is reported.
    missingId: {
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. Any other root throws ClassCastException.
      return new ItemDictationCustomContentVoiceBinding((LinearLayout) rootView, llParentContent,
          tvVoiceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
