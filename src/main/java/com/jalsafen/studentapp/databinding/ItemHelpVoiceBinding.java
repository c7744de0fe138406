/*
 * Holds typed references to the views of the item_help_voice layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind resolves the
 * gif, text and line views by id and wraps them with the root in a holder. bind can also be called
 * on its own for a root inflated elsewhere. Beyond these final references, an instance keeps no
 * state.
 */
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemHelpVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifAnim;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  private ItemHelpVoiceBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifAnim,
      @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gifAnim = gifAnim;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while passing false lets the inflater give the root the parent's layout
    // params without attaching it. Attaching happens on the next line when asked. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_help_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVoiceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gif_anim;
      GifImageView gifAnim = ViewBindings.findChildViewById(rootView, id);
      if (gifAnim == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHelpVoiceBinding((LinearLayout) rootView, gifAnim, tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
